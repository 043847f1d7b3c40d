/*
 * Tests the search screen against the stub server, and the merge rules of SubCategoryAdapter. The
 * first test stores a forbidden book and searches for an author. It checks the merged rows, the
 * guard against a blank key, and that a row opens the reader. The second test feeds the adapter
 * directly, one book at a time, with a key.
 */
package uni.UNIDF2211E.ui.book.search

import android.os.Looper
import com.kdmei.huifuwang.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.StubServer
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookHidden
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.main.fenlei.SubCategoryAdapter
import uni.UNIDF2211E.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    companion object {
        private lateinit var server: StubServer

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

    @Test
    fun keyFindsSiteBooksLessForbiddenOnesAndResultOpensReader() {
        // Runs on its own thread and is joined, so the database is used off the main thread and
        // the row exists before the search starts.
        Thread { appDb.bookHiddenDao.insert(BookHidden("禁书示例", "佚名")) }.apply { start(); join() }
        SearchActivity.start(App.appContext, "林风", true)
        // start launches from the application context, so the intent is read from the
        // application's shadow.
        val intent = shadowOf(App.instance).nextStartedActivity
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // The first site holds two of 林风's books besides the forbidden one; the second holds 青云志
        // again, which merges into the first site's row instead of replacing the first site's batch.
        waitFor { activity.searchJob!!.isCompleted }
        // Runs what the finished job left on the main looper before the rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (0 until activity.adapter.getICount()).map { activity.adapter.getItemData(it) }
        // The forbidden book must be absent from the rows.
        assertEquals(setOf("青云志", "风过竹林"), rows.map { it.name }.toSet())
        assertEquals(2, rows.size)
        assertEquals(setOf("示例书站", "示例书站二"), rows.first { it.name == "青云志" }.origins)

        // A blank key only shows a toast, and the two rows stay.
        activity.findViewById<android.widget.EditText>(R.id.etSearch)!!.setText(" ")
        activity.findViewById<android.view.View>(R.id.tvSearch)!!.performClick()
        assertEquals("请输入要搜索的书名或作者", ShadowToast.getTextOfLatestToast())
        assertEquals(2, activity.adapter.getICount())

        val recycler = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        // Measuring and laying out the list by hand gives it row views to click.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 480, 800)
        recycler.getChildAt(0).findViewById<android.view.View>(R.id.fl_content)!!.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ReadBookActivity::class.java.name, started.component!!.className)
        // The reader is started with the tapped first row's bookUrl.
        assertEquals(activity.adapter.getItemData(0).bookUrl, started.getStringExtra("bookUrl"))
    }

    @Test
    fun exactTitleOrAuthorMatchIsKeptWhenEveryRowAlreadyMatches() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        for ((key, books) in listOf("青云志" to listOf("青云志/林风", "青云志/别人"), "林风" to listOf("青云志/林风", "风过竹林/林风"))) {
            val adapter = SubCategoryAdapter(activity)
            // Each book is added in its own call with the key, so it is checked against rows
            // already held; for each key both rows must remain, whether they share the title or
            // the author.
            books.forEach { adapter.addAll(arrayListOf(SearchBook(originName = "站", name = it.substringBefore("/"), author = it.substringAfter("/"))), key) }
            assertEquals(books.toSet(), (0 until adapter.getICount()).map { adapter.getItemData(it).run { "$name/$author" } }.toSet())
        }
    }
}
