/*
 * On creation the activity records through SpUtil that the main screen was entered, then gives its
 * pager two pages. MainViewModel is created here so the pages can share it.
 */
package uni.UNIDF2211E.ui.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lionmobo.adsdk.SpUtil
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivityMainBinding
import uni.UNIDF2211E.ui.main.fenlei.RankAllTypeCategoryFragment
import uni.UNIDF2211E.ui.main.jingxuan.JingXuanFragment

/** The main screen: a pager of the app's pages that the user swipes between. */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    val viewModel by viewModels<MainViewModel>()

    /**
     * Factories rather than instances: getItem calls one each time the pager needs a fragment, and
     * list order sets the page position.
     */
    private val pages: List<() -> Fragment> = listOf({ JingXuanFragment() }, { RankAllTypeCategoryFragment() })

    override fun onActivityCreated(bundle: Bundle?) {
        SpUtil.setEnteredMain(this, true)
        // With this behavior only the page on screen is resumed; the other page stays started.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position]()
        }
    }
}
