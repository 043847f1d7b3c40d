/*
 * Builds a home tab of picked books: a rotating banner, three sampled book lists, a scrolling hint
 * of hot titles and a search box. All content comes from JSON asset files, chosen by the stored
 * male/female preference and sampled by index through StringUtils.getRandom. onFragmentCreated
 * runs initView (lists, hint, pull-to-refresh, optional ad request), then bindEvent, then
 * initBannerInit. After that, two LiveEventBus events drive updates: CHANGE_MALE_LIKE reruns
 * initView, and BANNER_AD_RESULT rebuilds the banner through initBanner. The ad result is shared
 * through mAdObject, which bannerData puts first in the banner whenever it is set, and tapping any
 * book opens SearchActivity with its title.
 */
package io.legado.app.ui.main.jingxuan

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.umeng.analytics.MobclickAgent
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import io.legado.app.App
import io.legado.app.R
import io.legado.app.allad.core.helper.AdHelperNativeExpress
import io.legado.app.allad.core.listener.NativeExpressListener
import io.legado.app.allad.core.utils.loge
import io.legado.app.allad.core.utils.logi
import io.legado.app.base.BaseFragment
import io.legado.app.data.bean.CustomBookBean
import io.legado.app.databinding.FragmentJingxuanBinding
import io.legado.app.ui.adapter.CustomBannerAdapter
import io.legado.app.ui.adapter.Grid2Adapter
import io.legado.app.ui.adapter.Grid3Adapter
import io.legado.app.ui.adapter.Grid4Adapter
import io.legado.app.ui.book.search.SearchActivity
import io.legado.app.ui.book.search.SearchResultActivity
import io.legado.app.ui.main.MainActivity
import io.legado.app.utils.LogUtils
import io.legado.app.utils.ScreenUtils
import io.legado.app.utils.SharedPreferencesUtils
import io.legado.app.utils.StringUtils
import io.legado.app.utils.UIUtil
import io.legado.app.utils.gone
import io.legado.app.utils.hideSoftInput
import io.legado.app.utils.observeEvent
import io.legado.app.utils.toastOnUi
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.utils.visible
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import java.util.Locale

/**
 * The no-argument constructor is the one Android uses to recreate a fragment, so any setup data
 * has to travel in arguments, as the secondary constructor does.
 */
class JingXuanFragment() : BaseFragment(R.layout.fragment_jingxuan) {
    /**
     * Replaced with a new adapter on every banner rebuild; onPageSelected reads its realCount to
     * detect the last page.
     */
    private var customBannerAdapter: CustomBannerAdapter? = null
    private var kankanAdapter: Grid2Adapter? = null
    private var wanjieAdapter: Grid3Adapter? = null
    private var zuixinAdapter: Grid4Adapter? = null
    private val TAG = "JingXuanFragment"
    /**
     * Set in onCreate by a plain cast of the host activity, so hosting this fragment in any
     * activity other than MainActivity throws ClassCastException.
     */
    private var mainActivity: MainActivity? = null
    private val binding by viewBinding(FragmentJingxuanBinding::bind)
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Each of these two fields holds the whole parsed list from the last getWanjieBeans or
     * getKanKanBeans call, not just the sampled items.
     */
    private var wanjieListBeans: List<CustomBookBean> = ArrayList()
    private var kanKanListBeans: List<CustomBookBean> = ArrayList()
    /**
     * Last query submitted, either from the search icon or from the keyboard search action.
     */
    private var searchKey = ""
    /**
     * Titles of every book sampled by getKanKanBeans and getWanjieBeans. Because it is a HashSet,
     * a title picked by two lists is stored once, and initView empties it before re-sampling.
     */
    private val contentInSet = HashSet<String>()

