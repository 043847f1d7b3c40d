/*
 * Shows the female channel's category browser: a vertical list of categories and a paged list of
 * books for the selected one. Arguments stored by newInstance are read in onCreateView, which
 * picks and orders the categories to show and turns the type string into a tab index.
 * onFragmentCreated then sets up the category list and the book list, and requests the first page.
 * Each request runs on the IO scheduler and is delivered on the main thread, where showBookList
 * appends the results and advances nStartIndex. Choosing a category resets paging and fetches
 * again; when the first page comes back empty or fails, bundled asset JSON is shown instead.
 */
package io.legado.app.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import io.legado.app.App
import io.legado.app.R
import io.legado.app.base.BaseFragment
import io.legado.app.data.bean.CategoryListBean
import io.legado.app.data.bean.LocalTypeBean
import io.legado.app.data.entities.SearchBook
import io.legado.app.databinding.FragmentFenleiFemaleBinding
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
import java.util.Collections

class FenLeiFeMaleFragment : BaseFragment(R.layout.fragment_fenlei_female) {

    private val binding by viewBindingFragment(FragmentFenleiFemaleBinding::bind)
    private val TAG = "FenLeiFeMaleFragment"
    private var linearLayoutManager: LinearLayoutManager? = null
    private val emptyStrings: Array<String> = arrayOf()
    /**
     * Category beans passed in the arguments; stays null until onCreateView reads them, and the
     * filtering loop dereferences it with !!.
     */
    private var originData: List<CategoryListBean.MaleBean>? = null
    private var rankTopMaleAdapter: RankTopFeMaleAdapter? = null

