/*
 * Shows one category's rankings as a ViewPager of SubAllTypeCategoryFragment pages, with a row of
 * four text buttons acting as tabs. newInstance packs the category name, gender and starting
 * position into arguments. onFragmentCreated reads them and then calls initTab, which builds the
 * pages, attaches the adapter and keeps buttons and pages in step in both directions. A button
 * click calls setTab and moves the pager, while a swipe reaches setTab through onPageSelected.
 * originPos is shared state: it starts as the requested page, and setTab overwrites it with each
 * selected position.
 */
package io.legado.app.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import io.legado.app.R
import io.legado.app.base.BaseFragment
import io.legado.app.databinding.FragmentSubcategoryRankBinding
import io.legado.app.utils.viewbindingdelegate.viewBindingFragment

class RankAllTypeCategoryFragment : BaseFragment(R.layout.fragment_subcategory_rank) {

    /**
     * Requested start page, later the last position passed to setTab. Pages run 0 reputation, 1
     * hot, 2 over and 3 new, as built by createTabFragments.
     */
    private var originPos = 0
    private var bookTypeAdapter: BookTypeAdapter? = null

    /**
     * Pages handed to BookLibAdapter; initTab replaces this with three or four fragments.
     */
    private var list: List<Fragment> = ArrayList()
    private var findKindAdapter: BookLibAdapter? = null
    private var mFragmentList: List<Fragment>? = null
    private val binding by viewBindingFragment(FragmentSubcategoryRankBinding::bind)

    private var cate = ""
    private var gender = ""

    /**
     * Instance keys read in onFragmentCreated. They must stay equal to the companion's private
     * keys that newInstance writes, or the arguments would not be found.
     */
    val INTENT_CATE_NAME = "name"
    val INTENT_GENDER = "gender"
    val INTENT_POS = "pos"
    private val tabNames = arrayOf("热门", "高分", "新书", "完结")


    private fun initTab() {
        list = createTabFragments()
        // these categories have no "new" tab, so the last position is 2
        if (cate == "青春校园" || cate == "同人") {
            binding.tvRankNew.setVisibility(View.GONE)
            // A start of 3 would point past the last of three pages, so it is moved to 2. For
            // example, newInstance("同人", g, 3) opens on the "over" page with tvRankClick
            // highlighted.
            if (originPos == 3) {
                originPos = 2
            }
        } else {
            binding.tvRankNew.setVisibility(View.VISIBLE)

        }
        // A limit of 4 keeps every page of a three- or four-page pager alive, so switching tabs
        // does not recreate pages.
        binding.viewpager.offscreenPageLimit = 4
        findKindAdapter = BookLibAdapter(childFragmentManager, tabNames, list)
        binding.viewpager.adapter = findKindAdapter

        // Button-to-page mapping is tvRankClick 2, tvRankFinish 1, tvRankNew 3 and tvRankLike 0.
        // Each click calls setTab directly, not only through the page listener below.
        binding.tvRankClick.setOnClickListener {

            setTab(2)
            binding.viewpager.setCurrentItem(2)

        }
        binding.tvRankFinish.setOnClickListener {

            setTab(1)
            binding.viewpager.setCurrentItem(1)

        }
        binding.tvRankNew.setOnClickListener {

            setTab(3)
            binding.viewpager.setCurrentItem(3)

        }
        binding.tvRankLike.setOnClickListener {

            setTab(0)
            binding.viewpager.setCurrentItem(0)

        }
        // Keeps the highlighted button in step with swipes; only onPageSelected does any work.
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The highlight is set at once, while the page jump is posted to run later on the main
        // thread, without animation (false).
        setTab(originPos)
        binding.viewpager.post {
            binding.viewpager.setCurrentItem(originPos, false)
        }
    }

