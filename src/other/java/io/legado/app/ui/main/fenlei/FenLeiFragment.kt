/*
 * Shows a two-page pager of category lists, with page 0 for the male list and page 1 for the
 * female list. On creation it requests the category data on an IO thread and handles the result on
 * the main thread. The fetched data is used only when both lists are non-empty; otherwise a
 * built-in fallback is used. Either way the bean is stored before initView builds the pager, whose
 * pages read it. Toggling the gender preference posts a bus event whose handler rebuilds the whole
 * view.
 */
package io.legado.app.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import io.legado.app.R
import io.legado.app.base.BaseFragment
import io.legado.app.data.bean.CategoryListBean
import io.legado.app.databinding.FragmentFenleiBinding
import io.legado.app.help.config.AppConfig
import io.legado.app.help.other.CosHelpter
import io.legado.app.help.other.MyObserver
import io.legado.app.ui.book.search.SearchActivity
import io.legado.app.ui.main.MainFragmentInterface
import io.legado.app.utils.SharedPreferencesUtils
import io.legado.app.utils.gone
import io.legado.app.utils.observeEvent
import io.legado.app.utils.visible
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class FenLeiFragment() : BaseFragment(R.layout.fragment_fenlei), MainFragmentInterface {
    private val binding by viewBinding(FragmentFenleiBinding::bind)
    private val fragmentMap = hashMapOf<Int, Fragment>()
    private val realPositions = arrayOf(0, 1)
    private val TAG = "FenLeiFragment"
    private var bottomMenuCount = 2
    private var pagePosition = 0
    private var categoryListBean: CategoryListBean? = null
    private var type = "hot"
    val BUNDLE_TYPE = "type"
    private var selectSize = 0

    /**
     * Putting the position in arguments keeps it across recreation, because the framework rebuilds
     * fragments through the no-argument constructor and restores their arguments.
     */
    constructor(position: Int) : this() {
        arguments = Bundle().apply {
            putInt("position", position)
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

        //请求分类数据，失败或为空时使用本地分类数据
        CosHelpter.getInstance().categoryList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<CategoryListBean>() {
                override fun onSubscribe(d: Disposable) {
                    // Registering the subscription lets onDestroyView dispose a request that is
                    // still pending, so these callbacks cannot reach the binding after the view is
                    // gone.
                    mCompositeDisposable.add(d)
                }

                override fun onNext(t: CategoryListBean?) {
                    // A null emission does nothing, so neither the fetched nor the fallback data
                    // is built in that case.
                    if (t != null) {
                        // Both lists must have entries; if either is empty, the built-in lists are
                        // used instead.
                        if (t.male.isNotEmpty() && t.female.isNotEmpty()) {
                            this@FenLeiFragment.categoryListBean = t
                            initView()
                            return
                        }
                        getLocalTypeData()
                    }
                }

                override fun onError(e: Throwable) {
                    getLocalTypeData()
                }
            })

    }


    //本地分类数据
    @SuppressLint("SuspiciousIndentation")
    private fun getLocalTypeData() {
        // Builds thirteen male and six female entries, each with the value 300, then continues
        // exactly as a successful fetch would.
        val categoryListBean = CategoryListBean()
        val male = arrayListOf(
            CategoryListBean.MaleBean("科幻", 300),
            CategoryListBean.MaleBean("玄幻", 300),
            CategoryListBean.MaleBean("奇幻", 300),
            CategoryListBean.MaleBean("武侠", 300),
            CategoryListBean.MaleBean("仙侠", 300),
            CategoryListBean.MaleBean("都市", 300),
            CategoryListBean.MaleBean("游戏", 300),
            CategoryListBean.MaleBean("灵异", 300),
            CategoryListBean.MaleBean("历史", 300),
            CategoryListBean.MaleBean("军事", 300),
            CategoryListBean.MaleBean("职场", 300),
            CategoryListBean.MaleBean("体育", 300),
            CategoryListBean.MaleBean("轻小说", 300)
        )
        categoryListBean.male = male

        val female = arrayListOf(
            CategoryListBean.MaleBean("古代言情", 300),
            CategoryListBean.MaleBean("现代言情", 300),
            CategoryListBean.MaleBean("青春校园", 300),
            CategoryListBean.MaleBean("玄幻奇幻", 300),
            CategoryListBean.MaleBean("武侠仙侠", 300),
            CategoryListBean.MaleBean("科幻", 300)
        )
        categoryListBean.female = female



            this@FenLeiFragment.categoryListBean = categoryListBean
            initView()
    }


    /**
     * These lists repeat the fallback names, but only their first element is passed to the child
     * pages.
     */
    private val contentCanShowMale = listOf<String>("科幻","玄幻","奇幻","武侠","仙侠","都市","游戏","灵异",
        "历史","军事","职场","体育","轻小说")
    private val contentCanShowFeMale = listOf<String>("古代言情","现代言情","青春校园","玄幻奇幻","武侠仙侠","科幻")


    @SuppressLint("SuspiciousIndentation")
    private fun initView() = binding.run {


        // initView runs again on every CHANGE_MALE_LIKE event, so every step here must tolerate
        // being repeated on the same pager.
        binding.tabVpMain.apply {
            // With only two pages, a limit of 2 keeps both pages attached while the user swipes
            // between them.
            offscreenPageLimit = 2
            // A new adapter on each call discards the old pages, so fresh pages are built from the
            // current categoryListBean.
            adapter = TabFragmentPageAdapter(childFragmentManager)
            // Without clearing first, each rebuild would add another callback, and setTab would
            // run once per rebuild on every swipe.
            clearOnPageChangeListeners()
            addOnPageChangeListener(PageChangeCallback())
        }

        initSexShow()

        binding.rlChooseSex.setOnClickListener {
            //点击切换
            if (SharedPreferencesUtils.getMaleLike(activity)) {
                //切换到女的
                SharedPreferencesUtils.saveMaleLike(activity, false)
            } else {
                SharedPreferencesUtils.saveMaleLike(activity, true)
            }
            // The fragment's own observer handles this by calling initView, and initSexShow then
            // reads the preference that was just saved.
            LiveEventBus.get<Boolean>("CHANGE_MALE_LIKE").post(true)
        }

        binding.tvFlSearch.setOnClickListener {
            SearchActivity.start(requireActivity(), "")
        }
    }
    private fun initSexShow() {
        // A stored false selects page 1 (female), and true selects page 0 (male).
        if (!SharedPreferencesUtils.getMaleLike(activity)) {
            binding.llDaoru.visible()
            binding.llNeizhi.gone()
            setTab(1)
            binding.tabVpMain.setCurrentItem(1)
        } else {
            binding.llNeizhi.visible()
            binding.llDaoru.gone()
            setTab(0)
            binding.tabVpMain.setCurrentItem(0)
        }
    }

    inner class PageChangeCallback : ViewPager.SimpleOnPageChangeListener() {

        override fun onPageSelected(position: Int) {
            pagePosition = position
            setTab(pagePosition)
        }
    }

    /**
     * Any position other than 0 or 1 is still recorded in pagePosition but leaves both layouts
     * unchanged.
     */
    private fun setTab(position: Int) {
        pagePosition = position
        when (position) {
            0 -> {
                binding.llNeizhi.gone()
                binding.llDaoru.visible()
            }
            1 -> {
                binding.llNeizhi.visible()
                binding.llDaoru.gone()
            }
        }
    }

    inner class TabFragmentPageAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private fun getId(position: Int): Int {
            return getFragmentId(position)
        }

        override fun getCount(): Int {
            return bottomMenuCount
        }

        /**
         * Both branches use categoryListBean!!, so pages can only be created after initView has
         * run with a stored bean.
         */
        override fun getItem(position: Int): Fragment {
            // Ids 0 and 11 (position 0) get the male list. Id 1 gets the female list.
            return if (getId(position) == 0 || getId(position) == 11) {
                // The lists are copied into new ArrayLists, and type is passed as set in this
                // class ("hot").
                FenLeiMaleFragment.newInstance(ArrayList(categoryListBean!!.male), contentCanShowMale[0],"",type)
            } else {
                FenLeiFeMaleFragment.newInstance(ArrayList(categoryListBean!!.female) ,contentCanShowFeMale[0],"",type)
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            // Fragments are stored under the mapped id, so page 0 is stored under 0 or 11
            // depending on bookGroupStyle.
            fragmentMap[getId(position)] = fragment
            return fragment
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager treat every existing page as stale when the data set
            // changes, so each page is rebuilt.
            return POSITION_NONE
        }

    }



    @Suppress("DEPRECATION")
    private fun getFragmentId(position: Int): Int {
        // realPositions maps position to id. For example, position 1 gives 1, and position 0 gives
        // 0, which becomes 11 when bookGroupStyle is 1. Any position of 2 or more would exceed the
        // array, but getCount keeps positions at 0 and 1.
        var id = realPositions[position]
        if (id == 0) {
            id = when (AppConfig.bookGroupStyle) {
                1 -> 11
                else -> 0
            }
        }
        return id
    }

    override val position: Int?
        get() = arguments?.getInt("position")


    @SuppressLint("NotifyDataSetChanged")
    override fun observeLiveBus() {
        observeEvent<Boolean>("CHANGE_MALE_LIKE") {
            this.initView()
        }
    }

    override fun onDestroyView() {
        // clear() disposes the pending subscriptions but keeps the container usable, so a later
        // view can add new ones to it.
        mCompositeDisposable.clear()
        super.onDestroyView()
    }


    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()

}
