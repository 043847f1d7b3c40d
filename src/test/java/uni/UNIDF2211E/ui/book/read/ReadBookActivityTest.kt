package uni.UNIDF2211E.ui.book.read

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.kdmei.huifuwang.R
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
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.help.BookHelp
import uni.UNIDF2211E.help.DefaultData
import uni.UNIDF2211E.model.ReadBook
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
            server = StubServer(0, File("stubs/data")).start()
            System.setProperty(App.LOCAL_SERVER, "localhost:${server.port}")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun <T> bg(block: () -> T): T {
        var result: T? = null
        Thread { result = block() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    private fun openReader(): ReadBookActivity {
        bg {
            DefaultData.enabledBookSources()
            appDb.bookDao.insert(Book(URL, "https://book.example/book/a", "示例书站", "青云志", "林风"))
        }
        val intent = Intent(App.appContext, ReadBookActivity::class.java).putExtra("bookUrl", URL)
        val activity = Robolectric.buildActivity(ReadBookActivity::class.java, intent).setup().get()
        waitFor { ReadBook.curTextChapter?.position == 0 && activity.binding.readView.curPageText.isNotEmpty() }
        return activity
    }

    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun readerShowsTextTurnsPagesAndChangesChapters() {
        val activity = openReader()
        val readView = activity.binding.readView
        assertTrue(readView.curPageText, readView.curPageText.startsWith("第一章 山门\n　　山门外的雾气"))

        tap(readView, readView.width * 0.9f, readView.height * 0.5f)
        assertEquals(1, readView.pageIndex)

        tap(readView, readView.width * 0.5f, readView.height * 0.5f)
        assertTrue(activity.binding.readMenu.visibility == View.VISIBLE)
        activity.findViewById<View>(R.id.nextChapter)!!.performClick()
        waitFor { ReadBook.curTextChapter?.title == "第二章 钟声" }
        assertTrue(readView.curPageText.startsWith("第二章 钟声"))

        activity.findViewById<View>(R.id.catalogue)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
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
        confirm.performClick()
        assertFalse(dialog.isShowing)
        val book = ReadBook.book!!
        waitFor { BookHelp.getDownloadedCount(book) == 3 }
        assertTrue(bg { appDb.bookDao.getBook(URL)!!.inBookshelf })
    }
}
