/*
 * Builds a curated book home screen with a banner, category shortcuts, a day/week/month ranked
 * grid and a daily grid. Each section's books come from JSON files bundled in assets, picked by
 * the stored gender preference: 1 reads the female files and any other value reads the male files.
 * loadData runs initContent, which clears shownTitles and then builds the category, refresh,
 * banner, ranked-grid and daily-grid sections in that order. Toggling gender flips the preference
 * and posts CHANGE_MALE_LIKE. Its observer clears state and calls loadData again, so every section
 * is rebuilt from the other set of files.
 */
package uni.UNIDF2211E.ui.main.jingxuan

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kdmei.huifuwang.R
import com.lionmobo.adsdk.PreferenceUtils
import com.lionmobo.adsdk.ScreenUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.umeng.analytics.MobclickAgent
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.HashSet

import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.bean.CategoryListBean
import uni.UNIDF2211E.data.bean.CustomBookBean
import uni.UNIDF2211E.databinding.FragmentJingxuanBinding
import uni.UNIDF2211E.ui.adapter.Grid2Adapter
import uni.UNIDF2211E.ui.adapter.Grid3Adapter
import uni.UNIDF2211E.ui.adapter.ImageCustomAdapter
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.main.MainViewModel
import uni.UNIDF2211E.ui.main.fenlei.FenLeiChildActivity
import uni.UNIDF2211E.ui.main.fenlei.FenLeiTopAdapter
import uni.UNIDF2211E.ui.main.fenlei.JingXuanTopAdapter
import uni.UNIDF2211E.utils.UIUtil
import uni.UNIDF2211E.utils.observeEvent
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

class JingXuanFragment() :  BaseFragment(R.layout.fragment_jingxuan){

    private val logTag = "JingXuanFragment"
    private val binding by viewBinding(FragmentJingxuanBinding::bind)

    /**
     * Shared with the hosting activity and its other fragments, since activityViewModels scopes it
     * to the activity.
     */
    private val viewModel by activityViewModels<MainViewModel>()
    private var sortType = "hot"
    private val disposables = CompositeDisposable()
    private var bannerAdapter: ImageCustomAdapter? = null
    private var bannerBooks =  mutableListOf<CustomBookBean>()
    private val maleGenres = listOf("科幻","玄幻","奇幻","武侠","仙侠","都市","游戏","灵异","历史","军事","职场","体育","轻小说")
    private val femaleGenres = listOf("古代言情","现代言情","青春校园","玄幻奇幻","武侠仙侠","科幻")
    private val categoryBeans = mutableListOf<CategoryListBean.MaleBean>()
    private val maleCategories = listOf("玄幻","仙侠","都市", "更多")
    private val femaleCategories = listOf("古代言情","青春校园","现代言情","更多")
    private var topAdapter: JingXuanTopAdapter? = null
    private val allCategories = listOf("玄幻","仙侠","都市","历史","古代言情","青春校园","现代言情","更多")
    private var selectedCategory = ""
    private var categoryAdapter: FenLeiTopAdapter? = null
    private var timeBooks = mutableListOf<CustomBookBean>()
    private var bookGridAdapter: Grid3Adapter? = null
    private var dailyBooks = mutableListOf<CustomBookBean>()
    private var rankGridAdapter: Grid2Adapter? = null
    /**
     * Selects the ranked grid's period: 0 is day, 1 is week, and any other value is month. The tab
     * handlers set it before calling loadTimeBooks.
     */
    private var timeIndex: Int = 0
    /**
     * Collects the titles shown by the ranked and daily grids. It is only cleared in initContent
     * and on a gender change, so switching tabs adds titles without removing the old ones.
     */
    private val shownTitles = HashSet<String>()

    override fun onDestroyView() {
        // Disposed before the view is torn down; a disposed CompositeDisposable disposes anything
        // added to it later.
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be MainActivity, otherwise this cast throws ClassCastException.
        mainActivity = activity as MainActivity
    }

