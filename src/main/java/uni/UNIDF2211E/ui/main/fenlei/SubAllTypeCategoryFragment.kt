/*
 * Shows a paged list of category books, fetched from BookApiManager, with bundled asset JSON used
 * when the first page is empty or fails. onFragmentCreated reads the four arguments, wires the
 * adapter and refresh view, resets paging and calls getData. Each result goes through
 * showBookList, either directly or after getLocalData builds books from an asset file.
 * showBookList drops listed titles, appends the rest to mSearchBookBeans and advances nStartIndex,
 * which is the offset for the next request. Subscriptions are collected in mCompositeDisposable
 * and cleared in onDestroyView.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.kdmei.huifuwang.R
import com.lionmobo.adsdk.BaseObserver
import com.lionmobo.adsdk.BookApiManager
import uni.UNIDF2211E.App
import uni.UNIDF2211E.AppConstant
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.bean.LocalTypeBean
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.FragmentSubcategoryBinding
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Collections

class SubAllTypeCategoryFragment :
    BaseFragment(R.layout.fragment_subcategory) {

    companion object {
        /**
         * All four values are stored under the keys below; onFragmentCreated reads every one with
         * !!, so passing null for major, minor or gender fails there, not here.
         */
        fun newInstance(
            major: String?,
            minor: String?,
            gender: String?,
            @AppConstant.CateType type: String
        ): SubAllTypeCategoryFragment {
            return SubAllTypeCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_MAJOR, major)
                    putString(BUNDLE_GENDER, gender)
                    putString(BUNDLE_MINOR, minor)
                    putString(BUNDLE_TYPE, type)
                }
            }
        }

        const val BUNDLE_GENDER = "gender"
        const val BUNDLE_MAJOR = "major"
        const val BUNDLE_MINOR = "minor"
        const val BUNDLE_TYPE = "type"
    }

    private val binding by viewBinding(FragmentSubcategoryBinding::bind)
    private var mSubCategoryAdapter: SubCategoryAdapter? = null
    private var refreshErrorView: View? = null
    private var nStartIndex = 0

    // Titles that are removed from the shown book list
    private val errorBooks = listOf(
        "我有一个军需库",
        "降魔金刚",
        "代号:永恒",
        "无敌神算子",
        "美丽的骗局",
        "南朝风云",
        "全职艺术家",
        "史上最强炼气期",
        "神秘复苏",
        "我师尊太低调怎么办",
        "仙逆",
        "都市之最强狂兵",
        "LOL：打野就变强",
        "网游之无我剑神",
        "邪帝的神医弃妃",
        "总裁，夫人她虐渣A爆了！",
        "夫人走后,总裁他要死要活要殉情",
        "一胎双宝：老公，请温柔",
        "亿万宠婚：老婆，你好甜",
        "龙凤双宝：妈咪你被套牢了",
        "封少专宠：小丫头，乖一点！",
        "傲娇BOSS：小甜心，怀里来！",
        "邪帝缠身：腹黑医妃太嚣张",
        "驭兽无双：神女倾天下",
        "我家魔帝又双叒犯病了",
        "末世之尸盒成山",
        "逐妃天下：有夫妖且丽",
        "我真不是隐世仙人",
        "你好，仲锦",
        "末世降临女王袭来",
        "星际之洛伊来啦",
        "于你眼中的世界",
        "开局奖励一亿条命",
        "绑定国运：开局扮演诗人剑豪"
    )
    /**
     * Page size sent with every request.
     */
    private val nLimit = 20
    /**
     * Every book shown so far, in adapter order; click positions index into it.
     */
    private val mSearchBookBeans = ArrayList<SearchBook>()
    private var major = ""
    private var minor = ""
    private var gender = ""
    private var type = ""
    private val mCompositeDisposable = CompositeDisposable()

    private fun getData() {
        // Maps major the same way onFragmentCreated already does, so the request sees the same
        // value either way.
        BookApiManager.getInstance().getCategoryBooks(
            gender, type,
            if (major == "体育") "竞技" else major, minor, nStartIndex, nLimit
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<SearchBook>>() {
                // Collecting each subscription lets onDestroyView cancel a request still in
                // flight.
                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.add(d)
                }

                override fun onNext(bean: List<SearchBook>) {
                    // A null page is ignored, but an empty first page falls back to the bundled
                    // data; an empty later page ends loading.
                    bean?.let {
                        if (it.isNotEmpty() || nStartIndex > 0) {
                            showBookList(it)
                        } else {
                            getLocalData()
                        }
                    }
                }

                // A failure of the first page shows the bundled list instead of an error; of a
                // later page, it ends loading.
                override fun onError(e: Throwable) {
                    if (nStartIndex == 0) getLocalData() else showBookList(emptyList())
                }
            })
    }

    private fun getLocalData() {
        // The asset path depends on gender: for gender "male" and major "X" it is
        // extraData/X.json, and for any other gender it is extraData/f_X.json.
        val content: String = when (gender) {
            "male" -> {
                App.instance.assets
                    .open("extraData" + File.separator + "$major.json").use { it.readBytes() }
                    .toString(Charsets.UTF_8)
            }
            else -> {
                App.instance.assets
                    .open("extraData" + File.separator + "f_$major.json").use { it.readBytes() }
                    .toString(Charsets.UTF_8)
            }
        }
        // A missing asset makes open throw, and a null parse result makes !! throw; neither is
        // caught here.
        val localBooks = JSON.parseArray(content, LocalTypeBean::class.java)!!
        // Shuffled so the bundled list appears in a different order on each load.
        Collections.shuffle(localBooks)
        // Copies the eight display fields into SearchBook so bundled and remote books share one
        // path through showBookList.
        val data = localBooks.map {
            SearchBook().apply {
                name = it.name
                author = it.author
                bookUrl = it.bookUrl
                latestChapterTitle = it.latestChapterTitle
                coverUrl = it.coverUrl
                intro = it.intro
                time = it.time
                kind = it.kind
            }
        }
        showBookList(data)
    }

    private fun showBookList(searchBookBeans: List<SearchBook>) {
        // An empty page finishes both refresh and load-more with a first flag of true, unlike a
        // non-empty page, and leaves the list and offset unchanged.
        if (searchBookBeans.isEmpty()) {
            binding.rfRvSearchBooks.finishLoadMore(true, true)
            binding.rfRvSearchBooks.finishRefresh(true, true)
            return
        }
        // Removes hidden titles in place from the page passed in, so that list must support
        // removal.
        val iterator = searchBookBeans.iterator() as MutableIterator<SearchBook>
        while (iterator.hasNext()) {
            val book = iterator.next()
            if (errorBooks.contains(book.name)) {
                iterator.remove()
            }
        }
        binding.rfRvSearchBooks.finishRefresh(false, true)
        binding.rfRvSearchBooks.finishLoadMore(false, true)
        mSearchBookBeans.addAll(searchBookBeans)
        // The offset grows by the number of books kept after filtering, not by the number
        // received; with a page of 20 and 2 hidden titles it grows by 18.
        nStartIndex += searchBookBeans.size
        // The whole accumulated list is passed on each page, not just the new books.
        mSubCategoryAdapter!!.updateData(SubCategoryAdapter.DataAction.ADD, mSearchBookBeans)
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun observeLiveBus() {
        super.observeLiveBus()
    }

    override fun onDestroyView() {
        // Cleared before the view goes away, so no late result reaches the destroyed binding; a
        // recreated view can still subscribe again.
        mCompositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        major = requireArguments().getString(BUNDLE_MAJOR)!!
        // The same substitution as in getData, applied once so the asset file name also uses the
        // mapped value.
        if (!TextUtils.isEmpty(major) && major == "体育") {
            major = "竞技"
        }
        gender = requireArguments().getString(BUNDLE_GENDER)!!
        minor = requireArguments().getString(BUNDLE_MINOR)!!
        type = requireArguments().getString(BUNDLE_TYPE)!!

        // The adapter is rebuilt on each view creation, so it never holds books from an earlier
        // view.
        mSubCategoryAdapter = SubCategoryAdapter(activity)
        binding.rfRvSearchBooks.setRefreshRecyclerViewAdapter(
            mSubCategoryAdapter,
            LinearLayoutManager(activity)
        )
        // The error view is kept in a field as well as handed to the refresh view.
        refreshErrorView = LayoutInflater.from(activity)
            .inflate(R.layout.view_refresh_error, null)
        binding.rfRvSearchBooks.setNoDataAndErrorView(
            LayoutInflater.from(
                activity
            ).inflate(R.layout.view_refresh_no_data, null), refreshErrorView
        )
        // The position is used directly as an index into mSearchBookBeans, so that list must match
        // the adapter's rows one for one.
        mSubCategoryAdapter!!.setItemClickListener { _, position ->
            SearchActivity.start(requireContext(), mSearchBookBeans[position].name, true)
        }
        // A recreated view starts again from the first page.
        mSearchBookBeans.clear()
        nStartIndex = 0
        getData()
    }

}
