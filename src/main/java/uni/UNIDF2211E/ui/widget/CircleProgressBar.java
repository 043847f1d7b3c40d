/*
 * Custom view that draws a circle outline, a progress arc over it from the top going clockwise,
 * and the progress number in the center. The constructor reads colors, stroke width and text size
 * from XML attributes. onSizeChanged derives the center, radius and arc bounds that onDraw uses,
 * and setProgress clamps the value to 0–100 and asks for a redraw.
 */
package uni.UNIDF2211E.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import uni.UNIDF2211E.R;

public class CircleProgressBar extends View {

    public Paint paint;

    // 圆形的中心坐标
    public int centerX;
    public int centerY;

    public int radius;
    public int progress;

    public RectF arcBounds;

    public int circleColor;
    public int progressColor;
    public float textSize;
    public float strokeWidth;

    public CircleProgressBar(Context context) {
        this(context,null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        // The attributes default to white, white, 2px and 25px.
        circleColor = ta.getColor(R.styleable.CircleProgressBar_cpbCircleColor, Color.WHITE);
        progressColor = ta.getColor(R.styleable.CircleProgressBar_cpbProgressColor, Color.WHITE);
        strokeWidth = ta.getDimension(R.styleable.CircleProgressBar_cpbStrokeWidth,2);
        textSize = ta.getDimension(R.styleable.CircleProgressBar_cpbTextSize,25);
        ta.recycle();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(circleColor);
        // The paint is in stroke style, so this draws only the ring outline, not a filled disc.
        canvas.drawCircle(centerX,centerY,radius,paint);

        // 画圆弧
        paint.setColor(progressColor);

        // The multiply and divide are integer math before the float conversion, so progress 33
        // gives 11880 / 100 = 118 degrees.
        float sweepAngle = progress * 360 / 100;
        canvas.drawArc(
                arcBounds,
                -90,
                sweepAngle,
                false,
                paint
        );
        String text = progress + "";
        float textWidth = paint.measureText(text);
        // The text uses the same stroke-style paint, so its glyphs are outlined in progressColor.
        // Ascent is negative, so with ascent -20 and descent 5 the baseline lands 7.5px below
        // centerY, which centers the glyphs vertically.
        canvas.drawText(
                text,
                centerX - textWidth / 2,
                centerY - (paint.descent() + paint.ascent()) / 2,
                paint
        );
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 中心点
        centerX = getWidth() / 2;
        centerY = getHeight() /2;
        // Half the stroke is taken off so the stroke, centered on the radius, stays inside the
        // view; a 100x80 view with a 2px stroke gets center (50,40), radius 39 and bounds
        // (11,1)–(89,79).
        radius = Math.min(centerX, centerY) - (int) (strokeWidth / 2);

        arcBounds = new RectF(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
        );
    }

    public void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 100;
        }

        this.progress = progress;
        invalidate();
    }
}
