/*
 * Shows a category's ranked book lists as swipeable pages under four text tabs. newInstance packs
 * a category name, gender and starting tab into the arguments, and onFragmentCreated reads them
 * back. onLazyLoad then builds the pages and wires up the tabs. Tab clicks and page swipes both go
 * through updateTabStyles, which highlights one tab and records it in currentPosition, so the
 * highlighted tab and the visible page stay in step. Two category names get only three pages and a
 * hidden fourth tab.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.kdmei.huifuwang.R
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.databinding.FragmentSubcategoryRankBinding
import uni.UNIDF2211E.ui.main.MainViewModel
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

class RankAllTypeCategoryFragment : BaseFragment(R.layout.fragment_subcategory_rank) {

    private val binding by viewBinding(FragmentSubcategoryRankBinding::bind)
    private val viewModel by activityViewModels<MainViewModel>()
    /**
     * Always four titles, and all four are handed to the adapter even when only three pages are
     * built.
     */
    private val tabTitles = arrayOf("热门", "高分","新书","完结")
    private lateinit var adapter: BookLibAdapter
    private var pageFragments: List<Fragment> = ArrayList()
    /**
     * Index of the selected page and highlighted tab. It is seeded from the arguments, clamped in
     * setupPager and overwritten by every updateTabStyles call.
     */
    private var currentPosition = 0
    private var name = ""
    private var gender = ""
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        if (arguments != null) {
            // The !! makes a missing name or gender key throw, so the fragment must be created
            // through newInstance. A missing position reads as 0.
            name = requireArguments().getString(NAME_KEY)!!
            gender = requireArguments().getString(GENDER_KEY)!!
            currentPosition = requireArguments().getInt(POS_KEY)
        }
    }

    override fun onLazyLoad() {
        setupPager()
    }

    override fun initData() {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun refreshData() {
        super.refreshData()
    }

    /**
     * 创建 Fragment
     * 根据分类名称创建不同数量的 Fragment
     * @return List<Fragment>
     */
    private fun createPageFragments(): List<Fragment> {
        // Page order fixes what each tab index shows: 0 reputation, 1 hot, 2 new, 3 over. The two
        // names checked here drop the last page, leaving indices 0 to 2.
        return if (name == "青春校园" || name == "同人") {
            listOf(
                SubAllTypeCategoryFragment.newInstance(name, "", gender, "reputation"),
                SubAllTypeCategoryFragment.newInstance(name, "", gender, "hot"),
                SubAllTypeCategoryFragment.newInstance(name, "", gender, "new")
            )
        } else {
            listOf(
                SubAllTypeCategoryFragment.newInstance(name, "", gender, "reputation"),
                SubAllTypeCategoryFragment.newInstance(name, "", gender, "hot"),
                SubAllTypeCategoryFragment.newInstance(name, "", gender, "new"),
                SubAllTypeCategoryFragment.newInstance(name, "", gender, "over")
            )
        }
    }

    //分页标签适配器相关
    private fun setupPager() {
        pageFragments = createPageFragments()

        // With three pages, index 3 no longer exists, so a starting position of 3 falls back to 2,
        // the last page. The finished tab is hidden so it cannot be clicked.
        if (name == "青春校园" || name == "同人") {
            binding.tvFinished.visibility = View.GONE
            if (currentPosition == 3) {
                currentPosition = 2
            }
        } else {
            binding.tvFinished.visibility = View.VISIBLE
        }

        // A limit of 4 covers the largest page count, so every page stays created while the pager
        // lives instead of being rebuilt on swipe.
        binding.viewPager.offscreenPageLimit = 4
        adapter = BookLibAdapter(childFragmentManager, tabTitles, pageFragments)
        binding.viewPager.adapter = adapter

        //新书
        binding.tvNewBook.setOnClickListener {
            // Each tab click highlights first and then moves the pager. When the page actually
            // changes, the move also fires onPageSelected, which repeats the same styling for that
            // index.
            updateTabStyles(2)
            binding.viewPager.currentItem = 2
        }

        //高分
        binding.tvHighScore.setOnClickListener {
            updateTabStyles(1)
            binding.viewPager.currentItem = 1
        }

        //完结
        binding.tvFinished.setOnClickListener {
            updateTabStyles(3)
            binding.viewPager.currentItem = 3
        }

        //热门
        binding.tvHot.setOnClickListener {
            updateTabStyles(0)
            binding.viewPager.currentItem = 0
        }

        //分页变化
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the highlight in step with swipes, which do not pass through the click
                // listeners.
                updateTabStyles(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // The starting tab is highlighted at once. The page jump is posted so it runs after this
        // setup returns, and with smoothScroll false it lands directly without animating through
        // the pages in between.
        updateTabStyles(currentPosition)
        binding.viewPager.post { binding.viewPager.setCurrentItem(currentPosition, false) }
    }

    /**
     * Repaints all four tabs on each call. The chosen tab gets the accent color and filled
     * background, and the rest get the title color and a transparent background. Any index other
     * than 0 to 2 falls into the else branch and highlights the finished tab.
     */
    private fun updateTabStyles(position: Int) {
        when (position) {
            0 -> {
                binding.tvHot.setTextColor(resources.getColor(R.color.color_f04033))
                binding.tvHighScore.setTextColor(resources.getColor(R.color.text_title))
                binding.tvFinished.setTextColor(resources.getColor(R.color.text_title))
                binding.tvNewBook.setTextColor(resources.getColor(R.color.text_title))
                binding.tvHot.background = resources.getDrawable(R.drawable.card_fdecea_7)
                binding.tvHighScore.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvFinished.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvNewBook.background = resources.getDrawable(R.drawable.card_tran)
            }

            1 -> {
                binding.tvHot.setTextColor(resources.getColor(R.color.text_title))
                binding.tvHighScore.setTextColor(resources.getColor(R.color.color_f04033))
                binding.tvFinished.setTextColor(resources.getColor(R.color.text_title))
                binding.tvNewBook.setTextColor(resources.getColor(R.color.text_title))
                binding.tvHot.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvHighScore.background = resources.getDrawable(R.drawable.card_fdecea_7)
                binding.tvFinished.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvNewBook.background = resources.getDrawable(R.drawable.card_tran)
            }

            2 -> {
                binding.tvHot.setTextColor(resources.getColor(R.color.text_title))
                binding.tvHighScore.setTextColor(resources.getColor(R.color.text_title))
                binding.tvFinished.setTextColor(resources.getColor(R.color.text_title))
                binding.tvNewBook.setTextColor(resources.getColor(R.color.color_f04033))
                binding.tvHot.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvHighScore.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvFinished.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvNewBook.background = resources.getDrawable(R.drawable.card_fdecea_7)
            }

            else -> {
                binding.tvHot.setTextColor(resources.getColor(R.color.text_title))
                binding.tvHighScore.setTextColor(resources.getColor(R.color.text_title))
                binding.tvFinished.setTextColor(resources.getColor(R.color.color_f04033))
                binding.tvNewBook.setTextColor(resources.getColor(R.color.text_title))
                binding.tvHot.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvHighScore.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvFinished.background = resources.getDrawable(R.drawable.card_fdecea_7)
                binding.tvNewBook.background = resources.getDrawable(R.drawable.card_tran)
            }
        }
        // Recording the index here means clicks, swipes and the initial call all update the same
        // field.
        currentPosition = position
    }

    companion object {
        val NAME_KEY = "name"
        val GENDER_KEY = "gender"
        val POS_KEY = "pos"

        /**
         * pos is the tab index to open on, 0 to 3. For the two three-page categories, 3 is shown
         * as 2.
         */
        fun newInstance(name: String, gender: String, pos: Int): RankAllTypeCategoryFragment {
            val fragment = RankAllTypeCategoryFragment()
            val bundle = Bundle()
            bundle.putString(NAME_KEY, name)
            bundle.putString(GENDER_KEY, gender)
            bundle.putInt(POS_KEY, pos)
            fragment.arguments = bundle
            return fragment
        }
    }
}
