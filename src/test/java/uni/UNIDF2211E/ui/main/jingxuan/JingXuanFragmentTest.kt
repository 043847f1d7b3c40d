/*
 * Drives the main screen's featured page under Robolectric and checks three things: that its
 * banner, category chips and ranked book lists are filled from the bundled JSON assets, that the
 * week tab and gender switch load other assets, and that tapping a chip or a book starts the
 * matching screen with the right extras. Each test sets the stored gender preference to 0 before
 * building MainActivity, and the assertions then expect the male assets. After every click, idle()
 * runs the queued main-looper work so the views show the new data before they are read.
 */
package uni.UNIDF2211E.ui.main.jingxuan

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.kdmei.huifuwang.R
import com.lionmobo.adsdk.PreferenceUtils
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.bean.CustomBookBean
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.main.fenlei.FenLeiChildActivity
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class JingXuanFragmentTest {

    /**
     * Runs the main-looper tasks that fall due within the next 100 ms of virtual time, so posted
     * work and short delays finish before the views are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Parses the JSON array at src/main/assets/extraData/<name>.json, relative to the working
     * directory, and keeps only each entry's title so lists can be compared by title; a missing
     * file throws.
     */
    private fun asset(name: String) =
        JSON.parseArray(File("src/main/assets/extraData/$name.json").readText(), CustomBookBean::class.java).map { it.title }

    /**
     * Reads the title TextView at every adapter position; findViewHolderForAdapterPosition gives
     * null for positions that are not laid out, so the !! fails unless all items are bound.
     */
    private fun titles(activity: Activity, list: Int, title: Int): List<String> {
        val rv = activity.findViewById<RecyclerView>(list)!!
        return (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(title)!!.text.toString()
        }
    }

    private fun bannerTitles(activity: Activity): List<String> {
        val adapter = activity.findViewById<Banner<*, *>>(R.id.banner)!!.adapter
        // Counts with realCount, the number of data items, and reads each one through getData, so
        // the titles match the asset entries one for one.
        return (0 until adapter.realCount).map { (adapter.getData(it) as CustomBookBean).title }
    }

    @Test
    fun featuredPageFillsFromAssetsSwitchesTabsAndGender() {
        PreferenceUtils.setMaleLike(App.appContext, 0)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val chips = activity.findViewById<RecyclerView>(R.id.rv_category)!!
        assertEquals(4, chips.adapter!!.itemCount)
        assertTrue(asset("banner_male").containsAll(bannerTitles(activity)))
        // distinct() makes the check require three different banner entries, not one entry shown
        // three times.
        assertEquals(3, bannerTitles(activity).distinct().size)
        val day = titles(activity, R.id.rv_time_books, R.id.tv_zaikan_title)
        assertEquals(9, day.distinct().size)
        assertTrue(asset("male_ri").containsAll(day))
        val daily = titles(activity, R.id.rv_daily_books, R.id.tv_title)
        assertEquals(10, daily.distinct().size)
        assertTrue(asset("male_ri").containsAll(daily))

        // The week tab should refill the same time list, now from the weekly asset instead of the
        // daily one.
        activity.findViewById<TextView>(R.id.tv_week)!!.performClick()
        idle()
        assertTrue(asset("male_zhou").containsAll(titles(activity, R.id.rv_time_books, R.id.tv_zaikan_title)))

        // The switch flips the stored preference from 0 to 1, and the banner and daily list are
        // then expected to come from the female assets.
        activity.findViewById<TextView>(R.id.gender_switch)!!.performClick()
        idle()
        assertEquals(1, PreferenceUtils.getMaleLike(App.appContext))
        assertTrue(asset("banner_female").containsAll(bannerTitles(activity)))
        assertTrue(asset("female_ri").containsAll(titles(activity, R.id.rv_daily_books, R.id.tv_title)))

        chips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity removes the oldest recorded start, so the later call sees only the
        // search start.
        val category = shadowOf(activity).nextStartedActivity
        assertEquals(FenLeiChildActivity::class.java.name, category.component!!.className)
        assertEquals("古代言情" to "female", category.getStringExtra("name") to category.getStringExtra("gender"))

        val rv = activity.findViewById<RecyclerView>(R.id.rv_daily_books)!!
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        // The search key is the title of the first item in the daily list, the same one that was
        // tapped.
        assertEquals(titles(activity, R.id.rv_daily_books, R.id.tv_title)[0], search.getStringExtra("key"))
    }

    @Test
    fun savedBannerPositionsAreReusedAndPicksAreDistinct() {
        PreferenceUtils.setMaleLike(App.appContext, 0)
        // The saved value is a comma list with a trailing comma; the banner should show male asset
        // entries 4, 0 and 2 in that order rather than new random picks.
        PreferenceUtils.setBannerMalePos(App.appContext, "4,0,2,")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val male = asset("banner_male")
        assertEquals(listOf(male[4], male[0], male[2]), bannerTitles(activity))

        // Ten picks from 12 slots must all differ and fall in 0..11.
        val picks = JingXuanFragment().pickRandomIndices(10, 12)
        assertEquals(10, picks.distinct().size)
        assertTrue(picks.all { it in 0 until 12 })
    }
}