    private val contentCanShowMale = listOf("科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说")
    private val contentCanShowFeMale = listOf("古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "科幻")

    /**
     * Tab index derived from type: hot 0, over 1, reputation 2, new 3; any other type leaves 0. It
     * is passed to every RankAllTypeCategoryFragment built below.
     */
    private var pos = 0
    /**
     * Categories shown in rvRankTop, ordered as in contentCanShowFeMale rather than as in
     * originData.
     */
    private val topList = ArrayList<CategoryListBean.MaleBean>()
    private val list = ArrayList<Fragment>()

    private var major = ""
    private var minor = ""
    private val gender = ""
    private var type = ""

    private var mSubCategoryAdapter: SubCategoryAdapter? = null
    private val mSearchBookBeans: ArrayList<SearchBook> = ArrayList()
    /**
     * Offset of the next page, equal to the number of books appended since the last reset; 0 marks
     * the first page, which is what decides whether the local fallback is used.
     */
    private var nStartIndex = 0
    private val nLimit = 20
    private var refreshErrorView: View? = null
    /**
     * Holds the subscriptions of requests in flight so that a category change or the view's
     * destruction can cancel them.
     */
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (arguments != null) {
            originData = arguments!!.getParcelableArrayList(ARG_PARAM)
            // major, minor and type are read with !!, so when arguments are present all three must
            // have been stored as non-null values.
            major = arguments!!.getString(BUNDLE_MAJOR)!!
            minor = arguments!!.getString(BUNDLE_MINOR)!!
            type = arguments!!.getString(BUNDLE_TYPE)!!;
            when (type) {
                "reputation" -> pos = 2
                "hot" -> pos = 0
                "over" -> pos = 1
                "new" -> pos = 3
            }
            topList.clear()
            list.clear()
            // Outer loop over the allowed names, inner loop over originData, stopping at the first
            // match. For example, allowed names [古代言情, 现代言情] with originData [现代言情, 古代言情] give
            // topList [古代言情, 现代言情]. Allowed names missing from originData are skipped, and only
            // the first bean with a given name is taken.
            for (itemMale in contentCanShowFeMale) {
                for (itemBean in originData!!) {
                    if (itemMale == itemBean.name) {
                        list.add(RankAllTypeCategoryFragment.newInstance(itemBean.name, "female", pos)!!)
                        topList.add(itemBean)
                        break
                    }
                }
            }
        }
        // topList must already be filled here because initTop, called later from
        // onFragmentCreated, hands it to the adapter.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun getData() {
        // Requests nLimit books starting at nStartIndex for the current major; when major is 体育
        // the request sends 竞技 instead. Every call appends to what is already shown.
        CosHelpter.getInstance().getBooksByCats("female", type, if (major == "体育")  "竞技" else  major, minor, nStartIndex, nLimit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<List<SearchBook>?>() {
                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.add(d)
                }

                // A null result is ignored. An empty first page falls back to the bundled local data
                // for the current major; an empty later page ends loading.
                override fun onNext(bean: List<SearchBook>?) {
                    if (bean != null) {
                        if (bean.isNotEmpty()) {
                            showBookList(bean)
                        } else {
                            if (nStartIndex == 0) getLocalData() else showBookList(emptyList())
                        }
                    }
                }

                // A network error on the first page also falls back to the bundled local data, so
                // the list is not left blank; on a later page it ends loading.
                override fun onError(e: Throwable) {
                    if (nStartIndex == 0) getLocalData() else showBookList(emptyList())
                }
            })
    }

    private fun getLocalData() {
        // The asset name is built from major, so major 科幻 opens extraData/f_科幻.json.
        val mInput = App.instance().assets.open("extraData" + File.separator + "f_${major}.json")
        val bt=mInput.use { it.readBytes() };

        val list = JSON.parseArray(String(bt), LocalTypeBean::class.java)
        // Shuffled so the fallback list comes up in a different order on each load.
        Collections.shuffle(list)
        val mList = ArrayList<SearchBook>()
        // Copies each local entry into a SearchBook so the same adapter and click handling serve
        // both sources.
        for (itemBeans in list) {
            val book = SearchBook()
            book.name = itemBeans.name
            book.author = itemBeans.author
            book.bookUrl = itemBeans.bookUrl
            book.latestChapterTitle = itemBeans.latestChapterTitle
            book.coverUrl = itemBeans.coverUrl
            book.intro = itemBeans.intro
            book.time = itemBeans.time
            book.kind = itemBeans.kind
            mList.add(book)
        }
        // showBookList advances nStartIndex by the local count as well, so the next load-more asks
        // the server from that offset.
        showBookList(mList)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initTop()
        initRecyclerView()
        // initRecyclerView runs before getData because the response path reaches
        // mSubCategoryAdapter through showBookList.
        getData()
    }

    private fun initRecyclerView() {
        mSubCategoryAdapter = SubCategoryAdapter(requireActivity(), false)
        binding.rfRvSearchBooks.setRefreshRecyclerViewAdapter(mSubCategoryAdapter!!, LinearLayoutManager(requireActivity()))
        refreshErrorView = LayoutInflater.from(requireActivity()).inflate(R.layout.view_refresh_error, null)
        binding.rfRvSearchBooks.setNoDataAndRefreshErrorView(LayoutInflater.from(requireActivity()).inflate(R.layout.view_refresh_no_data, null), refreshErrorView)

        // pos indexes mSearchBookBeans, which is the same list handed to the adapter; a tap opens
        // the search screen with that book's name.
        mSubCategoryAdapter!!.setItemClickListener { v: View?, pos: Int ->
            SearchActivity.start(requireContext(), mSearchBookBeans[pos].name, true)
        }
        binding.rfRvSearchBooks.setLoadMoreListener(object : OnLoadMoreListener {
            override fun startLoadMore() {
                // Uses the nStartIndex left by the previous page, so each scroll-to-end asks for
                // the next page.
                getData()
            }

            override fun loadMoreErrorTryAgain() {}
        })
    }


    private fun initTop() {
        rankTopMaleAdapter = RankTopFeMaleAdapter(activity, topList, true)
        // Selecting a category clears the shown books, resets the offset to 0 and cancels the
        // pending request before fetching, so paging restarts for the new major.
        rankTopMaleAdapter!!.setOnClick { _: View, pos: Int, bean: CategoryListBean.MaleBean ->
            try {
                if (rankTopMaleAdapter != null) {
                    rankTopMaleAdapter!!.index = pos
                    binding.rvRankTop.scrollToPosition(pos)
                    major = bean.name
                    mSubCategoryAdapter?.clearData()
                    mSearchBookBeans.clear()
                    nStartIndex = 0
                    mCompositeDisposable.clear()
                    getData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Categories are stacked vertically in rvRankTop.
        linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager!!.orientation = RecyclerView.VERTICAL;
        binding.rvRankTop.layoutManager = linearLayoutManager
        binding.rvRankTop.adapter = rankTopMaleAdapter
    }

    private fun showBookList(searchBookBeans: List<SearchBook>?) {
        // The !! rejects null; every caller here passes a non-null list. An empty page returns
        // before appending, so nStartIndex stays the same and both finish calls get true as their
        // first argument.
        if (searchBookBeans!!.isEmpty()) {
            binding.rfRvSearchBooks.finishLoadMore(true, true)
            binding.rfRvSearchBooks.finishRefresh(true, true)
            return
        } else {
            binding.rfRvSearchBooks.finishRefresh(false, true)
            binding.rfRvSearchBooks.finishLoadMore(false, true)
        }
        mSearchBookBeans.addAll(searchBookBeans)
        // Append, then advance the offset. For example, after two full pages nStartIndex is 40, so
        // the next request starts at 40. The adapter then receives the whole accumulated list with
        // the ADD action.
        nStartIndex += searchBookBeans.size
        mSubCategoryAdapter!!.upData(SubCategoryAdapter.DataAction.ADD, mSearchBookBeans)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeLiveBus() {
        // Only delegates to the base class.
        super.observeLiveBus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears pending requests so their callbacks do not touch the binding after the view is
        // gone, and keeps the composite usable for a recreated view.
        mCompositeDisposable.clear()
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and onCreateView, which reads them
         * back.
         */
        private const val ARG_PARAM = "param"
        private const val BUNDLE_MAJOR = "major"
        private const val BUNDLE_MINOR = "minor"
        private const val BUNDLE_TYPE = "type"

        /**
         * Builds the fragment with its arguments only. Nothing is parsed until onCreateView, where
         * major, minor and type are dereferenced with !!.
         */
        fun newInstance(param: ArrayList<CategoryListBean.MaleBean>?, major: String?, minor: String?, type: String?): FenLeiFeMaleFragment {
            val fragment = FenLeiFeMaleFragment()
            val args = Bundle()
            args.putParcelableArrayList(ARG_PARAM, param)
            args.putString(BUNDLE_MAJOR, major)
            args.putString(BUNDLE_MINOR, minor)
            args.putString(BUNDLE_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
