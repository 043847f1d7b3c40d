/*
 * Draws a thumb whose size and place show the visible share of a bound ScrollView's first child,
 * and redraws each time that view scrolls.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.kdmei.huifuwang.R

/** A thin bar beside a [ScrollView] whose thumb shows the shown part of its content. */
class ReadScrollBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.primary) }
    private var scrollView: ScrollView? = null

    fun bindScrollView(scrollView: ScrollView) {
        this.scrollView = scrollView
        // This replaces any scroll listener the scroll view already had.
        scrollView.setOnScrollChangeListener { _, _, _, _, _ -> invalidate() }
    }

    override fun onDraw(canvas: Canvas) {
        val view = scrollView ?: return
        val content = view.getChildAt(0)?.height ?: 0
        // Nothing is drawn when the content fits, or when nothing is bound or measured yet.
        if (content <= view.height || content == 0) return
        // The scroll offset and view height are scaled by this bar's height: content 3000, view
        // 1000, scrollY 1000 and a bar 600 high give a thumb from 200 to 400.
        val top = height.toFloat() * view.scrollY / content
        canvas.drawRect(0f, top, width.toFloat(), top + height.toFloat() * view.height / content, paint)
    }
}
