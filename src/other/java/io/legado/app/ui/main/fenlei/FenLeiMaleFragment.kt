/*
 * Shows a vertical list of categories and, beside it, a paged list of books for the selected
 * category. Arguments from newInstance carry the category data, the current major and minor, and a
 * ranking type; onCreateView filters the categories against a fixed allow-list before the view
 * exists, and onFragmentCreated then sets up the category list, the book list and the first
 * request, in that order. Each request asks CosHelpter for one page starting at nStartIndex, and
 * results are appended to mSearchBookBeans. Pending requests share one CompositeDisposable, which
 * is cleared when the category changes and when the view is destroyed.
 */
package io.legado.app.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON

import io.legado.app.App
import io.legado.app.R
import io.legado.app.base.BaseFragment
import io.legado.app.data.bean.CategoryListBean
import io.legado.app.data.bean.LocalTypeBean
import io.legado.app.data.entities.SearchBook
import io.legado.app.databinding.FragmentFenleiMaleBinding
import io.legado.app.help.other.CosHelpter
import io.legado.app.help.other.MyObserver
import io.legado.app.ui.book.search.SearchActivity
import io.legado.app.ui.widget.recycler.refresh.OnLoadMoreListener
import io.legado.app.utils.viewbindingdelegate.viewBindingFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

class FenLeiMaleFragment : BaseFragment(R.layout.fragment_fenlei_male) {
    private val TAG = "FenLeiMaleFragment"

    private val binding by viewBindingFragment(FragmentFenleiMaleBinding::bind)
    private val str = arrayOf<String>()

    /**
     * The outer loop in onCreateView walks this list, so its order sets the order of the shown
     * categories. A name is kept only if originData has it, and "体育" also matches a bean named
     * "竞技".
     */
    private val contentCanShowMale = listOf(
        "科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说"
    )

    private val contentCanShowFeMale = listOf(
        "古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "科幻"
    )
    /**
     * Filled in onCreateView before initTop hands it to RankTopMaleAdapter, so it must be
     * populated before onFragmentCreated runs.
     */
    private val topList = arrayListOf<CategoryListBean.MaleBean>()
    private val list = arrayListOf<Fragment>()
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * This is the current category name. getData sends it to the server, with "体育" mapped back to
     * "竞技", and getLocalData uses it unmapped as the asset file name. A tap in the category list
     * replaces it.
     */
    private var major = ""
    private var minor = ""
    private val gender = ""
    private var type = ""

    private var originData: ArrayList<CategoryListBean.MaleBean>? = null
    private var rankTopMaleAdapter: RankTopMaleAdapter? = null
    private var mSubCategoryAdapter: SubCategoryAdapter? = null
    /**
     * These values equal the companion's BUNDLE_* and ARG_PARAM strings, so reading with these
     * keys finds what newInstance wrote.
     */
    private val bundleMajorKey = "major"
    private val bundleMinorKey = "minor"
    private val bundleTypeKey = "type"
    private val argParamKey = "param"

    // 刷新与错误布局
    private var refreshErrorView: View? = null
    /**
     * Holds every page loaded so far for the current category. The item click handler indexes it
     * by adapter position, so it must stay in step with the adapter's rows.
     */
    private val mSearchBookBeans = ArrayList<SearchBook>()
    // 起始位置
    private var nStartIndex = 0
    // 每页多少条
    private val nLimit = 20
    /**
     * Ranking tab index derived from type: "hot" gives 0, "over" 1, "reputation" 2 and "new" 3.
     * Any other type leaves it at 0.
     */
    private var pos = 0

    private val mCompositeDisposable = CompositeDisposable()


