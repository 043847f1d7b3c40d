/*
 * Small view that draws a filled triangle pointing down, 12dp wide and 7dp tall, in the color last
 * passed to setColor.
 */
package uni.UNIDF2211E.ui.widget.seekbar.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import uni.UNIDF2211E.utils.UIUtil;

public class ArrowView extends View {
    public final Paint paint;
    public final Path path;
    public final int width;
    public final int height;

    public ArrowView(Context context) {
        this(context,null);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        width = UIUtil.dip2px(context, 12);
        height = UIUtil.dip2px(context, 7);
        path = new Path();
        // The path runs along the top edge and closes at the bottom middle; at density 2 the
        // points are (0,0), (24,0) and (12,14).
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width / 2f, height);
        path.close();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is fixed to the triangle, whatever the parent's measure specs ask for.
        setMeasuredDimension(width,height);
    }

    public void setColor(int color){
        paint.setColor(color);
        invalidate();
    }
}