    /**
     * Wires the search box and the gender toggle; called once from onFragmentCreated, after
     * initView.
     */
    private fun bindEvent() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The rotating hint is visible only while the box is empty; typing hides it and
            // clearing the box brings it back.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etSearch.getText().length > 0) {
                    binding.tvScrollWordsList.gone()
                } else {
                    binding.tvScrollWordsList.visible()
                }
            }
        })
        binding.ivSearch.setOnClickListener {
            // With a blank box (after trimming), the search uses the hint currently on screen,
            // textList[pos]. For example, hints [A, B, C] showing B at pos 1 search for B. Only
            // when there are no hints at all is the user asked to type something.
            if (binding.etSearch.text.toString().trim().isEmpty()) {
                if (binding.tvScrollWordsList.textList.isEmpty()) {
                    toastOnUi("请输入要搜索的书籍或作者")
                    return@setOnClickListener
                }
                val key: String =
                    binding.tvScrollWordsList.textList[binding.tvScrollWordsList.pos] as String
                goSearch(key)
            } else {
                goSearch(binding.etSearch.text.toString().trim())

            }
        }

        // Flips the stored preference and broadcasts CHANGE_MALE_LIKE. observeLiveBus answers by
        // running initView, which reloads every list from the other gender's asset files.
        binding.llChoose.setOnClickListener {
            if (SharedPreferencesUtils.getMaleLike(activity)) {
                SharedPreferencesUtils.saveMaleLike(activity, false)
            } else {
                SharedPreferencesUtils.saveMaleLike(activity, true)
            }
            LiveEventBus.get("CHANGE_MALE_LIKE").post(true)
        }
    }

    /**
     * Computed anew on every read, synchronously on the calling thread. It loads banner_male.json
     * or banner_female.json, samples 7 indices, overrides them with any saved positions and puts
     * the loaded ad first if there is one.
     */
    private val bannerData: List<Any>
        get() {
            val bannerStr: String
            if (!SharedPreferencesUtils.getMaleLike(activity)) {
                val inputStream =
                    App.instance().assets.open("extraData" + File.separator + "banner_female.json")
                val text = inputStream.use { it.readBytes() }
                bannerStr = String(text)
            } else {
                val inputStream =
                    App.instance().assets.open("extraData" + File.separator + "banner_male.json")
                val text = inputStream.use { it.readBytes() }
                bannerStr = String(text)
            }

            val bannerList: List<CustomBookBean> =
                JSON.parseArray(bannerStr, CustomBookBean::class.java)
            // 随机取7，已保存的位置优先
            val bannerArr =
                StringUtils.getRandom(7, bannerList.size)
            // The chosen indices are saved as a comma-joined string so later rebuilds show the
            // same books. The same stored key is read and written whichever gender file was
            // loaded.
            val bannerPos = SharedPreferencesUtils.getBannerMalePos(App.instance())
            if (bannerPos.isNotEmpty()) {
                val bannerPoss: String =
                    SharedPreferencesUtils.getBannerMalePos(App.instance())
                // A saved string ends with a comma, so split gives an empty last element, which
                // the isNotEmpty check skips. Saved entries overwrite the random draw slot by
                // slot, so once a saved set exists the random picks are replaced.
                val bannerSplit = bannerPoss.split(",").toTypedArray()
                for (i in bannerSplit.indices) {
                    if (bannerSplit[i].isNotEmpty()) {
                        bannerArr!![i] = bannerSplit[i].toInt()
                    }
                }
            } else {
                // First run with no saved positions: indices [4, 1, 6] are stored as "4,1,6,",
                // trailing comma included.
                var bannerPosTmp = ""
                for (k in bannerArr!!.indices) {
                    bannerPosTmp = bannerPosTmp + bannerArr[k] + ","
                }
                SharedPreferencesUtils.saveBannerMalePos(App.instance(), bannerPosTmp)
            }
            val bannerListLast: MutableList<Any> = ArrayList()
            // With an ad loaded the banner has 8 pages, ad first, and CustomBannerAdapter receives
            // a mixed list of the ad object and CustomBookBean items.
            if (null != mAdObject) {
                bannerListLast.add(mAdObject!!)
            }
            // Each index picks a bean from the freshly parsed bannerList, so the saved positions
            // are applied to whichever file was loaded this time.
            for (data in bannerArr!!) {
                bannerListLast.add(bannerList[data])
            }
            return bannerListLast
        }


    /**
     * Loads male_ri.json or female_ri.json, keeps the whole list in kanKanListBeans and returns
     * the 20 entries at the sampled indices, adding each title to contentInSet.
     */
    private fun getKanKanBeans(): List<CustomBookBean> {
        val bannerStr: String
        if (!SharedPreferencesUtils.getMaleLike(App.instance())) {
            val inputStream =
                App.instance().assets.open("extraData" + File.separator + "female_ri.json")
            val text = inputStream.use { it.readBytes() }
            bannerStr = String(text)
        } else {
            val inputStream =
                App.instance().assets.open("extraData" + File.separator + "male_ri.json")
            val text = inputStream.use { it.readBytes() }
            bannerStr = String(text)
        }
        kanKanListBeans = JSON.parseArray(bannerStr, CustomBookBean::class.java)
        // 随机取20
        val bannerArr =
            StringUtils.getRandom(20, kanKanListBeans.size)
        val bannList: MutableList<CustomBookBean> = ArrayList()
        for (data in bannerArr!!) {
            contentInSet.add(kanKanListBeans[data].title)
            bannList.add(kanKanListBeans[data])
        }
        return bannList
    }

    /**
     * Selects the file for getWanjieBeans: 0 picks the _ri file, 1 the _zhou file, and any other
     * value the _yue file. initWanJie and initZuiXin set it just before their call.
     */
    private var bangDanPos = 0
    /**
     * Reads the file chosen by gender and bangDanPos, stores the full list in wanjieListBeans and
     * returns needNum entries at the sampled indices, adding their titles to contentInSet. Because
     * the file choice comes from a field, not a parameter, callers must set bangDanPos first.
     */
    private fun getWanjieBeans(needNum: Int): List<CustomBookBean> {
        val bannerStr: String
        if (!SharedPreferencesUtils.getMaleLike(App.instance())) {
            bannerStr = when (bangDanPos) {
                0 -> {
                    val inputStream =
                        App.instance().assets.open("extraData" + File.separator + "female_ri.json")
                    val text = inputStream.use { it.readBytes() }
                    String(text)
                }
                1 -> {
                    val inputStream =
                        App.instance().assets.open("extraData" + File.separator + "female_zhou.json")
                    val text = inputStream.use { it.readBytes() }
                    String(text)
                }
                else -> {
                    val inputStream =
                        App.instance().assets.open("extraData" + File.separator + "female_yue.json")
                    val text = inputStream.use { it.readBytes() }
                    String(text)
                }
            }
        } else {
            bannerStr = when (bangDanPos) {
                0 -> {
                    val inputStream =
                        App.instance().assets.open("extraData" + File.separator + "male_ri.json")
                    val text = inputStream.use { it.readBytes() }
                    String(text)
                }
                1 -> {
                    val inputStream =
                        App.instance().assets.open("extraData" + File.separator + "male_zhou.json")
                    val text = inputStream.use { it.readBytes() }
                    String(text)
                }
                else -> {
                    val inputStream =
                        App.instance().assets.open("extraData" + File.separator + "male_yue.json")
                    val text = inputStream.use { it.readBytes() }
                    String(text)
                }
            }
        }
        // Overwritten on every call, so after initView has run it holds the _zhou list from
        // initZuiXin.
        wanjieListBeans = JSON.parseArray(bannerStr, CustomBookBean::class.java)
        // 随机取needNum个
        val bannerArr =
            StringUtils.getRandom(
                needNum,
                wanjieListBeans.size
            )
        val bannList: MutableList<CustomBookBean> = ArrayList()
        for (data in bannerArr!!) {
            contentInSet.add(wanjieListBeans[data].title)
            bannList.add(wanjieListBeans[data])
        }
        return bannList
    }

    /**
     * Opens the result screen and drops the host intent's key extra, but only while a context is
     * attached. Focus is cleared either way.
     */
    private fun goSearch(keyWord: String) {
        searchKey = keyWord
        context?.let {
            SearchResultActivity.start(it, keyWord)
            activity?.intent?.removeExtra("key")
        }
        binding.etSearch.clearFocus()
    }

    /**
     * Puts position into the arguments Bundle, which survives fragment recreation, unlike a
     * constructor field.
     */
    constructor(position: Int) : this() {
        val bundle = Bundle()
        bundle.putInt("position", position)
        arguments = bundle
    }

    /**
     * First ad from the last successful requestBannerAd, or null. It is cleared before each
     * request, on pull-to-refresh and when the banner rebuilds from its last page, and bannerData
     * then leaves it out.
     */
    private var mAdObject: Any? = null
    /**
     * Runs on every BANNER_AD_RESULT, that is, after an ad request loads or fails on all
     * providers. It rebuilds the adapter from bannerData and, unlike initBannerInit, also adds a
     * page listener and a 4000 ms loop time.
     */
    private fun initBanner() {
        val bannerList = bannerData
        LogUtils.d(TAG, "initBanner: $bannerList")
        customBannerAdapter = CustomBannerAdapter(bannerList, requireContext())
        binding.bannerFind.setAdapter(customBannerAdapter)
        binding.bannerFind.setIndicator(CircleIndicator(context))
        binding.bannerFind.setIndicatorNormalWidth(UIUtil.dip2px(requireContext(), 0.0))
        binding.bannerFind.setIndicatorSelectedWidth(UIUtil.dip2px(requireContext(), 0.0))
        binding.bannerFind.setIndicatorSelectedColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.gold_dan
            )
        )
        binding.bannerFind.setBannerRound(ScreenUtils.dpToPx(5, requireActivity()).toFloat())
        binding.bannerFind.setIndicatorGravity(1)
        binding.bannerFind.setPageTransformer(AlphaPageTransformer())
        // Only book pages react to taps; an ad item fails the CustomBookBean check and is not
        // handled here.
        binding.bannerFind.setOnBannerListener { data, position ->
            if (data is CustomBookBean) {
                val bean = data
                SearchActivity.start(requireActivity(), bean.title, true)
                MobclickAgent.onEvent(App.instance(), "BOOK_JINGXUAN_BANNER")
            }
        }
        binding.bannerFind.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                setBannerTab(position)
                // 滚到最后一页时重新取一组数据
                val pageCount = customBannerAdapter!!.realCount
                // Rebuilds only at the last real page when there are at least 7 pages. With 7
                // books plus an ad, realCount is 8 and position 7 triggers it; without the ad,
                // position 6 of 7 does. The rebuild goes through initBannerInit with mAdObject
                // cleared.
                if (position == pageCount - 1 && pageCount > 6) {
                    mAdObject = null
                    initBannerInit()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.bannerFind.setLoopTime(4000L)
        binding.bannerFind.start()
    }

    /**
     * Same setup as initBanner without the page listener or loop time. Used at creation and when
     * the banner reaches its last page.
     */
    private fun initBannerInit() {
        val bannerList: List<Any> = bannerData
        customBannerAdapter = CustomBannerAdapter(bannerList, requireContext())
        binding.bannerFind.setAdapter(customBannerAdapter)
        binding.bannerFind.setIndicator(CircleIndicator(context))
        binding.bannerFind.setIndicatorNormalWidth(UIUtil.dip2px(requireContext(), 0.0))
        binding.bannerFind.setIndicatorSelectedWidth(UIUtil.dip2px(requireContext(), 0.0))
        binding.bannerFind.setIndicatorSelectedColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.gold_dan
            )
        )
        binding.bannerFind.setBannerRound(ScreenUtils.dpToPx(5, requireActivity()).toFloat())
        binding.bannerFind.setIndicatorGravity(1)
        binding.bannerFind.setPageTransformer(AlphaPageTransformer())
        binding.bannerFind.setOnBannerListener { data, position ->
            if (data is CustomBookBean) {
                val bean = data
                SearchActivity.start(requireActivity(), bean.title, true)
                MobclickAgent.onEvent(App.instance(), "BOOK_JINGXUAN_BANNER")
            }
        }
        binding.bannerFind.start()
    }

    private fun setBannerTab(position: Int) {
    }

    private fun initKanKan() {
        val kanKanBeans: List<CustomBookBean?> = getKanKanBeans()
        kankanAdapter = Grid2Adapter(context, kanKanBeans)
        kankanAdapter!!.setOnClick(object : Grid2Adapter.OnClickListener {
            override fun onClick(v: View, pos: Int, customBookBean: CustomBookBean) {
                SearchActivity.start(requireActivity(), customBookBean.title, true)
            }
        })
        binding.rvKk.setAdapter(kankanAdapter)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        //设置为竖向滑动
        binding.rvKk.layoutManager = linearLayoutManager
    }

    /**
     * Configures the pull-to-refresh container. It is called from initView, so its listeners are
     * set again after every gender change.
     */
    private fun initRefresh() {
        // REFRESH_FOOTER_NOTHING is a static field of ClassicsFooter, so this text applies to
        // every ClassicsFooter in the process.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = ""
        val classicsFooter = ClassicsFooter(context)
        classicsFooter.setFinishDuration(500)
        binding.smartFind.setRefreshHeader(MaterialHeader(context).setColorSchemeColors(resources.getColor(R.color.gold_dan)))
        binding.smartFind.setRefreshFooter(classicsFooter)
        // Load-more is allowed, but it never triggers automatically and never triggers when the
        // content does not fill the screen.
        binding.smartFind.setEnableLoadMore(true)
        binding.smartFind.setEnableAutoLoadMore(false)
        binding.smartFind.setEnableLoadMoreWhenContentNotFull(false)
        // Refresh clears the ad, requests a new one when both ad switches are on and re-samples
        // the three lists. The banner itself changes only when BANNER_AD_RESULT arrives.
        binding.smartFind.setOnRefreshListener { refreshLayout ->
            mAdObject = null
            if (SharedPreferencesUtils.openAd(requireContext()) && SharedPreferencesUtils.openGuideAd(
                    requireContext()
                )
            ) {
                requestBannerAd()
            }
            initWanJie()
            initZuiXin()
            initKanKan()
            // The lists are already rebuilt synchronously above; the header animation then
            // finishes after a 300 ms delay.
            refreshLayout.finishRefresh(300)
        }
        binding.smartFind.setOnLoadMoreListener { }
    }

    /**
     * Shows exactly one of the two gender labels, matching the stored preference.
     */
    private fun initSexShow() {
        if (SharedPreferencesUtils.getMaleLike(activity)) {
            binding.llMale.visible()
            binding.llFemale.gone()
        } else {
            binding.llFemale.visible()
            binding.llMale.gone()
        }
    }

    /**
     * Runs at creation and after every gender change. It clears contentInSet first so titles
     * sampled for the previous gender do not linger.
     */
    private fun initView() {
        contentInSet.clear()
        initSexShow()
        binding.apply {
            initRefresh()
            // The ad is requested only when both stored switches, openAd and openGuideAd, are
            // true.
            if (SharedPreferencesUtils.openAd(requireContext()) && SharedPreferencesUtils.openGuideAd(
                    requireContext()
                )
            ) {
                requestBannerAd()
            }
            initWanJie()
            initZuiXin()
            initKanKan()
            showHotSearch()
            etSearch.clearFocus()
            // Handles the keyboard search key. An empty box does nothing; text starting with set:,
            // in any letter case, is not searched; anything else opens the results. The keyboard
            // is hidden for all non-empty input, and returning false leaves the action unconsumed.
            etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(
                    textView: TextView,
                    actionId: Int,
                    keyEvent: KeyEvent?
                ): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (TextUtils.isEmpty(textView.text)) {
                            return false
                        }
                        // trim with it <= ' ' strips spaces and control characters, so "  abc\n"
                        // becomes "abc".
                        searchKey = textView.text.toString().trim { it <= ' ' }
                        if (!searchKey.lowercase(Locale.getDefault()).startsWith("set:")) {
                            SearchResultActivity.start(requireActivity(), searchKey)
                            requireActivity().intent.removeExtra("key")
                            binding.etSearch.clearFocus()
                        }
                        val view = requireActivity().currentFocus
                        if (view != null) {
                            view.hideSoftInput()
                        }
                        return false
                    }
                    return false
                }
            })
        }
    }

    /**
     * 6 books from the _ri file (bangDanPos 0), shown in a 3-column grid, which makes two rows.
     */
    private fun initWanJie() {
        bangDanPos = 0
        val wanjieBeans: List<CustomBookBean?> = getWanjieBeans(6)
        wanjieAdapter = Grid3Adapter(context, wanjieBeans)
        wanjieAdapter!!.setOnClick(object : Grid3Adapter.OnClickListener {
            override fun onClick(v: View, pos: Int, customBookBean: CustomBookBean) {
                SearchActivity.start(requireActivity(), customBookBean.title, true)
            }
        })
        binding.rvWanjie.setAdapter(wanjieAdapter)
        val gridLayoutManager = GridLayoutManager(context, 3)
        //设置为竖向滑动
        binding.rvWanjie.layoutManager = gridLayoutManager
    }

    /**
     * 8 books from the _zhou file (bangDanPos 1), shown in a 2-column grid, which makes four rows.
     */
    private fun initZuiXin() {
        bangDanPos = 1
        val zuiXinBeans: List<CustomBookBean?> = getWanjieBeans(8)
        zuixinAdapter = Grid4Adapter(context, zuiXinBeans)
        zuixinAdapter!!.setOnClick(object : Grid4Adapter.OnClickListener {
            override fun onClick(v: View, pos: Int, customBookBean: CustomBookBean) {
                SearchActivity.start(requireActivity(), customBookBean.title, true)
            }
        })
        binding.rvZuixin.setAdapter(zuixinAdapter)
        val gridLayoutManager = GridLayoutManager(context, 2)
        //设置为竖向滑动
        binding.rvZuixin.layoutManager = gridLayoutManager
    }

    /**
     * Created lazily on the first requestBannerAd with the ad_banner key and a count of 1.
     * requireActivity() is evaluated at that moment, so the first use has to happen while the
     * fragment is attached.
     */
    private val adHelperNativeExpress: AdHelperNativeExpress by lazy {
        AdHelperNativeExpress(
            requireActivity(),
            "ad_banner",
            1
        )
    }

    /**
     * Clears the current ad and asks for a new one. Both final outcomes, load or total failure,
     * post BANNER_AD_RESULT so that initBanner rebuilds the banner with or without the ad. A
     * single provider failing only logs.
     */
    private fun requestBannerAd() {
        mAdObject = null
        adHelperNativeExpress.destroyAllExpressAd()
        adHelperNativeExpress.getExpressList(object : NativeExpressListener {
            override fun onAdStartRequest(providerType: String) {
                logi("onAdStartRequest: $providerType", tag)
            }

            override fun onAdLoaded(providerType: String, adList: List<Any>) {
                // Only the first ad in the list is kept, in line with the count of 1 given to the
                // helper.
                mAdObject = adList[0]
                LiveEventBus.get("BANNER_AD_RESULT").post(true)
                logi("onAdLoaded: " + providerType + ", adList: " + adList.size, tag)
            }

            override fun onAdFailed(providerType: String, failedMsg: String?) {
                loge("onAdFailed: $providerType: $failedMsg", tag)
            }

            override fun onAdFailedAll(failedMsg: String?) {
                mAdObject = null
                LiveEventBus.get("BANNER_AD_RESULT").post(true)
                loge("onAdFailedAll", tag)
            }

            override fun onAdShow(providerType: String, adObject: Any?) {
                logi("onAdShow", tag)

            }

            override fun onAdClicked(providerType: String, adObject: Any?) {
                logi("onAdClicked", tag)
            }

            override fun onAdClosed(providerType: String, adObject: Any?) {
                logi("onAdClosed", tag)
            }

            override fun onAdRenderSuccess(providerType: String, adObject: Any?) {
                logi("onAdRenderSuccess", tag)
            }

            override fun onAdRenderFail(providerType: String, adObject: Any?) {
                logi("onAdRenderFail", tag)
            }
        })
    }

    /**
     * Picks 3 entries from male_ss_search.json or female_ss_search.json as the rotating hint. The
     * !! asserts that each sampled entry parsed to a non-null bean.
     */
    private fun showHotSearch() {
        val histRelatedJson = if (SharedPreferencesUtils.getMaleLike(App.instance)) {
            val inputStream =
                App.instance().assets.open("extraData" + File.separator + "male_ss_search.json")
            val text = inputStream.use { it.readBytes() }
            String(text)
        } else {
            val inputStream =
                App.instance().assets.open("extraData" + File.separator + "female_ss_search.json")
            val text = inputStream.use { it.readBytes() }
            String(text)
        }

        val hisBookBeans: List<CustomBookBean?> =
            JSON.parseArray(histRelatedJson, CustomBookBean::class.java)
        // 随机取3
        val bannerArr =
            StringUtils.getRandom(3, hisBookBeans.size)
        val bannList: MutableList<CustomBookBean> = ArrayList()
        for (data in bannerArr!!) {
            bannList.add(hisBookBeans[data]!!)
        }
        showHotWords(bannList)
    }

    /**
     * Feeds the titles to the scrolling hint in gray. Each title stays for 5000 ms with a 500 ms
     * transition, and the scroll is stopped in onDestroyView.
     */
    private fun showHotWords(customNewBookBeans: MutableList<CustomBookBean>) {
        val textList: MutableList<String> = ArrayList()
        for (bean in customNewBookBeans) {
            textList.add(bean.title)
        }
        binding.tvScrollWordsList.setTextList(textList)
        binding.tvScrollWordsList.setTextStyle(
            15F,
            0,
            resources.getColor(io.legado.app.R.color.darker_gray)
        )
        binding.tvScrollWordsList.setAnimTime(500L)
        binding.tvScrollWordsList.setTextStillTime(5000L)
        binding.tvScrollWordsList.startAutoScroll()
    }


    /**
     * A gender change reruns initView; the banner then updates only if that run requests an ad,
     * which posts BANNER_AD_RESULT. An ad result always rebuilds the banner.
     */
    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    override fun observeLiveBus() {
        observeEvent<Boolean>("CHANGE_MALE_LIKE") {
            initView()
        }
        observeEvent<Boolean>("BANNER_AD_RESULT") {
            initBanner()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity = activity as MainActivity
    }

    /**
     * Stops the hint scroller and destroys the banner before calling super, while the view binding
     * still refers to live views.
     */
    override fun onDestroyView() {
        mCompositeDisposable.dispose()
        binding.tvScrollWordsList.stopAutoScroll()
        binding.bannerFind.destroy()
        super.onDestroyView()
    }

    /**
     * initView runs before initBannerInit, so the ad it requests may still be pending. The banner
     * first appears without the ad, and initBanner replaces it when BANNER_AD_RESULT arrives. The
     * lifecycle observer ties the banner to the view's lifecycle.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = arguments
        initView()
        bindEvent()
        initBannerInit()
        binding.bannerFind.addBannerLifecycleObserver(viewLifecycleOwner)
    }


    override fun onPause() {
        super.onPause()
        binding.bannerFind.stop()
    }

    /**
     * Every resume asks for a fresh ad when the switches allow, which can rebuild the banner. On
     * first display initView has already asked once, and requestBannerAd starts by clearing
     * mAdObject and calling destroyAllExpressAd.
     */
    override fun onResume() {
        super.onResume()
        if (SharedPreferencesUtils.openAd(requireContext()) && SharedPreferencesUtils.openGuideAd(
                requireContext()
            )
        ) {
            requestBannerAd()
        }
        binding.bannerFind.start()
    }

    /**
     * Looping is stopped in both onPause and onStop, and only onResume starts it again.
     */
    override fun onStop() {
        super.onStop()
        binding.bannerFind.stop()
    }
}
