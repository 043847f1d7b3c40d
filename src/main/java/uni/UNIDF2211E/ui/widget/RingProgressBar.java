/*
 * Custom view that draws a white full ring and, over it, a progress arc in a fixed color with
 * round ends, running clockwise from the top. The constructor reads stroke width and text size
 * from XML attributes. onSizeChanged sets the center, radius and arc bounds that onDraw uses, and
 * setProgress clamps the value and asks for a redraw.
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

public class RingProgressBar extends View {

    public Paint paint;
    public static final int progressColor = Color.parseColor("#FFC1DAFC");

    // 环形的中心坐标
    public int centerX;
    public int centerY;

    public int radius;
    public int progress;

    public RectF arcBounds;

    public float textSize;
    public float strokeWidth;

    public RingProgressBar(Context context) {
        this(context,null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reuses the CircleProgressBar styleable, reading only the stroke width (default 8px) and
        // the text size.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        strokeWidth = ta.getDimension(R.styleable.CircleProgressBar_cpbStrokeWidth,8);
        textSize = ta.getDimension(R.styleable.CircleProgressBar_cpbTextSize,25);
        ta.recycle();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // Round caps make both ends of the progress arc rounded; each cap reaches half the stroke
        // width past the arc's end.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制默认环形
        paint.setColor(Color.WHITE);
        // A 360-degree arc on the same bounds forms the background track that the progress arc
        // then covers.
        canvas.drawArc(
                arcBounds,
                0,
                360,
                false,
                paint
        );

        // 画圆弧
        paint.setColor(progressColor);

        // Integer math: progress 50 gives 18000 / 100 = 180 degrees, half the ring, and 100 gives
        // the full 360.
        float sweepAngle = progress * 360 / 100;
        canvas.drawArc(
                arcBounds,
                -90,
                sweepAngle,
                false,
                paint
        );
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 中心点
        centerX = getWidth() / 2;
        centerY = getHeight() /2;
        // Half the stroke is subtracted so the ring stays inside the view; with the default 8px
        // stroke a 120x120 view gets radius 60 - 4 = 56.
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
        } else if (progress > 99) {
            progress = 100;
        }

        this.progress = progress;
        invalidate();
    }
}
