/*
 * Tests the category screen against the stub server's book data, or with no server reachable. open
 * sets the server address and the stored gender preference (0, 1 or 2 here) before building the
 * activity for the category in its intent. bookList waits until the list has an adapter. Expected
 * names are read straight from stubs/data/books.json and filtered by gender and major, so the
 * assertions follow that file.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.kdmei.huifuwang.R
import com.lionmobo.adsdk.PreferenceUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.bean.LocalTypeBean
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.waitFor
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FenLeiChildActivityTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // No address is set here; each test sets its own through open, and one of them points
            // at a port where nothing is expected to answer.
            server = StubServer(0, File("stubs/data")).start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private fun open(gender: Int, server: String): FenLeiChildActivity {
        // Both are set before the activity is built, so they are in place when it is created.
        System.setProperty(App.LOCAL_SERVER, server)
        PreferenceUtils.setMaleLike(App.appContext, gender)
        val intent = Intent(App.appContext, FenLeiChildActivity::class.java).putExtra("name", "科幻").putExtra("gender", "male")
        return Robolectric.buildActivity(FenLeiChildActivity::class.java, intent).setup().get()
    }

    /** The book list, once the category list has arrived and its adapter is set. */
    private fun bookList(activity: FenLeiChildActivity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor { list.adapter != null }
        return list
    }

    private fun tabs(activity: FenLeiChildActivity) =
        (activity.findViewById<RecyclerView>(R.id.rv_top)!!.adapter as JingXuanTopAdapter).data.map { it.name }

    private fun names(adapter: SubCategoryAdapter) = (0 until adapter.getICount()).map { adapter.getItemData(it).name }

    private fun serverNames(gender: String, major: String) = JSON.parseArray(File("stubs/data/books.json").readText())
        .map { it as com.alibaba.fastjson.JSONObject }
        .filter { it.getString("gender") == gender && it.getString("major") == major }.map { it.getString("name") }

    @Test
    fun showsServerCategoriesPagesBooksAndSwitchesTabs() {
        val activity = open(0, "localhost:${server.port}")
        val list = bookList(activity)
        val adapter = list.adapter as SubCategoryAdapter
        // Pages hold 20 books, so the first load gives 20.
        waitFor { adapter.getICount() == 20 }
        // The male presets the server has, in preset order; its "竞技" shows as "体育".
        assertEquals(listOf("科幻", "玄幻", "都市", "历史", "体育"), tabs(activity))
        val sciFi = serverNames("male", "科幻")
        assertTrue(sciFi.containsAll(names(adapter)))

        // Scrolling far past the end asks for the next page; the second page must add 20 new
        // names, none repeated.
        list.scrollBy(0, 100_000)
        waitFor { adapter.getICount() == 40 }
        assertEquals(40, names(adapter).distinct().size)
        assertTrue(sciFi.containsAll(names(adapter)))
        // The server has 45: the last page, then an empty one that ends loading.
        list.scrollBy(0, 100_000)
        waitFor { adapter.getICount() == 45 }
        list.scrollBy(0, 100_000)
        // Waits for either the end flag or any change, then checks that nothing past 45 was added.
        waitFor { adapter.isAll || adapter.getICount() != 45 }
        assertEquals(45, adapter.getICount())

        // Tapping the second tab replaces the list with that category's 6 books.
        activity.findViewById<RecyclerView>(R.id.rv_top)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { adapter.getICount() == 6 }
        assertEquals(serverNames("male", "玄幻").toSet(), names(adapter).toSet())

        // The short idle lets the new rows lay out before the first row's holder is looked up;
        // tapping it opens the search screen with the book's name as key.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, started.component!!.className)
        assertEquals(names(adapter)[0], started.getStringExtra("key"))
    }

    @Test
    fun combinedListAsksTheServerForEachTabsOwnCategory() {
        val activity = open(2, "localhost:${server.port}")
        val list = bookList(activity)
        val adapter = list.adapter as SubCategoryAdapter
        waitFor { adapter.getICount() == 20 }
        // With gender 2 the tabs of both genders are combined, nine in all, and the first tab
        // loads the male books of major 科幻.
        assertEquals(listOf("科幻男", "玄幻", "都市", "历史", "体育", "古代言情", "现代言情", "青春校园", "科幻女"), tabs(activity))
        assertTrue(serverNames("male", "科幻").containsAll(names(adapter)))

        val top = activity.findViewById<RecyclerView>(R.id.rv_top)!!
        // Holders exist only for laid-out positions, so the ninth tab is scrolled into view before
        // it is looked up.
        top.scrollToPosition(8)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        top.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        waitFor { adapter.getICount() == 3 }
        // The ninth tab's request returns the female books of major 科幻, 3 of them.
        assertEquals(serverNames("female", "科幻").toSet(), names(adapter).toSet())
    }

    @Test
    fun serverDownFallsBackToBuiltInCategoriesAndBundledBooks() {
        // Nothing is expected to answer at port 1, so gender 1's built-in tabs show, and the first
        // tab's books come from its bundled asset file, 4 of them.
        val activity = open(1, "localhost:1")
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as SubCategoryAdapter
        waitFor { adapter.getICount() == 4 }
        assertEquals(listOf("古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "科幻"), tabs(activity))
        val bundled = JSON.parseArray(File("src/main/assets/extraData/f_古代言情.json").readText(), LocalTypeBean::class.java)
        assertEquals(bundled.map { it.name }.toSet(), names(adapter).toSet())
    }
}
