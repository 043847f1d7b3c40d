/*
 * Screen state (gender, type, major, nStartIndex) drives each request. getData asks CosHelpter for
 * a page, and showBookList appends the results to mSearchBookBeans, advances nStartIndex and hands
 * the whole list to SubCategoryAdapter. Tab clicks reset the list, the offset and pending
 * subscriptions before fetching again, while load-more calls getData at the current offset. All
 * subscriptions share one CompositeDisposable, which is cleared on tab change and disposed in
 * onDestroy. Row taps open SearchActivity with the name of the book at the tapped position.
 */
package io.legado.app.ui.main.fenlei

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import io.legado.app.App
import io.legado.app.R
import io.legado.app.base.BaseActivity
import io.legado.app.data.bean.LocalTypeBean
import io.legado.app.data.entities.SearchBook
import io.legado.app.databinding.ActivityTypeBinding
import io.legado.app.help.other.CosHelpter
import io.legado.app.help.other.MyObserver
import io.legado.app.ui.book.search.SearchActivity
import io.legado.app.ui.widget.recycler.refresh.OnLoadMoreListener
import io.legado.app.utils.invisible
import io.legado.app.utils.visible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * Lists books of one category (major) for one gender, paged by nStartIndex and nLimit. Falls back
 * to bundled asset JSON when the first page's remote call fails or returns an empty list.
 */
