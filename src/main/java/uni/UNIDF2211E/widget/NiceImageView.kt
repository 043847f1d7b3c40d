/*
 * Clips an image view's drawing to a rounded rectangle whose corner radius is set in dp and kept
 * in pixels; a radius of zero draws as the parent view does.
 */
package uni.UNIDF2211E.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view drawn with rounded corners ([setCornerRadius], in dp). */
class NiceImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var radius = 0f
    private val path = Path()

    fun setCornerRadius(dp: Int) {
        // The dp value is converted once, when it is set: 8 dp at density 2.0 gives 16 px.
        radius = dp * resources.displayMetrics.density
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (radius > 0) {
            path.reset()
            // Rebuilt from the current size on every draw, so the clip follows resizes.
            path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
            canvas.clipPath(path)
        }
        // Drawn after the clip, so the image lands only inside the rounded shape.
        super.onDraw(canvas)
    }
}
