/*
 * Bubble-shaped view, a circle with a point below it, that shows a text label inside. The
 * constructor sizes the bubble from the text it is given, with a 36dp minimum width and a height
 * of 1.2 times the width, and then builds the outline path. setProgress sets the text that onDraw
 * paints and triggers a redraw.
 */
package uni.UNIDF2211E.ui.widget.seekbar.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import uni.UNIDF2211E.utils.UIUtil;

public class CircleBubbleView extends View {
    public Paint paint;
    public Path path;

    public float bubbleWidth;
    public float bubbleHeight;
    public float textHeight;
    public float textSize;

    public String text;
    public int textColor;
    public int bubbleColor;


    public Context context;

    public CircleBubbleView(Context context, float textSize, int textColor, int bubbleColor,String text) {
        super(context, null, 0);
        this.context = context;
        this.textSize = textSize;
        this.textColor = textColor;
        this.bubbleColor = bubbleColor;

        initPaint(text);
    }

    public final void initPaint(String text) {

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);

        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // Width is the text's pixel width plus 4dp of padding, raised to at least 36dp; at density
        // 2, text 30px wide gives 30 + 8 = 38, which rises to 72.
        bubbleWidth = rect.width() + UIUtil.dip2px(context, 4);
        int minWidth = UIUtil.dip2px(context, 36);
        if (bubbleWidth < minWidth){
            bubbleWidth = minWidth;
        }
        textHeight = rect.height();

        bubbleHeight = bubbleWidth * 1.2F;

        this.buildBubblePath();
    }

    public final void buildBubblePath() {
        path = new Path();
        RectF rectF = new RectF(0.0F, 0.0F, bubbleWidth, bubbleWidth);
        float startAngle = 135f;
        float sweepAngle = 270f;
        // Starting at 135 degrees, lower left, and sweeping 270 clockwise traces all of the circle
        // except the bottom quarter and ends at 45 degrees, lower right. The line to (width/2,
        // height) and the close then form the point below the circle.
        path.arcTo(rectF, startAngle, sweepAngle);
        path.lineTo(bubbleWidth / 2f, bubbleHeight);
        path.close();
    }

    @Override
    public void onDraw(Canvas canvas) {

        paint.setColor(bubbleColor);
        canvas.drawPath(path, paint);

        paint.setColor(textColor);
        // With centered alignment, x is the horizontal middle. The baseline sits a quarter of the
        // text height below the middle of the full bubble height.
        canvas.drawText(text, bubbleWidth / 2f, bubbleHeight / 2f + textHeight / 4f, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size stays the one computed from the constructor's text; text passed to
        // setProgress does not change it.
        setMeasuredDimension((int)bubbleWidth,(int)bubbleHeight);
    }

    public void setProgress(String text){
        this.text = text;
        invalidate();
    }
}
