/*
 * Drives ReadBookActivity under Robolectric against a stub server that serves a three-chapter
 * book. Each test calls openReader, which stores the book off the main thread, starts the reader
 * for its URL and waits until chapter 0 has page text. The tests then act through taps, menu
 * buttons and dialogs, running the main looper after each step so posted work takes effect.
 */
package uni.UNIDF2211E.ui.book.read

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.kdmei.huifuwang.R
import com.lionmobo.adsdk.getPrefInt
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.StubServer
import uni.UNIDF2211E.App
import uni.UNIDF2211E.bg
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.help.BookHelp
import uni.UNIDF2211E.help.DefaultData
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.model.ReadBook
import uni.UNIDF2211E.waitFor
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadBookActivityTest {

    companion object {
        private lateinit var server: StubServer
        private const val URL = "https://book.example/book/a/1/"

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started with port 0; the port it reports is handed to the app through the
            // App.LOCAL_SERVER property before any activity in this class is built.
            server = StubServer(0, File("stubs/data")).start()
            System.setProperty(App.LOCAL_SERVER, "localhost:${server.port}")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun openReader(): ReadBookActivity {
        // The source setup and the insert go through bg so the database is used off the main
        // thread.
        bg {
            DefaultData.enabledBookSources()
            appDb.bookDao.insert(Book(URL, "https://book.example/book/a", "示例书站", "青云志", "林风"))
        }
        val intent = Intent(App.appContext, ReadBookActivity::class.java).putExtra("bookUrl", URL)
        val activity = Robolectric.buildActivity(ReadBookActivity::class.java, intent).setup().get()
        // Waits for chapter 0 to be current and for its first page text to reach the view.
        waitFor { ReadBook.curTextChapter?.position == 0 && activity.binding.readView.curPageText.isNotEmpty() }
        return activity
    }

    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        // Down and up land on the same point 50 ms apart, with no move between them; the 500 ms
        // idle lets the page turn or menu it triggers finish.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun readerShowsTextTurnsPagesAndChangesChapters() {
        val activity = openReader()
        val readView = activity.binding.readView
        assertTrue(readView.curPageText, readView.curPageText.startsWith("第一章 山门\n　　山门外的雾气"))

        // A tap at 90% width and mid height is expected to turn to the second page.
        tap(readView, readView.width * 0.9f, readView.height * 0.5f)
        assertEquals(1, readView.pageIndex)

        tap(readView, readView.width * 0.5f, readView.height * 0.5f)
        assertTrue(activity.binding.readMenu.visibility == View.VISIBLE)
        activity.findViewById<View>(R.id.nextChapter)!!.performClick()
        waitFor { ReadBook.curTextChapter?.title == "第二章 钟声" }
        assertTrue(readView.curPageText.startsWith("第二章 钟声"))

        activity.findViewById<View>(R.id.catalogue)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The catalogue is the latest dialog, with one list row per chapter; row 2 is the third
        // chapter, and choosing it stores chapter index 2 on the last-read book.
        val catalogue = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(3, catalogue.listView.adapter.count)
        shadowOf(catalogue.listView).performItemClick(2)
        waitFor { ReadBook.curTextChapter?.title == "第三章 剑谱" }
        assertEquals(2, bg { appDb.bookDao.lastReadBook!!.durChapterIndex })
    }

    @Test
    fun downloadDialogChecksTheRangeThenCachesAndShelvesTheBook() {
        val activity = openReader()
        activity.showMore()
        val dialog = ShadowDialog.getLatestDialog()
        val start = dialog.findViewById<EditText>(R.id.et_start)!!
        val end = dialog.findViewById<EditText>(R.id.et_end)!!
        val confirm = dialog.findViewById<View>(R.id.tv_confirm)!!
        // Each invalid pair (empty start, empty end, start 0, end 0) must raise its own toast and
        // leave the dialog open, checked in that order.
        for ((from, to, message) in listOf(
            Triple("", "2", "请输入缓存的起始章节"), Triple("1", "", "请输入缓存的终止章节"),
            Triple("0", "2", "缓存的起始章节至少为1"), Triple("1", "0", "缓存的终止章节至少为1")
        )) {
            start.setText(from)
            end.setText(to)
            confirm.performClick()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertTrue(dialog.isShowing)
        }
        assertFalse(ReadBook.inBookshelf)
        start.setText("2")
        end.setText("3")
        // A valid range of 2 to 3 closes the dialog, fills the cache until three chapters count as
        // downloaded, and puts the book on the shelf, where it was not before.
        confirm.performClick()
        assertFalse(dialog.isShowing)
        val book = ReadBook.book!!
        waitFor { BookHelp.getDownloadedCount(book) == 3 }
        assertTrue(bg { appDb.bookDao.getBook(URL)!!.inBookshelf })
    }

    /** Taps the option starting with [label] in the latest choice dialog. */
    private fun choose(label: String) {
        // The option list is the first child of the dialog's content view, and every child of it
        // is taken as a TextView; first throws if no option starts with the label.
        val list = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        (0 until list.childCount).map { list.getChildAt(it) as android.widget.TextView }
            .first { it.text.startsWith(label) }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun settingsDialogChangesTextSizePageModeAndClickHand() {
        val activity = openReader()
        val readView = activity.binding.readView
        tap(readView, readView.width * 0.5f, readView.height * 0.5f)
        activity.findViewById<View>(R.id.settings)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The settings dialog is the fragment tagged readSetting; its view is searched for the
        // controls.
        val dialog = activity.supportFragmentManager.findFragmentByTag("readSetting")!!.requireView()
        // Each click is followed by a 500 ms idle so the setting takes effect before the next
        // assertion.
        fun click(id: Int) = dialog.findViewById<View>(id)!!.performClick().also {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }

        val pageText = readView.curPageText
        // Starting from 20, three clicks give 23, and the larger text fits less of the chapter on
        // one page.
        repeat(3) { click(R.id.viewText10) }
        assertEquals(23, ReadBookConfig.textSize)
        assertTrue(readView.curPageText.length < pageText.length)

        click(R.id.clickSelectPageAnim)
        // This choice turns scrolling on; tvNoneAnim then turns it off and stores page animation
        // 4.
        choose("上下")
        assertTrue(readView.isScroll)
        click(R.id.tvNoneAnim)
        assertFalse(readView.isScroll)
        assertEquals(4, ReadBookConfig.pageAnim)

        click(R.id.clickSelectClickAction)
        // This choice sets the left middle area to action 1 and the right to action 2, after which
        // a tap at 10% width turns to the second page.
        choose("左手")
        assertEquals(1, activity.getPrefInt("clickActionMiddleLeft"))
        assertEquals(2, activity.getPrefInt("clickActionMiddleRight"))
        tap(readView, readView.width * 0.1f, readView.height * 0.5f)
        assertEquals(1, readView.pageIndex)

        // Sizes under 12 step down from 12, over 25 up from 25; 1 and 50 are the limits.
        for ((from, id, to) in listOf(Triple(8, R.id.viewText9, 11), Triple(1, R.id.viewText9, 1),
                Triple(40, R.id.viewText10, 26), Triple(50, R.id.viewText10, 50))) {
            ReadBookConfig.textSize = from
            click(id)
            assertEquals(to, ReadBookConfig.textSize)
        }
        (activity.supportFragmentManager.findFragmentByTag("readSetting") as DialogFragment).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // The last loop value, 50, is expected in readConfig.json once the dialog is dismissed and
        // the looper has run.
        assertTrue(File(activity.filesDir, "readConfig.json").readText().contains("\"textSize\":50"))
        // The read config is held for the whole run: back to the defaults for the other tests.
        ReadBookConfig.textSize = 20
        ReadBookConfig.pageAnim = 0
    }
}