class FenLeiChildActivity : BaseActivity<ActivityTypeBinding>() ,FenLeiChildAdapter.CallBack{

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityTypeBinding.inflate(layoutInflater) }
    /**
     * Books from every page of the current tab; row clicks index into it by adapter position, so
     * it must stay in the same order as the adapter's data.
     */
    private val mSearchBookBeans = ArrayList<SearchBook>()
    private val INTENT_CATE_NAME = "name"
    private val INTENT_GENDER = "gender"
    private val str = arrayOf("热门" ,"完结" ,"新书" ,"口碑")
    private var gender = "male"
    /**
     * One of "hot", "new", "over" or "reputation"; setTab colours the matching tab and getData
     * sends it as the list type.
     */
    private var type = "hot"
    private var major = ""
    private val minor = ""
    /**
     * Offset of the next page; it grows by the size of each non-empty list shown and is reset to 0
     * on tab change. Zero also marks the first page, which decides whether an empty or failed
     * result falls back to local data.
     */
    private var nStartIndex = 0
    /**
     * Page size sent with every request.
     */
    private val nLimit = 20

    private val contentCanShowMale = listOf("科幻" ,"玄幻" ,"奇幻" ,"武侠" ,"仙侠" ,"都市" ,"游戏" ,"灵异" ,"历史" ,"军事" ,"职场","体育","轻小说")
    private val contentCanShowFeMale = listOf("古代言情" ,"现代言情" ,"青春校园" ,"玄幻奇幻" ,"武侠仙侠" ,"科幻")
    private var mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    private var mSubCategoryAdapter: SubCategoryAdapter? = null
    private var typeAdapter : TypeAdapter?=null
    private var refreshErrorView: View? = null

    private fun bindData() {
        // getStringExtra gives null for a missing extra, and toString on null yields the text
        // "null", so major and gender are never null.
        major = intent.getStringExtra(INTENT_CATE_NAME).toString()
        gender = intent.getStringExtra(INTENT_GENDER).toString()
    }

    private fun bindEvent() {
        binding.ivBack.setOnClickListener{
            finish()
        }
        // Each tab click does the same reset before getData: it clears the adapter and the list
        // and zeroes the offset. It clears the CompositeDisposable rather than disposing it, which
        // cancels the old tab's in-flight request so it cannot append to the new tab, while the
        // container still accepts new subscriptions.
        binding.tvRemen.setOnClickListener{
            type = "hot"
            setTab(type)
            mSubCategoryAdapter?.clearData()
            mSearchBookBeans.clear()
            nStartIndex = 0
            mCompositeDisposable.clear()
            getData()
        }
        binding.tvXinshu.setOnClickListener{
            type = "new"
            setTab(type)
            mSubCategoryAdapter?.clearData()
            mSearchBookBeans.clear()
            nStartIndex = 0
            mCompositeDisposable.clear()
            getData()
        }
        binding.tvWanjie.setOnClickListener{
            type = "over"
            setTab(type)
            mSubCategoryAdapter?.clearData()
            mSearchBookBeans.clear()
            nStartIndex = 0
            mCompositeDisposable.clear()
            getData()
        }
        binding.tvGaofen.setOnClickListener{
            type = "reputation"
            setTab(type)
            mSubCategoryAdapter?.clearData()
            mSearchBookBeans.clear()
            nStartIndex = 0
            mCompositeDisposable.clear()
            getData()
        }
    }

    private fun bindView() {
        binding.tvTitle.setText(major)
        // The new-books tab is hidden for two female categories and shown in all other cases.
        if (gender == "female" && (major == "青春校园" || major == "同人")){
            binding.tvXinshu.invisible()
        }else{
            binding.tvXinshu.visible()
        }
        // The tab colour and the recycler view must be ready before getData, whose results go to
        // mSubCategoryAdapter.
        setTab(type)
        initRecyclerView()
        getData()
    }

    private fun getData() {
        // Remote requests send "竞技" in place of "体育"; the local fallback still uses major
        // unchanged, so a male "体育" reads extraData/体育.json.
        val source = CosHelpter.getInstance().getBooksByCats(gender ,type ,if (major == "体育") "竞技" else  major,minor,nStartIndex,nLimit)
        // The request runs on the IO scheduler and its callbacks run on the main thread, where
        // showBookList and getLocalData update views.
        source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyObserver() {
                    override fun onSubscribe(d: Disposable) {
                        // Registered so that a tab change or onDestroy can cancel it.
                        mCompositeDisposable.add(d)
                    }
                    // A remote failure on the first page shows the bundled list instead; on a later
                    // page it ends loading.
                    override fun onError(e: Throwable) {
                        if (nStartIndex == 0) getLocalData() else showBookList(emptyList())
                    }
                    override fun onNext(bean: List<SearchBook>?){
                        // A null emission is ignored; an empty first page falls back to local data,
                        // an empty later page ends loading.
                        if (bean!=null){
                            if (bean.isNotEmpty()){
                                showBookList(bean)
                            }else{
                                if (nStartIndex == 0) getLocalData() else showBookList(emptyList())
                            }
                        }
                    }
                })
    }

    private fun getLocalData() {
        val json = if (gender == "male"){
            // Reads the whole asset on the main thread; the file name is major for male and f_
            // plus major for any other gender.
            App.instance().assets.open("extraData${File.separator}$major.json").use { it.readBytes() }.toString(Charsets.UTF_8)
        }else{
            App.instance().assets.open("extraData${File.separator}f_$major.json").use { it.readBytes() }.toString(Charsets.UTF_8)
        }
        // The fallback list is put in random order on each load.
        val list = JSON.parseArray(json, LocalTypeBean::class.java).shuffled()
        val list1 = mutableListOf<SearchBook>()
        // Only the listed fields are copied into each new SearchBook.
        list.forEach {
            SearchBook().also { shood->
                shood.name = it.name
                shood.author = it.author
                shood.bookUrl = it.bookUrl
                shood.latestChapterTitle = it.latestChapterTitle
                shood.coverUrl = it.coverUrl
                shood.intro = it.intro
                shood.time = it.time
                shood.kind = it.kind
            }.run {
                list1.add(this)
            }
        }
        // Shown like a remote page, so nStartIndex advances by the local count and the next
        // load-more asks the remote list from that offset.
        showBookList(list1)
    }

    private fun initRecyclerView() {
        mSubCategoryAdapter = SubCategoryAdapter(this)
        binding.rfRvSearchBooks.setRefreshRecyclerViewAdapter(mSubCategoryAdapter!!, LinearLayoutManager(this))
        refreshErrorView = LayoutInflater.from(this).inflate(R.layout.view_refresh_error, null)
        binding.rfRvSearchBooks.setNoDataAndRefreshErrorView(LayoutInflater.from(this).inflate(R.layout.view_refresh_no_data,
                null), refreshErrorView)
        mSubCategoryAdapter!!.setItemClickListener { v, position ->
            SearchActivity.start(this,mSearchBookBeans[position].name ,true)
        }
        binding.rfRvSearchBooks.setLoadMoreListener(object : OnLoadMoreListener {
            override fun startLoadMore() {
                // Fetches the next page at the current nStartIndex with the same tab and category.
                getData()
            }
            override fun loadMoreErrorTryAgain() {
            }
        })
    }

    /**
     * Colours the selected tab with the success colour and the other three with ate_icon_dark; an
     * unknown type leaves all colours unchanged.
     */
    private fun setTab(type: String) {
        when (type) {
            "hot" -> {
                binding.tvRemen.setTextColor(resources.getColor(R.color.success))
                binding.tvXinshu.setTextColor(resources.getColor(R.color.ate_icon_dark))
                binding.tvWanjie.setTextColor(resources.getColor(R.color.ate_icon_dark))
                binding.tvGaofen.setTextColor(resources.getColor(R.color.ate_icon_dark))
            }
            "over" -> {
                binding.tvWanjie.setTextColor(resources.getColor(R.color.success))
                binding.tvRemen.setTextColor(resources.getColor(R.color.ate_icon_dark))
                binding.tvXinshu.setTextColor(resources.getColor(R.color.ate_icon_dark))
                binding.tvGaofen.setTextColor(resources.getColor(R.color.ate_icon_dark))
            }
            "new" -> {
                binding.tvXinshu.setTextColor(resources.getColor(R.color.success))
                binding.tvRemen.setTextColor(resources.getColor(R.color.ate_icon_dark))
                binding.tvWanjie.setTextColor(resources.getColor(R.color.ate_icon_dark))
                binding.tvGaofen.setTextColor(resources.getColor(R.color.ate_icon_dark))
            }
            "reputation" -> {
                binding.tvGaofen.setTextColor(resources.getColor(R.color.success))
                binding.tvRemen.setTextColor(resources.getColor(R.color.ate_icon_dark))
                binding.tvWanjie.setTextColor(resources.getColor(R.color.ate_icon_dark))
                binding.tvXinshu.setTextColor(resources.getColor(R.color.ate_icon_dark))
            }
        }
    }

    private fun showBookList(searchBookBeans: List<SearchBook>) {
        // An empty list ends refresh and load-more with the first flag true and leaves the list
        // and the offset untouched; a non-empty list passes false.
        if (searchBookBeans.isEmpty()) {
            binding.rfRvSearchBooks.finishLoadMore(true,true)
            binding.rfRvSearchBooks.finishRefresh(true,true)
            return
        }
        binding.rfRvSearchBooks.finishRefresh(false,true)
        binding.rfRvSearchBooks.finishLoadMore(false,true)
        mSearchBookBeans.addAll(searchBookBeans)
        // Example: a first page of 20 books moves nStartIndex from 0 to 20, so the next getData
        // asks for items starting at 20.
        nStartIndex += searchBookBeans.size
        // The whole accumulated list is passed, not just the new page.
        mSubCategoryAdapter!!.upData(SubCategoryAdapter.DataAction.ADD,mSearchBookBeans)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // bindData must run first, because bindView reads major and gender and starts the first
        // request.
        bindData()
        bindView()
        bindEvent()
        openCheck()
    }

    override fun onDestroy() {
        // Disposing cancels any pending request, so no callback reaches the views after the screen
        // is destroyed.
        mCompositeDisposable.dispose()
        super.onDestroy()
    }

    override fun openCheck() = true

    override fun showBookInfo(name: String, author: String) {
    }
}