    /**
     * Highlights the button for pos with white text and gives the others black text. Any pos other
     * than 0, 1 or 2 is treated as tvRankNew. Every branch sets the same bg_wel background on all
     * four buttons, so text color is the only difference. Ends by storing pos in originPos.
     */
    private fun setTab(pos: Int) {
        when (pos) {
            0 -> {
                binding.tvRankLike.setTextColor(getResources().getColor(R.color.white))
                binding.tvRankFinish.setTextColor(getResources().getColor(R.color.black))
                binding.tvRankNew.setTextColor(getResources().getColor(R.color.black))
                binding.tvRankClick.setTextColor(getResources().getColor(R.color.black))

                binding.tvRankLike.setBackground(getResources().getDrawable(R.drawable.bg_wel))
                binding.tvRankFinish.setBackground(getResources().getDrawable(R.drawable.bg_wel))
                binding.tvRankNew.setBackground(getResources().getDrawable(R.drawable.bg_wel))
                binding.tvRankClick.setBackground(getResources().getDrawable(R.drawable.bg_wel))
            }
            1 -> {
                binding.tvRankLike.setTextColor(getResources().getColor(R.color.black))
                binding.tvRankFinish.setTextColor(getResources().getColor(R.color.white))
                binding.tvRankNew.setTextColor(getResources().getColor(R.color.black))
                binding.tvRankClick.setTextColor(getResources().getColor(R.color.black))


                binding.tvRankLike.setBackground(getResources().getDrawable(R.drawable.bg_wel))
                binding.tvRankFinish.setBackground(getResources().getDrawable(R.drawable.bg_wel))
                binding.tvRankNew.setBackground(getResources().getDrawable(R.drawable.bg_wel))
                binding.tvRankClick.setBackground(getResources().getDrawable(R.drawable.bg_wel))
            }
            2 -> {
                binding.tvRankLike.setTextColor(getResources().getColor(R.color.black))
                binding.tvRankFinish.setTextColor(getResources().getColor(R.color.black))
                binding.tvRankNew.setTextColor(getResources().getColor(R.color.black))
                binding.tvRankClick.setTextColor(getResources().getColor(R.color.white))


                binding.tvRankLike.setBackground(getResources().getDrawable(R.drawable.bg_wel))
                binding.tvRankFinish.setBackground(getResources().getDrawable(R.drawable.bg_wel))
                binding.tvRankNew.setBackground(getResources().getDrawable(R.drawable.bg_wel))
                binding.tvRankClick.setBackground(getResources().getDrawable(R.drawable.bg_wel))
            }
            else -> {
                binding.tvRankLike.setTextColor(getResources().getColor(R.color.black))
                binding.tvRankFinish.setTextColor(getResources().getColor(R.color.black))
                binding.tvRankNew.setTextColor(getResources().getColor(R.color.white))
                binding.tvRankClick.setTextColor(getResources().getColor(R.color.black))


                binding.tvRankLike.setBackground(getResources().getDrawable(R.drawable.bg_wel))
                binding.tvRankFinish.setBackground(getResources().getDrawable(R.drawable.bg_wel))
                binding.tvRankNew.setBackground(getResources().getDrawable(R.drawable.bg_wel))
                binding.tvRankClick.setBackground(getResources().getDrawable(R.drawable.bg_wel))
            }
        }
        originPos = pos
    }

    /**
     * Builds one SubAllTypeCategoryFragment per page, each with cate and gender, an empty second
     * argument and a sort key. The order fixes the page indices used by the buttons. The two
     * listed categories get three pages with no "new" page, and all others get four.
     */
    fun createTabFragments(): List<Fragment> {
        var fragments: Array<Fragment>
        val subCategoryFragmentlist: List<Fragment>
        if (cate.equals("青春校园") || cate.equals("同人")) {
            fragments = arrayOf(
                SubAllTypeCategoryFragment.newInstance(cate, "", gender, "reputation"),
                SubAllTypeCategoryFragment.newInstance(cate, "", gender, "hot"),
                SubAllTypeCategoryFragment.newInstance(cate, "", gender, "over")
            )
            subCategoryFragmentlist = fragments.asList()
        } else {
            fragments = arrayOf(
                SubAllTypeCategoryFragment.newInstance(cate, "", gender, "reputation"),
                SubAllTypeCategoryFragment.newInstance(cate, "", gender, "hot"),
                SubAllTypeCategoryFragment.newInstance(cate, "", gender, "over"),
                SubAllTypeCategoryFragment.newInstance(cate, "", gender, "new")
            )
            subCategoryFragmentlist = fragments.asList()
        }
        return subCategoryFragmentlist
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun observeLiveBus() {
        // Only defers to BaseFragment; no extra buses are observed here.
        super.observeLiveBus()

    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments, cate and gender stay empty and originPos stays 0. With arguments, a
        // missing name or gender string throws through !!, while a missing pos reads as 0.
        if (arguments != null) {
            cate = requireArguments().getString(INTENT_CATE_NAME)!!
            gender = requireArguments().getString(INTENT_GENDER)!!
            originPos = requireArguments().getInt(INTENT_POS)
        }
        // initTab needs cate set first, since cate decides the page count and whether tvRankNew is
        // hidden.
        initTab()
    }

    companion object {
        private val INTENT_CATE_NAME = "name"
        private val INTENT_GENDER = "gender"
        private val INTENT_POS = "pos"

        /**
         * Public accessors for the private argument keys.
         */
        fun getINTENT_CATE_NAME(): String {
            return INTENT_CATE_NAME
        }

        fun getINTENT_GENDER(): String {
            return INTENT_GENDER
        }

        fun getINTENT_POS(): String {
            return INTENT_POS
        }

        /**
         * Stores name, gender and pos under the companion keys. pos is the page index from 0 to 3,
         * and initTab clamps 3 to 2 for three-page categories.
         */
        fun newInstance(name: String, gender: String, pos: Int): RankAllTypeCategoryFragment {

            val fragment = RankAllTypeCategoryFragment()
            val args = Bundle()
            args.putString(getINTENT_CATE_NAME(), name)
            args.putString(getINTENT_GENDER(), gender)
            args.putInt(getINTENT_POS(), pos)
            fragment.setArguments(args)
            return fragment
        }
    }
}
