/*
 * Exercises two custom views in a bare Activity under Robolectric with native graphics, so text
 * measuring and layout actually run. For IndicatorSeekBar it checks touch handling, listener
 * calls, the indicator popup and clamping. For AutoTextView it checks shortening to two lines that
 * end in a coloured suffix. show() makes the view the only child of a new FrameLayout at the given
 * size and idles the main looper, so the view is laid out before it is read.
 */
package uni.UNIDF2211E.ui.widget

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.widget.FrameLayout
import com.kdmei.huifuwang.R
import com.lionmobo.adsdk.OnSeekChangeListener
import com.lionmobo.adsdk.SeekParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar
import uni.UNIDF2211E.widget.AutoTextView

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ControlsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun show(view: android.view.View, width: Int, height: Int) {
        // Replacing the whole content each time leaves only the view under test on screen.
        activity.setContentView(FrameLayout(activity).apply { addView(view, width, height) })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun seekBarTellsStartSeekingStopAndKeepsItsBounds() {
        val bar = IndicatorSeekBar(activity)
        val calls = mutableListOf<String>()
        bar.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) { calls.add("start") }
            override fun onSeeking(seekParams: SeekParams) {
                calls.add("seek ${seekParams.progress} ${bar.bubble.text}")
            }
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) { calls.add("stop ${seekBar!!.progress}") }
        }
        bar.setMax(10f)
        bar.setProgress(2f)
        show(bar, 400, 60)
        // The middle of the track between the paddings: with max 10, a touch there maps to
        // progress 5.
        val x = bar.paddingLeft + (400 - bar.paddingLeft - bar.paddingRight) / 2f
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point give one start, one seek at 5 with bubble text 5, and
        // one stop at 5; the indicator shows only between them.
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 30f, 0))
        assertTrue(bar.indicator.isShowing)
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, 30f, 0))
        assertEquals(listOf("start", "seek 5 5", "stop 5"), calls)
        assertFalse(bar.indicator.isShowing)

        // Values past either end stop at the end; the listener hears only the user's moves.
        bar.setProgress(12.4f)
        // 12.4 stops at the maximum of 10, and -3 stops at 0.
        assertEquals(10, bar.progress)
        bar.setProgress(-3f)
        assertEquals(0, bar.progress)
        // Still three calls, because setProgress does not reach the listener.
        assertEquals(3, calls.size)
    }

    @Test
    fun autoTextKeepsTwoLinesEndingInTheColouredSuffix() {
        val view = AutoTextView(activity)
        // 80 characters, more than two lines hold at a width of 300 px.
        view.text = "一二三四五六七八九十".repeat(8)
        show(view, 300, FrameLayout.LayoutParams.WRAP_CONTENT)
        val shown = view.text.toString()
        assertEquals(2, view.lineCount)
        assertTrue(shown, shown.startsWith("一二三四五六七八九十一二") && shown.endsWith("...  查看详情"))
        val span = (view.text as Spanned).getSpans(0, shown.length, ForegroundColorSpan::class.java).single()
        // The span starts four characters before the end, so only the last four characters take
        // the colour.
        assertEquals(shown.length - 4, (view.text as Spanned).getSpanStart(span))
        assertEquals(activity.getColor(R.color.color_select), span.foregroundColor)
        // Later draws leave the shortened text as it is.
        view.onPreDraw()
        // The text is compared with the shortened value, not the 80-character original.
        assertEquals(shown, view.text.toString())
    }
}
