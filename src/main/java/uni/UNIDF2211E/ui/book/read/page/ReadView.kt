/*
 * Lays out the current chapter into lines with a TextPaint and draws them a page at a time or as
 * one scrolling column. layoutChapter builds lines and pageStarts from ReadBookConfig and the view
 * size; pageLines picks the visible lines by pageIndex or scrollTop, and onDraw draws them. Each
 * page turn or scroll step writes the first visible line's offset to ReadBook.durChapterPos and
 * saves it, and upContent uses that offset to choose the page after each reload. Touch, key and
 * wheel input all end in pageDown, pageUp or the callback.
 */
package uni.UNIDF2211E.ui.book.read.page

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.lionmobo.adsdk.getPrefBoolean
import com.lionmobo.adsdk.getPrefInt
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.model.ReadBook
import uni.UNIDF2211E.model.TextChapter
import kotlin.math.abs

/**
 * The read page: the current chapter laid out with [ReadBookConfig] and shown a page at a time,
 * or as one scrolling column when the page animation is vertical (3). Taps act by the
 * click-action zones of a 3 x 3 grid (0 menu, 1 next page, 2 previous page); at either end of a
 * chapter the next or previous one is opened. With text selection on, a long press selects the
 * paragraph under it.
 */
class ReadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** A laid-out line: its text, offset in the chapter text, and top in the chapter column. */
    private class Line(val text: String, val pos: Int, val top: Float, val isTitle: Boolean, val paragraph: String)

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var lines: List<Line> = emptyList()
    /** The index in [lines] of each page's first line. */
    private var pageStarts: List<Int> = listOf(0)
    private var lineHeight = 0f
    private var scrollTop = 0f
    private var downX = 0f
    private var downY = 0f
    private var moved = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var longPressed = false
    /**
     * This runs after the long-press timeout unless onTouchEvent removes it. It maps the touch y
     * into column coordinates by removing the top padding and adding scrollTop or the page's first
     * top. The last line starting at or above that point gives the paragraph.
     */
    private val longPress = Runnable {
        longPressed = true
        val y = downY - dp(ReadBookConfig.paddingTop) + (if (isScroll) scrollTop else pageLines().firstOrNull()?.top ?: 0f)
        pageLines().lastOrNull { it.top <= y }?.let { callBack?.onTextSelected(it.paragraph.trim()) }
    }

    var pageIndex = 0
        private set
    /** The book's own page animation, else the read config's. */
    val pageAnim: Int get() = ReadBook.book?.pageAnim ?: ReadBookConfig.pageAnim
    val isScroll: Boolean get() = pageAnim == 3
    var callBack: CallBack? = null

    /** The text of the shown page. */
    val curPageText: String
        get() = pageLines().joinToString("\n") { it.text }

    /**
     * Converts a value in the given unit to pixels for this display.
     */
    private fun px(unit: Int, value: Float) = TypedValue.applyDimension(unit, value, resources.displayMetrics)

    private fun dp(value: Int) = px(TypedValue.COMPLEX_UNIT_DIP, value.toFloat())

    /** Lays out [ReadBook.curTextChapter] again and shows the page holding the read position. */
    fun upContent() {
        background = ReadBookConfig.bg
        val chapter = ReadBook.curTextChapter
        // The width is 0 before the first measure; onSizeChanged calls this again once the size is
        // known.
        if (width == 0 || chapter == null) return
        layoutChapter(chapter)
        val pos = ReadBook.durChapterPos
        // This picks the last page whose first offset is not after pos: starts at 0, 500 and 1020
        // with pos 700 give page 1, and Int.MAX_VALUE gives the last page.
        pageIndex = pageStarts.indexOfLast { lines.getOrNull(it)?.pos ?: 0 <= pos }.coerceAtLeast(0)
        // In scroll mode the column starts at that page's first line; in page mode scrollTop stays
        // 0.
        scrollTop = if (isScroll) lines.getOrNull(pageStarts[pageIndex])?.top ?: 0f else 0f
        invalidate()
    }

    private fun layoutChapter(chapter: TextChapter) {
        paint.textSize = px(TypedValue.COMPLEX_UNIT_SP, ReadBookConfig.textSize.toFloat())
        paint.letterSpacing = ReadBookConfig.letterSpacing
        paint.color = ReadBookConfig.textColor
        lineHeight = paint.fontSpacing * ReadBookConfig.lineSpacingExtra / 10f
        val contentWidth = width - dp(ReadBookConfig.paddingLeft) - dp(ReadBookConfig.paddingRight)
        val contentHeight = height - dp(ReadBookConfig.paddingTop) - dp(ReadBookConfig.paddingBottom)
        val result = ArrayList<Line>()
        val starts = arrayListOf(0)
        var pageTop = 0f
        var y = 0f
        var pos = 0
        (listOf(chapter.title) + chapter.text.split("\n")).forEachIndexed { i, paragraph ->
            var start = 0
            do {
                // breakText counts the characters that fit in contentWidth. At least one is taken
                // from a non-empty paragraph, so the loop always advances; an empty paragraph
                // gives one empty line.
                val count = paint.breakText(paragraph, start, paragraph.length, true, contentWidth, null)
                    .coerceIn(if (paragraph.isEmpty()) 0 else 1, paragraph.length - start)
                if (y + lineHeight - pageTop > contentHeight && result.size > starts.last()) {
                    starts.add(result.size)
                    pageTop = y
                }
                result.add(Line(paragraph.substring(start, start + count), if (i == 0) 0 else pos + start, y, i == 0, paragraph))
                y += lineHeight
                start += count
            } while (start < paragraph.length)
            // The + 1 counts the line break removed by split, so pos matches offsets in
            // chapter.text.
            if (i > 0) pos += paragraph.length + 1
            y += dp(ReadBookConfig.paragraphSpacing)
        }
        lines = result
        pageStarts = starts
    }

    private fun pageLines(): List<Line> {
        if (lines.isEmpty()) return emptyList()
        // In scroll mode, lines overlapping the window from scrollTop down one view height are
        // shown, including partly cut ones.
        if (isScroll) return lines.filter { it.top + lineHeight > scrollTop && it.top < scrollTop + height }
        // The last page runs to the end of lines.
        val end = pageStarts.getOrNull(pageIndex + 1) ?: lines.size
        return lines.subList(pageStarts[pageIndex], end)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        upContent()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pageLines = pageLines()
        // Line tops are in column coordinates; subtracting scrollTop, or the page's first top,
        // places them in the view.
        val offset = if (isScroll) scrollTop else pageLines.firstOrNull()?.top ?: 0f
        val left = dp(ReadBookConfig.paddingLeft)
        // ascent is negative, so the first baseline sits one ascent below the top padding.
        val top = dp(ReadBookConfig.paddingTop) - paint.ascent()
        pageLines.forEach {
            paint.isFakeBoldText = it.isTitle
            canvas.drawText(it.text, left, top + it.top - offset, paint)
        }
    }

    fun pageDown() {
        // In scroll mode the column moves 80% of a view height instead of a page.
        if (isScroll) return scrollBy(height * 0.8f)
        // Past the last page the next chapter loads and opens at its start.
        if (pageIndex < pageStarts.size - 1) showPage(pageIndex + 1) else ReadBook.moveToNextChapter(true)
    }

    fun pageUp() {
        if (isScroll) return scrollBy(-height * 0.8f)
        // Before the first page, the previous chapter opens with toLast, so upContent gets
        // Int.MAX_VALUE and shows its last page.
        if (pageIndex > 0) showPage(pageIndex - 1) else ReadBook.moveToPrevChapter(true)
    }

    private fun showPage(index: Int) {
        val forward = index > pageIndex
        pageIndex = index
        // The saved read position is the new page's first line offset.
        keepPosition(lines[pageStarts[index]].pos)
        // Any animation except 4 slides the page in over 200 ms from 30% of the width on the side
        // it comes from.
        if (pageAnim != 4) {
            translationX = if (forward) width * 0.3f else -width * 0.3f
            animate().translationX(0f).setDuration(200).start()
        }
        invalidate()
    }

    private fun scrollBy(dy: Float) {
        // The furthest scroll leaves the last line's bottom at mid-view: a last top of 5000, line
        // height 60 and view height 2000 give 4060.
        val max = (lines.lastOrNull()?.top ?: 0f) + lineHeight - height / 2f
        when {
            // A chapter changes only when the column is already at an end, so a scroll that
            // reaches an end stops there first; going back opens the previous chapter at its
            // start.
            dy > 0 && scrollTop >= max -> ReadBook.moveToNextChapter(true)
            dy < 0 && scrollTop <= 0f -> ReadBook.moveToPrevChapter(true, false)
            else -> {
                scrollTop = (scrollTop + dy).coerceIn(0f, max.coerceAtLeast(0f))
                // The saved position is the first line still visible at the top.
                lines.firstOrNull { it.top + lineHeight > scrollTop }?.let { keepPosition(it.pos) }
                invalidate()
            }
        }
    }

    private fun keepPosition(pos: Int) {
        ReadBook.durChapterPos = pos
        // Every page turn and scroll step saves the book through ReadBook.saveRead.
        ReadBook.saveRead()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                moved = false
                longPressed = false
                // Long-press selection is on unless the selectText preference is off.
                if (context.getPrefBoolean("selectText", true)) {
                    postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
                }
            }
            // In scroll mode, once the finger passes the slop, each move scrolls by the change
            // since the last event; the first such move only sets moved, so the slop distance is
            // not scrolled. In page mode, a horizontal move past the slop marks a swipe.
            MotionEvent.ACTION_MOVE -> if (isScroll) {
                if (moved || abs(event.y - downY) > touchSlop) {
                    if (moved) scrollBy(downY - event.y) else moved = true
                    downY = event.y
                }
            } else if (abs(event.x - downX) > touchSlop) moved = true
            MotionEvent.ACTION_UP -> when {
                // After a long press the lift does nothing; a swipe left pages down and a swipe
                // right pages up, while a drag in scroll mode needs nothing on lift.
                longPressed -> Unit
                !moved -> onClick(event.x, event.y)
                !isScroll -> if (event.x < downX) pageDown() else pageUp()
            }
        }
        // The pending long press is cancelled once the finger moves or lifts.
        if (moved || event.action == MotionEvent.ACTION_UP) removeCallbacks(longPress)
        return true
    }

    private fun onClick(x: Float, y: Float) {
        // The view is split into thirds: a tap at x 900, y 300 in a 1080 x 2000 view gives Top
        // (300 * 3 / 2000 = 0) and Right (2700 / 1080 = 2), so the key is clickActionTopRight.
        val row = arrayOf("Top", "Middle", "Bottom")[(y * 3 / height).toInt().coerceIn(0, 2)]
        val col = arrayOf("Left", "Center", "Right")[(x * 3 / width).toInt().coerceIn(0, 2)]
        // By default the centre opens the menu, the left column and the top row go back, and the
        // other zones go forward.
        val default = when {
            row == "Middle" && col == "Center" -> 0
            col == "Left" || row == "Top" -> 2
            else -> 1
        }
        // Stored values other than 0, 1 and 2 do nothing.
        when (context.getPrefInt("clickAction$row$col", default)) {
            0 -> callBack?.showMenu()
            1 -> pageDown()
            2 -> pageUp()
        }
    }

    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        // A wheel turned down gives a negative VSCROLL and pages down; the preference is on by
        // default.
        if (event.isFromSource(InputDevice.SOURCE_CLASS_POINTER) && event.action == MotionEvent.ACTION_SCROLL
            && context.getPrefBoolean("mouseWheelPage", true)
        ) {
            if (event.getAxisValue(MotionEvent.AXIS_VSCROLL) < 0) pageDown() else pageUp()
            return true
        }
        return super.onGenericMotionEvent(event)
    }

    interface CallBack {
        fun showMenu()
        fun onTextSelected(text: String)
    }
}