    companion object {
        private val BUNDLE_MAJOR = "major"

        private val BUNDLE_MINOR = "minor"

        private val BUNDLE_TYPE = "type"


        private val ARG_PARAM = "param"
        // A null major, minor or type is stored as null, and the !! in onCreateView then throws a
        // NullPointerException.
        fun newInstance(
            param: ArrayList<CategoryListBean.MaleBean>?,
            major: String?,
            minor: String?,
            type: String?
        ): FenLeiMaleFragment {
            val fragment = FenLeiMaleFragment()
            val args = Bundle()
            args.putParcelableArrayList(ARG_PARAM, param)
            args.putString(BUNDLE_MAJOR, major)
            args.putString(BUNDLE_MINOR, minor)
            args.putString(BUNDLE_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun observeLiveBus() {
        super.observeLiveBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without arguments, the whole setup is skipped: major stays "" and topList stays empty.
        if (arguments != null) {
            originData = requireArguments().getParcelableArrayList(argParamKey)
            major = requireArguments().getString(bundleMajorKey)!!
            minor = requireArguments().getString(bundleMinorKey)!!
            type = requireArguments().getString(bundleTypeKey)!!
            when (type) {
                "hot" -> {
                    pos = 0
                }
                "over" -> {
                    pos = 1
                }
                "reputation" -> {
                    pos = 2
                }
                "new" -> {
                    pos = 3
                }
            }
            //顶部加载不显示的去掉

            topList.clear()
            list.clear()
            // For each allowed name, only the first matching bean is taken. For example, beans
            // named [竞技, 玄幻] yield 玄幻 first and then 体育, because 玄幻 comes earlier in the
            // allow-list.
            for (s in contentCanShowMale) {
                for (maleBean in originData!!) {
                    // The bean is renamed in place so the list shows "体育". The reverse mapping in
                    // getData restores "竞技" for the request.
                    if (s == "体育" && maleBean.name.equals("竞技")) {
                        maleBean.name = "体育"
                        list.add(
                            RankAllTypeCategoryFragment.newInstance(
                                maleBean.name, "male",
                                pos
                            )!!
                        )
                        topList.add(maleBean)
                        break
                    } else if (s == maleBean.name) {
                        val allTypeCategoryFragment1 =
                            RankAllTypeCategoryFragment.newInstance(maleBean.name, "male", pos)!!
                        list.add(allTypeCategoryFragment1)
                        topList.add(maleBean)
                        break
                    }
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here cancels pending requests, so their callbacks don't touch the binding
        // after the view is gone, and keeps the composite usable for a recreated view.
        mCompositeDisposable.clear()
    }

    /**
     * initTop and initRecyclerView must run before getData, because showBookList dereferences
     * mSubCategoryAdapter with !!.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initTop()
        initRecyclerView()
        getData()
    }


    /**
     * Requests nLimit books from offset nStartIndex for the current type, major and minor. The
     * work runs on the io scheduler, and the callbacks run on the main thread.
     */
    private fun getData() {
        CosHelpter.getInstance()
            .getBooksByCats(
                "male",
                type,
                if (major == "体育") "竞技" else major,
                minor,
                nStartIndex,
                nLimit
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                MyObserver<List<SearchBook>>() {
                // Registering the subscription lets mCompositeDisposable.clear() cancel this
                // request on a category switch or when the view is destroyed.
                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.add(d)
                }

                // A null result does nothing. An empty one or an error falls back to the bundled
                // data for the current major on the first page, and ends loading on a later page.
                override fun onNext(bean: List<SearchBook>?) {
                    if (bean != null) {
                        if (!bean.isEmpty()) {
                            showBookList(bean)
                        } else {
                            if (nStartIndex == 0) getLocalData() else showBookList(emptyList())
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    if (nStartIndex == 0) getLocalData() else showBookList(emptyList())
                }
            })
    }

    /**
     * Reads assets/extraData/<major>.json, so the file name uses the displayed name, e.g.
     * "体育.json". A missing asset makes open throw. The entries are shuffled so their order differs
     * on each fallback.
     */
    private fun getLocalData() {
        val file = App.instance().assets
            .open("extraData" + File.separator + major + ".json")
        val ins = file.use { it.readBytes() }
        val strJson = String(ins)
        var list = JSON.parseArray(strJson, LocalTypeBean::class.java)
        list!!.shuffle()
        val list1 = arrayListOf<SearchBook>()
        // Each entry's fields are copied one by one into a new SearchBook, so the adapter receives
        // the same type as from the server.
        for (bean in list) {
            var book = SearchBook()
            book.name = bean.name
            book.author = bean.author
            book.bookUrl = bean.bookUrl
            book.latestChapterTitle = bean.latestChapterTitle
            book.coverUrl = bean.coverUrl
            book.intro = bean.intro
            book.time = bean.time
            book.kind = bean.kind
            list1.add(book)
        }
        // Fallback books also advance nStartIndex by their count. A later load-more therefore asks
        // the server for an offset past the local entries.
        showBookList(list1)
    }

    private fun initRecyclerView() {
        mSubCategoryAdapter = SubCategoryAdapter(requireActivity(), true)

        binding.rfRvSearchBooks.setRefreshRecyclerViewAdapter(
            mSubCategoryAdapter, LinearLayoutManager(requireActivity())
        )

        // 配置刷新时错误布局
        refreshErrorView = LayoutInflater.from(requireActivity()).inflate(R.layout.view_refresh_error, null)
        binding.rfRvSearchBooks.setNoDataAndRefreshErrorView(
            LayoutInflater.from(requireActivity()).inflate(R.layout.view_refresh_no_data, null),
            refreshErrorView
        )

        // 设置RecyclerView点击事件
        mSubCategoryAdapter!!.setItemClickListener { _, position ->
            SearchActivity.start(requireContext(), mSearchBookBeans[position].name, true)
        }

        binding.rfRvSearchBooks.setLoadMoreListener(object : OnLoadMoreListener {
            // Each load-more calls getData with the offset that showBookList last advanced.
            override fun startLoadMore() {
                //上拉加载
                getData()
            }

            override fun loadMoreErrorTryAgain() {

            }
        })

    }


    /**
     * Builds the category list from topList. initTop must run after onCreateView has filled
     * topList.
     */
    private fun initTop() {
        rankTopMaleAdapter = RankTopMaleAdapter(activity, topList, true)
        // Switching category clears the adapter and mSearchBookBeans, resets the offset to 0 and
        // cancels the pending request. Without this, the new category's books would be appended
        // to the old ones.
        rankTopMaleAdapter!!.setOnClick { view, i, maleBean ->
            try {
                // The index is stored on the adapter and the list is scrolled to it before the new
                // major is requested.
                if (rankTopMaleAdapter != null) {
                    rankTopMaleAdapter!!.index = i
                    binding.rvRankTop.scrollToPosition(i)
                    major = maleBean.name
                    if (mSubCategoryAdapter != null) {
                        mSubCategoryAdapter!!.clearData()
                    }
                    mSearchBookBeans.clear()
                    nStartIndex = 0
                    mCompositeDisposable.clear()
                    getData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The category list always uses a vertical linear layout.
        linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        binding.rvRankTop.layoutManager = linearLayoutManager
        binding.rvRankTop.adapter = rankTopMaleAdapter
    }


    /**
     * Empty input changes no data. It ends refresh and load-more with the first flag true, the
     * call used when nothing more arrives. Non-empty input ends both with false.
     */
    private fun showBookList(searchBookBeans: List<SearchBook>) {
        if (searchBookBeans.isEmpty()) {
            binding.rfRvSearchBooks.finishLoadMore(true, true)
            binding.rfRvSearchBooks.finishRefresh(true, true)
            return
        }

        binding.rfRvSearchBooks.finishRefresh(false, true)
        binding.rfRvSearchBooks.finishLoadMore(false, true)

        // 加入集合
        mSearchBookBeans.addAll(searchBookBeans)
        // For example, a first page of 20 books moves nStartIndex from 0 to 20, so the next
        // request starts at 20.
        nStartIndex += searchBookBeans.size

        // The whole accumulated list is passed, not only the newly loaded page.
        mSubCategoryAdapter!!.upData(SubCategoryAdapter.DataAction.ADD, mSearchBookBeans)
    }
}
