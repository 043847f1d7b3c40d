/*
 * Tests the ranking page, a fragment holding a ViewPager of sort pages, each page a fragment whose
 * type argument names its order; sorts reads that argument from every page BookLibAdapter gives.
 * It is checked as MainActivity's second page, built directly with three pages, and through one
 * sort page whose view is destroyed and rebuilt.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.kdmei.huifuwang.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.waitFor
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RankAllTypeCategoryFragmentTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer(0, File("stubs/data")).start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private fun sorts(pager: ViewPager) =
        (0 until pager.adapter!!.count).map { (pager.adapter as BookLibAdapter).getItem(it).requireArguments().getString("type") }

    @Test
    fun secondMainPageShowsFourSortPagesOfServerBooks() {
        // Set per test, before MainActivity is built.
        System.setProperty(App.LOCAL_SERVER, "localhost:${server.port}")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager>(R.id.viewPager)!!.currentItem = 1
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // single fails unless exactly one ranking fragment has been added.
        val rank = main.supportFragmentManager.fragments.filterIsInstance<RankAllTypeCategoryFragment>().single()
        val pager = rank.requireView().findViewById<ViewPager>(R.id.view_pager)!!
        assertEquals(4, pager.adapter!!.count)

        val newBook = rank.requireView().findViewById<TextView>(R.id.tv_new_book)!!
        newBook.performClick()
        // Tapping tv_new_book selects page 2, whose type is new; the selected label takes
        // color_f04033 and an unselected one keeps text_title.
        assertEquals(2, pager.currentItem)
        assertEquals(listOf("reputation", "hot", "new", "over"), sorts(pager))
        assertEquals(main.getColor(R.color.color_f04033), newBook.currentTextColor)
        assertEquals(main.getColor(R.color.text_title), rank.requireView().findViewById<TextView>(R.id.tv_hot)!!.currentTextColor)

        // The first page is sorted by "reputation": the server's books, best score first.
        val first = rank.childFragmentManager.fragments.first { it.requireArguments().getString("type") == "reputation" }
        val list = first.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        val adapter = list.adapter as SubCategoryAdapter
        waitFor { adapter.getICount() == 20 }
        // Every book in the file, highest score first, top 20; sortedByDescending is stable, so
        // equal scores keep file order.
        val expected = JSON.parseArray(File("stubs/data/books.json").readText()).map { it as JSONObject }
            .sortedByDescending { it.getDoubleValue("score") }.take(20).map { it.getString("name") }
        assertEquals(expected, (0 until 20).map { adapter.getItemData(it).name })
    }

    @Test
    fun threePageCategoryHidesFinishedTabAndLowersPosition() {
        System.setProperty(App.LOCAL_SERVER, "localhost:${server.port}")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Built with 3 as its last argument, which the test expects to give three pages, and added
        // straight into the activity's content view.
        val rank = RankAllTypeCategoryFragment.newInstance("青春校园", "female", 3)
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, rank).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val pager = rank.requireView().findViewById<ViewPager>(R.id.view_pager)!!
        assertEquals(3, pager.adapter!!.count)
        assertEquals(View.GONE, rank.requireView().findViewById<View>(R.id.tv_finished)!!.visibility)
        // The finished tab is gone, the last sort is dropped, and the pager starts on page 2, the
        // last one.
        assertEquals(2, pager.currentItem)
        assertEquals(listOf("reputation", "hot", "new"), sorts(pager))
    }

    @Test
    fun sortPageLoadsAgainWhenItsViewIsRecreated() {
        System.setProperty(App.LOCAL_SERVER, "localhost:${server.port}")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = SubAllTypeCategoryFragment.newInstance("科幻", "", "male", "hot")
        // Looks the view up on every call, so after reattaching it reads the rebuilt view's
        // adapter.
        val count = { (page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as SubCategoryAdapter).getICount() }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        waitFor { count() == 20 }
        // Detaching destroys the page's view and attaching builds a new one, which must load its
        // first 20 books again.
        main.supportFragmentManager.beginTransaction().detach(page).commitNow()
        main.supportFragmentManager.beginTransaction().attach(page).commitNow()
        waitFor { count() == 20 }
    }
}