    private lateinit var mainActivity: MainActivity
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        arguments
    }
    override fun loadData() {
       initContent()
    }


    private fun initContent(){
        // Cleared first because the two grid loaders called below add their titles to it.
        shownTitles.clear()
        binding.ivGender.setImageResource(
            if (PreferenceUtils.getMaleLike(activity) == 0) R.drawable.ic_jingxuan_male_man
            else if (PreferenceUtils.getMaleLike(activity) == 1) R.drawable.ic_jingxuan_female
            else R.drawable.ic_small_male_all
        )
        setupCategories()
        setupRefresh()
        setupBanner()
        setupBookGrid()
        setupRankGrid()
    }
    /**
     * Set only on the first-time path of maybeShowInsertTip and never reset, so that path runs at
     * most once per fragment instance.
     */
    private var tipShown = false

    /**
     * Acts only when every check passes: gender is 0, the tip has not been shown, and inserts are
     * enabled. If the stored insert count is 0, it marks the tip shown and saves the count as 1.
     */
    private fun maybeShowInsertTip(gender: Int) {
        if (gender != 0) {
            return
        }
        if (tipShown) {
            return
        }
        val ctx = App.appContext
        if (!PreferenceUtils.isInsertEnabled(ctx)) {
            return
        }
        if (PreferenceUtils.getInsertCount(ctx) == 0) {
            tipShown = true
            PreferenceUtils.setInsertCount(ctx, PreferenceUtils.getInsertCount(ctx) + 1)
            return
        } else {
            PreferenceUtils.getInsertCount(ctx)
            PreferenceUtils.getInsertInterval(ctx)
        }
    }
    /**
     * Each time tab sets timeIndex and swaps in freshly picked books for the ranked grid; the
     * other sections stay as they are.
     */
    override fun setupListeners(){
        binding.searchBar.setOnClickListener { this.openSearch(it) }
        binding.genderSwitch.setOnClickListener { this.onGenderToggle(it) }
        binding.tvDay.setOnClickListener { this.onDayTabClick(it) }
        binding.tvWeek.setOnClickListener { this.onWeekTabClick(it) }
        binding.tvMonth.setOnClickListener { this.onMonthTabClick(it) }
    }
    /**
     * Reads the banner file for the current gender and returns three books, located by the indices
     * from pickRandomIndices. Those indices are replaced by ones saved earlier, when any exist.
     */
    private fun loadBannerBooks(): List<CustomBookBean> {
        val json = if (PreferenceUtils.getMaleLike(activity) ==1){
            val inputStream = App.instance.getAssets().open("extraData" + File.separator + "banner_female.json")
             String(inputStream.use { it.readBytes() }, Charsets.UTF_8)}
        else{
            val inputStream = App.instance.getAssets().open("extraData" + File.separator + "banner_male.json")
            String(inputStream.use { it.readBytes() }, Charsets.UTF_8)}
        // data.size is passed as the upper bound for the indices, so data[it] below depends on the
        // saved positions also fitting the file being read.
        val data = JSON.parseArray(json, CustomBookBean::class.java)

        val randomIndices = pickRandomIndices(3, data.size)

        // Reuse the banner positions saved earlier; otherwise save the ones just picked
        if (PreferenceUtils.getBannerMalePos(App.instance).isNotEmpty()){
            // Saved positions are stored under one key whichever gender file was read, so
            // positions saved while reading the male file are also applied to the female file.
            val indices = PreferenceUtils.getBannerMalePos(App.instance).split(",")
            indices.forEachIndexed { index, s ->
                if (s.isNotEmpty())
                    randomIndices[index] = s.toInt()
            }
        }else{
            var savedPositions= ""
            // For picked indices 4, 0 and 7 this builds "4,0,7,".
            randomIndices.forEach { index ->
                savedPositions ="$savedPositions$index,"
            }
            PreferenceUtils.setBannerMalePos(App.instance,savedPositions)
        }
        return randomIndices.map { data[it] }
    }

    /**
     * Picks ten books from the daily file of the current gender and records each one's title in
     * shownTitles. The whole parsed list stays in dailyBooks.
     */
    private fun loadDailyBooks(): List<CustomBookBean> {
        val json = if (PreferenceUtils.getMaleLike(App.instance) ==1){
            val inputStream = App.instance.getAssets().open("extraData" + File.separator + "female_ri.json")
            String(inputStream.use { it.readBytes() }, Charsets.UTF_8)
        }
        else{
            val inputStream = App.instance.getAssets().open("extraData" + File.separator + "male_ri.json")
            String(inputStream.use { it.readBytes() }, Charsets.UTF_8)
        }
        dailyBooks = JSON.parseArray(json, CustomBookBean::class.java)

        val randomIndices = pickRandomIndices(10, dailyBooks.size)
        return randomIndices.map {
            shownTitles.add(dailyBooks[it].title)
            dailyBooks[it]
        }
    }
    /**
     * Styles the tabs for timeIndex, then reads the day, week or month file for the current
     * gender. It keeps the parsed list in timeBooks and returns nine picked books, recording their
     * titles.
     */
    private fun loadTimeBooks(): List<CustomBookBean> {
        // Emphasize the selected day / week / month tab
        when (timeIndex) {
            0 -> {
                // The selected tab is bold at 14 and the other two are regular at 12.
                binding.tvDay.setTypeface(Typeface.DEFAULT_BOLD)
                binding.tvWeek.setTypeface(Typeface.DEFAULT)
                binding.tvMonth.setTypeface(Typeface.DEFAULT)
                binding.tvDay.setTextSize(14.0f)
                binding.tvWeek.setTextSize(12.0f)
                binding.tvMonth.setTextSize(12.0f)
            }

            1 -> {
                binding.tvDay.setTypeface(Typeface.DEFAULT)
                binding.tvWeek.setTypeface(Typeface.DEFAULT_BOLD)
                binding.tvMonth.setTypeface(Typeface.DEFAULT)
                binding.tvDay.setTextSize(12.0f)
                binding.tvWeek.setTextSize(14.0f)
                binding.tvMonth.setTextSize(12.0f)
            }

            else -> {
                binding.tvDay.setTypeface(Typeface.DEFAULT)
                binding.tvWeek.setTypeface(Typeface.DEFAULT)
                binding.tvMonth.setTypeface(Typeface.DEFAULT_BOLD)
                binding.tvDay.setTextSize(12.0f)
                binding.tvWeek.setTextSize(12.0f)
                binding.tvMonth.setTextSize(14.0f)
            }
        }
        // The day file read here is the same file the daily grid uses, so on the day tab both
        // grids pick from one list.
        val json = if (PreferenceUtils.getMaleLike(App.instance) ==1) {
            when (timeIndex) {
                0 -> {
                    val inputStream = App.instance.assets.open("extraData" + File.separator + "female_ri.json")
                    String(inputStream.use { it.readBytes() }, Charsets.UTF_8)
                }

                1 -> {
                    val inputStream =
                        App.instance.assets.open("extraData" + File.separator + "female_zhou.json")
                    String(inputStream.use { it.readBytes() }, Charsets.UTF_8)
                }

                else -> {
                    val inputStream = App.instance.assets.open("extraData" + File.separator + "female_yue.json")
                    String(inputStream.use { it.readBytes() }, Charsets.UTF_8)
                }
            }
        } else {
            when (timeIndex) {
                0 -> {
                    val inputStream = App.instance.assets.open("extraData" + File.separator + "male_ri.json")
                    String(inputStream.use { it.readBytes() }, Charsets.UTF_8)
                }

                1 -> {
                    val inputStream = App.instance.assets.open("extraData" + File.separator + "male_zhou.json")
                    String(inputStream.use { it.readBytes() }, Charsets.UTF_8)
                }

                else -> {
                    val inputStream = App.instance.assets.open("extraData" + File.separator + "male_yue.json")
                    String(inputStream.use { it.readBytes() }, Charsets.UTF_8)
                }
            }

        }
        timeBooks = JSON.parseArray(json, CustomBookBean::class.java)
        val randomIndices = pickRandomIndices(9, timeBooks.size)
        return randomIndices.map {
            shownTitles.add(timeBooks[it].title)
            timeBooks[it]
        }
    }

     /**
      * Gives the banner the three books from loadBannerBooks and routes clicks to onBannerClick
      * and page changes to onBannerPageSelected. It starts the banner only after all of that is
      * set.
      */
     private fun setupBanner() {
         val books = loadBannerBooks()
        bannerAdapter = ImageCustomAdapter(books,requireContext())
         bannerAdapter?.let {
             binding.banner.setAdapter(it)
         }
        // With zero-width indicators the circle indicator takes no width; the three dot views show
        // page position through highlightBannerDot instead.
        binding.banner.setIndicator(CircleIndicator(context))
        // With zero-width indicators the banner's own dots take no width. Page position is shown
        // by the three dot views through highlightBannerDot instead.
        binding.banner.setIndicatorNormalWidth(UIUtil.dip2px(requireContext(), 0))
        binding.banner.setIndicatorSelectedWidth(UIUtil.dip2px(requireContext(), 0))
        binding.banner.setIndicatorSelectedColor(ContextCompat.getColor(requireContext(),R.color.color_main_bottom_select))
        binding.banner.setBannerRound(ScreenUtils.dpToPx(5,requireActivity()))
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
         binding.banner.setPageTransformer(AlphaPageTransformer())
         binding.banner.setOnBannerListener { data, position ->
             this.onBannerClick(data, position)
         }
         binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
             override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

             override fun onPageSelected(position: Int) {
                 this@JingXuanFragment.onBannerPageSelected(position)
             }

             override fun onPageScrollStateChanged(state: Int) {}
         })

        // Called last so autoplay begins with the adapter, indicator and listeners already in
        // place.
        binding.banner.start()
    }

    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    override fun observeEvents() {
        // An insert signal carries a gender value; maybeShowInsertTip ignores anything other than
        // 0.
        observeEvent<Int>("SHOW_INSERT") {
            this.maybeShowInsertTip(it)
        }
        // Unlike initContent, a stored gender other than 0 or 1 gets the male icon here instead of
        // the combined icon.
        observeEvent<Boolean>("CHANGE_MALE_LIKE") {
            val gender = PreferenceUtils.getMaleLike(activity)
            binding.ivGender.setImageResource(
                if (gender == 0) R.drawable.ic_jingxuan_male_man
                else if (gender == 1) R.drawable.ic_jingxuan_female
                else R.drawable.ic_jingxuan_male_man
            )
            if (gender == 1) {
                categoryBeans.clear()
            }
            // Clearing shownTitles before loadData keeps titles from the previous gender out of
            // the new set.
            bannerBooks.clear()
            shownTitles.clear()
            loadData()
            topAdapter?.setData(categoryBeans)
        }
    }


    /**
     * Shows four male shortcuts for gender 0, four female shortcuts for 1 and all eight for any
     * other value. In a four-column grid that makes one or two rows.
     */
    private fun setupCategories() {
         val categories = if (PreferenceUtils.getMaleLike(activity) == 0) maleCategories
                          else if (PreferenceUtils.getMaleLike(activity)== 1) femaleCategories
                         else allCategories
         // The stored gender is passed through, and it comes back as gender in the click
         // callback.
         categoryAdapter = FenLeiTopAdapter(activity,categories,PreferenceUtils.getMaleLike(activity))
         categoryAdapter?.setOnClick { view, position, gender, text ->
             this@JingXuanFragment.onCategoryClick(view,position,gender,text)
         }
        binding.rvCategory.layoutManager= GridLayoutManager(activity,4)
        binding.rvCategory.adapter=categoryAdapter
     }


    /**
     * Builds the ranked grid from loadTimeBooks, so it follows whatever timeIndex holds at that
     * moment. A click searches for the book's title.
     */
    private fun setupBookGrid() {
        val books = loadTimeBooks()
        bookGridAdapter = Grid3Adapter(context, books)
        bookGridAdapter?.setOnClick(object : Grid3Adapter.OnBookClickListener {
            override fun onBookClick(view: View?, position: Int, book: CustomBookBean) {
                SearchActivity.start(requireActivity(), book.title, true)
            }
        })
        binding.rvTimeBooks.adapter=bookGridAdapter
        binding.rvTimeBooks.layoutManager=GridLayoutManager(context, 3)
   }
    /**
     * Builds the daily grid from ten books of the daily file, shown three per row.
     */
    private fun setupRankGrid() {
        val books = loadDailyBooks()
        rankGridAdapter = Grid2Adapter(context, books)
        rankGridAdapter?.setOnClick(object : Grid2Adapter.OnBookClickListener {
            override fun onBookClick(view: View?, position: Int, book: CustomBookBean) {
                SearchActivity.start(requireActivity(), book.title, true)
            }
        })
        binding.rvDailyBooks.adapter=rankGridAdapter
        binding.rvDailyBooks.layoutManager=GridLayoutManager(context, 3)
     }


     /**
      * Pull-to-refresh only closes its header after 300 ms and reloads nothing; load-more is
      * switched off in every form.
      */
     private fun setupRefresh(){
        // This assigns a static field of ClassicsFooter, so it changes the text for every
        // ClassicsFooter in the app, not just this one.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = ""
        val footer = ClassicsFooter(context)
        footer.setFinishDuration(500)
        binding.refreshLayout.setRefreshHeader(MaterialHeader(context).setColorSchemeColors(resources.getColor(R.color.color_select)))
        binding.refreshLayout.setRefreshFooter(footer)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout -> this.onRefreshDelay(refreshLayout) }
     }



     private fun openSearch(view: View) {
        // Starts a search with an empty query using the application instance rather than the
        // fragment's activity.
        SearchActivity.start(App.instance, "", true)
     }

     /**
      * Any stored value other than 0, including a combined setting, becomes 0. Only 0 becomes 1.
      */
     private fun onGenderToggle(view: View) {
         if (PreferenceUtils.getMaleLike(activity) == 0) {
             PreferenceUtils.setMaleLike(activity,1)
         } else {
             PreferenceUtils.setMaleLike(activity,0)
         }
         // The posted event drives the rebuild through the CHANGE_MALE_LIKE observer rather than a
         // direct call.
         LiveEventBus.get<Boolean>("CHANGE_MALE_LIKE").post(true)
     }

     private fun onDayTabClick(view: View) {
        timeIndex = 0
        val items = loadTimeBooks()
        bookGridAdapter?.setData(items)
     }
     private fun onWeekTabClick(view: View) {
         timeIndex = 1
         val items = loadTimeBooks()
         bookGridAdapter?.setData(items)
      }
     private fun onMonthTabClick(view: View) {
         timeIndex = 2
         val items = loadTimeBooks()
         bookGridAdapter?.setData(items)
      }

     private fun onBannerClick(data: Any?, position: Int) {
         // The banner hands back items from the adapter built with CustomBookBean data; an item of
         // any other type makes this cast throw.
         val book = data as CustomBookBean
         SearchActivity.start(requireActivity(), book.title, true)
         // Counts the banner click in Umeng analytics under this event id after starting the
         // search.
         MobclickAgent.onEvent(App.instance, "BOOK_JINGXUAN_BANNER")
      }

     private fun onBannerPageSelected(position: Int) {
        highlightBannerDot(position)
     }

     /**
      * The "更多" entry ignores its own text. gender 1 opens the female listing at "古代言情", and any
      * other value opens the male listing at "玄幻". Other entries pass their label, with gender
      * taken from the stored preference rather than the passed gender.
      */
     private fun onCategoryClick(view: View, position: Int, gender: Int, text: String) {
         val intent: Intent
         if (text == "更多") {
             if (gender == 1){
                 intent = Intent(requireContext(), FenLeiChildActivity::class.java)
                 intent.putExtra("name", "古代言情")
                 intent.putExtra("gender", "female")
                 startActivity(intent)
             }else{
                 intent = Intent(requireContext(), FenLeiChildActivity::class.java)
                 intent.putExtra("name", "玄幻")
                 intent.putExtra("gender", "male")
                 startActivity(intent)
             }
         } else {
             intent = Intent(requireContext(), FenLeiChildActivity::class.java)
             intent.putExtra("name", text)
             intent.putExtra("gender", if (PreferenceUtils.getMaleLike(App.instance) == 1) "female" else "male")
             startActivity(intent)
         }
    }


    private fun onRefreshDelay(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh(300)
     }

    /**
     * Only positions 0, 1 and 2 change the dots, which matches the three banner books. Any other
     * position leaves the dots as they were.
     */
    private fun highlightBannerDot(position: Int) {
         when (position) {
             0 -> {
                 binding.dotFirst.setBackground(ContextCompat.getDrawable(App.instance, R.drawable.oval_6b74c7))
                 binding.dotSecond.setBackground(ContextCompat.getDrawable(App.instance, R.drawable.oval_b2b2b2))
                 binding.dotThird.setBackground(ContextCompat.getDrawable(App.instance, R.drawable.oval_b2b2b2))
             }
             1 -> {
                 binding.dotFirst.setBackground(ContextCompat.getDrawable(App.instance, R.drawable.oval_b2b2b2))
                 binding.dotSecond.setBackground(ContextCompat.getDrawable(App.instance, R.drawable.oval_6b74c7))
                 binding.dotThird.setBackground(ContextCompat.getDrawable(App.instance, R.drawable.oval_b2b2b2))
             }
             2 -> {
                 binding.dotFirst.setBackground(ContextCompat.getDrawable(App.instance, R.drawable.oval_b2b2b2))
                 binding.dotSecond.setBackground(ContextCompat.getDrawable(App.instance, R.drawable.oval_b2b2b2))
                 binding.dotThird.setBackground(ContextCompat.getDrawable(App.instance, R.drawable.oval_6b74c7))
             }
         }
     }

     /**
      * Stores position and groupId in the arguments bundle, which is kept when the fragment is
      * recreated through the no-argument constructor.
      */
     constructor(position: Int, groupId: Long) : this() {
         arguments = Bundle().apply {
             putInt("position", position)
             putLong("groupId", groupId)
         }
     }
}
