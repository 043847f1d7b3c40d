/*
 * Shows a category browser: a horizontal strip of category tabs above a paged, refreshable list of
 * books for the selected tab. Loading runs in a fixed order: loadCategories fetches the server's
 * male and female category lists. initCategories fills topList from them and picks the first tab
 * as major; initDefaultCategories does the same from fixed lists when the fetch fails or a list is
 * empty. initTopList, initSubList and loadBooks then set up both lists and request the first page.
 * The stored gender preference (1 female, 0 male, anything else both) decides which categories
 * appear and which gender each book query uses. Paging state lives in books and loadedCount, which
 * showBooks advances and a tab tap resets, and every Rx subscription goes into disposables; when
 * the server returns nothing for a first page, books come from bundled JSON assets.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.kdmei.huifuwang.R
import com.lionmobo.adsdk.BaseObserver
import com.lionmobo.adsdk.BookApiManager
import com.lionmobo.adsdk.OnLoadMoreListener
import com.lionmobo.adsdk.PreferenceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Collections
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.bean.CategoryListBean
import uni.UNIDF2211E.data.bean.LocalTypeBean
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.ActivityTypeBinding
import uni.UNIDF2211E.ui.book.search.SearchActivity

class FenLeiChildActivity : BaseActivity<ActivityTypeBinding>(), FenLeiChildAdapter.BookSelectListener {
    private val nameExtraKey = "name"
    private val genderExtraKey = "gender"

    /**
     * Inflated on first access; the synchronized lazy gives every caller the same binding
     * instance.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityTypeBinding.inflate(layoutInflater)
    }

    private val tabTitles = arrayOf("热门", "完结", "新书", "口碑")

    /**
     * Name of the selected category as shown on its tab; loadBooks turns display-only names back
     * into server names, and loadLocalBooks builds the asset file name from it.
     */
    private var major = ""
    private var sort = "hot"
    private val keyword = ""


    /**
     * Offset for the next page request, equal to the number of books shown so far, whether they
     * came from the server or from assets. Example: two pages of 20 make it 40, so the third
     * request starts at 40.
     */
    private var loadedCount = 0
    private val pageSize = 20
    /**
     * Every book shown for the current tab, in display order; item clicks look up books[position],
     * so it has to match the adapter's rows.
     */
    private val books = ArrayList<SearchBook>()


    /**
     * Preset tab order for the male preference; only names found on the server become tabs, and
     * they keep this order.
     */
    private val maleCategories =
        listOf("科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说")
    private val femaleCategories = listOf("古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "科幻")
    /**
     * Order for the combined view: male names first, then female ones. 科幻男 and 科幻女 are the display
     * names initCategories gives to the 科幻 beans of the male and female lists.
     */
    private val allCategories = listOf(
        "科幻男", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说",
        "古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "科幻女"
    )

    /**
     * Created in initSubList; showBooks dereferences it with !!, so books must not arrive before
     * initSubList has run.
     */
    private var subCategoryAdapter: SubCategoryAdapter? = null
    private var errorView: View? = null
    private val disposables = CompositeDisposable()

    private var topAdapter: JingXuanTopAdapter? = null

    private var topLayoutManager: LinearLayoutManager? = null

    /**
     * Set just before initCategories runs, which reads it with !!.
     */
    private var categoryList: CategoryListBean? = null
    /**
     * Beans shown as tabs; JingXuanTopAdapter receives this same list, and its names become major
     * when a tab is tapped.
     */
    private val topList = ArrayList<CategoryListBean.MaleBean>()

    /**
     * Values compared with PreferenceUtils.getMaleLike; the male branches compare against 0
     * directly.
     */
    private val genderFemale = 1
    private val genderMale = 2
    private val genderUnknown = -1

    override fun onBookSelected(name: String, author: String) {
    }

    override fun readIntentExtras() {
        // getStringExtra returns null when the extra is missing, and toString then gives "null";
        // either way initCategories or initDefaultCategories overwrites major with the first tab
        // before any book request.
        this.major = intent.getStringExtra(this.nameExtraKey).toString()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {


    }

    override fun isEnabledByDefault(): Boolean {
        return true
    }

    override fun bindListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivSearch.setOnClickListener {
            SearchActivity.start(App.instance, "", true)
        }

    }

    override fun loadData() {
        loadCategories()
    }

    private fun loadCategories() {
        // Fetched on the io scheduler and observed on the main thread, so initCategories and the
        // view setup after it run on the UI thread.
        BookApiManager.getInstance().getCategoryList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CategoryListBean>() {
                override fun onNext(result: CategoryListBean) {
                    // A response is used only when both lists are non-empty, even in a
                    // single-gender mode; otherwise the fixed defaults are shown instead.
                    if (result.male.isNotEmpty() && result.female.isNotEmpty()) {
                        categoryList = result
                        initCategories()
                    } else {
                        initDefaultCategories()
                    }
                }

                override fun onError(e: Throwable) {
                    initDefaultCategories()
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
            })
    }

    /**
     * 按预设顺序从服务端分类中挑选顶部分类
     */

    private fun initCategories() {
        // Female mode: for each preset name the first female bean with that name is taken. Tabs
        // therefore follow femaleCategories order, and names the server lacks are dropped.
        // Example: if the server has only 现代言情 and 科幻, topList is [现代言情, 科幻] and major becomes
        // 现代言情.
        if (PreferenceUtils.getMaleLike(App.instance) == genderFemale) {
            for (cate in femaleCategories) {
                for (bean in categoryList!!.female) {
                    if (cate == bean.name) {
                        topList.add(bean)
                        break
                    }

                }
            }
            // The fallback name is used only when the server has none of the preset names.
            if (topList.isNotEmpty()) {
                major = topList[0].name
            } else {
                major = "古代言情"
            }
        } else if (PreferenceUtils.getMaleLike(App.instance) == 0) {
            for (cate in maleCategories) {
                for (bean in categoryList!!.male) {
                    // The server calls this category 竞技. The bean is renamed in place, inside
                    // categoryList as well, so the tab reads 体育, and loadBooks maps it back.
                    if (cate == "体育" && bean.name == "竞技") {
                        bean.name = "体育"
                        topList.add(bean)
                        break
                    } else if (cate == bean.name) {
                        topList.add(bean)
                        break
                    }
                }
            }
            if (topList.isNotEmpty()) {
                major = topList[0].name
            } else {
                major = "科幻"
            }
        } else {
            // Combined mode walks allCategories twice, once against the male list and once against
            // the female list, so male tabs come before female ones. A name matches only in a list
            // holding a bean of exactly that name, except for the renamed 竞技 and 科幻 entries.
            for (cate in allCategories) {
                for (bean in categoryList!!.male) {
                    if (cate == "体育" && bean.name == "竞技") {
                        bean.name = "体育"
                        topList.add(bean)
                        break
                    } else if (cate == "科幻男" && bean.name == "科幻") {
                        // Renamed so the male 科幻 tab can be told apart from the female one;
                        // loadBooks and loadLocalBooks map 科幻男 back to 科幻.
                        bean.name = "科幻男"
                        topList.add(bean)
                        break
                    } else if (cate == bean.name) {
                        topList.add(bean)
                        break
                    }

                }
            }
            for (cate in allCategories) {
                for (bean in categoryList!!.female) {
                    // 科幻女 matches only the female bean named 科幻; every other entry needs an exact
                    // name match.
                    if (cate == "科幻女") {
                        if ("科幻" == bean.name) {
                            bean.name = "科幻女"
                            topList.add(bean)
                            break
                        }
                    } else if (cate == bean.name) {
                        topList.add(bean)
                        break
                    }
                }
            }




            if (topList.isNotEmpty()) {
                major = topList[0].name
            } else {
                major = "科幻男"
            }
        }
        // Order matters: showBooks writes into subCategoryAdapter, so initSubList has to run
        // before loadBooks delivers a page.
        initTopList()
        initSubList()
        loadBooks()
    }


    /**
     * Same three modes as initCategories, but with fixed beans of bookCount 300 in the preset
     * orders; the combined list already uses the 科幻男 and 科幻女 display names. Each list is
     * non-empty, so major always becomes topList[0].
     */
    private fun initDefaultCategories() {
        if (PreferenceUtils.getMaleLike(App.instance) == genderFemale) {
            val defaultCategories = listOf(
                CategoryListBean.MaleBean(
                    name = "古代言情",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "现代言情",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "青春校园",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "玄幻奇幻",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "武侠仙侠",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "科幻",
                    bookCount = 300
                )
            )
            topList.addAll(defaultCategories)

            if (topList.isNotEmpty()) {
                major = topList[0].name
            } else {
                major = "古代言情"
            }
        } else if (PreferenceUtils.getMaleLike(App.instance) == 0) {
            val defaultCategories = listOf(
                CategoryListBean.MaleBean(
                    name = "科幻",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "玄幻",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "奇幻",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "武侠",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "仙侠",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "都市",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "游戏",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "灵异",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "历史",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "军事",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "职场",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "体育",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "轻小说",
                    bookCount = 300
                )
            )
            topList.addAll(defaultCategories)
            if (topList.isNotEmpty()) {
                major = topList[0].name
            } else {
                major = "科幻"
            }
        } else {
            val defaultCategories = listOf(
                CategoryListBean.MaleBean(
                    name = "科幻男",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "玄幻",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "奇幻",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "武侠",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "仙侠",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "都市",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "游戏",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "灵异",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "历史",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "军事",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "职场",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "体育",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "轻小说",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "古代言情",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "现代言情",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "青春校园",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "玄幻奇幻",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "武侠仙侠",
                    bookCount = 300
                ),
                CategoryListBean.MaleBean(
                    name = "科幻女",
                    bookCount = 300
                )
            )
            topList.addAll(defaultCategories)
            if (topList.isNotEmpty()) {
                major = topList[0].name
            } else {
                major = "科幻男"
            }
        }
        initTopList()
        initSubList()
        loadBooks()

    }

    /**
     * Requests the next page of the current tab starting at offset loadedCount, on the io
     * scheduler with results on the main thread. The subscription is added to disposables, so a
     * tab switch or onDestroy cancels it.
     */
    private fun loadBooks() {

        // Gender 1 queries the "female" list, 0 the "male" one, and the combined list the gender of
        // the tab; "体育" goes back to "竞技" and "科幻男"/"科幻女" to "科幻", the server's names of the
        // beans initCategories renamed for display.
        BookApiManager.getInstance().getCategoryBooks(
            if (PreferenceUtils.getMaleLike(App.instance) == genderFemale || (PreferenceUtils.getMaleLike(App.instance) != 0
                        && major != "科幻男" && !maleCategories.contains(major))) "female" else "male",
            sort,
            if (major == "体育") "竞技" else if (major == "科幻男" || major == "科幻女") "科幻" else major,
            keyword,
            loadedCount,
            pageSize
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : BaseObserver<List<SearchBook>>() {
                    override fun onNext(result: List<SearchBook>) {

                        // Offset is loadedCount and page size 20. An empty first page falls back to
                        // bundled assets; an empty page past the end ends loading.
                        if (result.isNotEmpty() || loadedCount > 0) {
                            showBooks(result)
                        } else {
                            loadLocalBooks()
                        }

                    }

                    // A first-page failure falls back to the assets; a failure on a later page is
                    // shown as the end of the list.
                    override fun onError(e: Throwable) {
                        if (loadedCount == 0) loadLocalBooks() else showBooks(emptyList())
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }
                }
            )
    }


    /**
     * Picks the asset by mode: female mode always uses an f_ prefix and male mode none. Combined
     * mode maps 科幻男 to 科幻.json and 科幻女 to f_科幻.json, and decides other names by membership in
     * maleCategories. Example: combined mode with major 古代言情 reads extraData/f_古代言情.json.
     */
    private fun loadLocalBooks() {
        var data: String?
        if (PreferenceUtils.getMaleLike(App.instance) == genderFemale) {
            data =
                App.instance.assets.open("extraData" + File.separator + "f_" + major + ".json")
                    .use { it.readBytes() }.toString(Charsets.UTF_8)
        } else {
            if (PreferenceUtils.getMaleLike(App.instance) == 0) {
                data =
                    App.instance.assets.open("extraData" + File.separator + major + ".json")
                        .use { it.readBytes() }.toString(Charsets.UTF_8)
            } else {
                if (major == "科幻男") {
                    data =
                        App.instance.assets.open("extraData" + File.separator + "科幻" + ".json")
                            .use { it.readBytes() }.toString(Charsets.UTF_8)
                } else if (major == "科幻女") {
                    data =
                        App.instance.assets.open("extraData" + File.separator + "f_科幻" + ".json")
                            .use { it.readBytes() }.toString(Charsets.UTF_8)
                } else if (maleCategories.contains(major)) {
                    data =
                        App.instance.assets.open("extraData" + File.separator + major + ".json")
                            .use { it.readBytes() }.toString(Charsets.UTF_8)
                } else {
                    data =
                        App.instance.assets.open("extraData" + File.separator + "f_" + major + ".json")
                            .use { it.readBytes() }.toString(Charsets.UTF_8)
                }

            }
        }
        val list = JSON.parseArray(data, LocalTypeBean::class.java)
        // Shuffled, so each fallback shows the bundled books in a new order.
        Collections.shuffle(list)
        val localBooks = ArrayList<SearchBook>()
        list.forEach {
            val searchBook = SearchBook()
            searchBook.name = it.name
            searchBook.author = it.author
            searchBook.bookUrl = it.bookUrl
            searchBook.latestChapterTitle = it.latestChapterTitle
            searchBook.coverUrl = it.coverUrl
            searchBook.intro = it.intro
            searchBook.time = it.time
            searchBook.kind = it.kind
            searchBook.status = it.status
            localBooks.add(searchBook)
        }
        // showBooks raises loadedCount by the number of local books, so a later load-more asks the
        // server from that offset; for example, 30 local books make the next request start at 30.
        showBooks(localBooks)
    }


    private fun initSubList() {
        // The second argument is false only in female mode.
        subCategoryAdapter = SubCategoryAdapter(this, PreferenceUtils.getMaleLike(this) != genderFemale)
        binding.refreshRecyclerView.setRefreshRecyclerViewAdapter(subCategoryAdapter, LinearLayoutManager(this))
        errorView = LayoutInflater.from(this).inflate(R.layout.view_refresh_error, null)
        binding.refreshRecyclerView.setNoDataAndErrorView(
            LayoutInflater.from(this).inflate(R.layout.view_refresh_no_data, null),
            errorView
        )
        // Tapping a book opens search with its title.
        subCategoryAdapter!!.setItemClickListener { _, position ->
            SearchActivity.start(this, books[position].name, true)
        }
        binding.refreshRecyclerView.setLoadMoreListener(object : OnLoadMoreListener {
            // Refresh does no work here; load-more requests the next page at loadedCount.
            override fun onRefresh() {}
            override fun onLoadMore() {
                loadBooks()
            }
        })
    }

    private fun initTopList() {
        // The adapter receives topList itself, so the bean passed to the click handler is the one
        // whose name, possibly a renamed one, becomes major.
        topAdapter = JingXuanTopAdapter(this, topList, true)
        topAdapter!!.setOnClick { _, position, bean ->
            try {
                if (topAdapter != null) {
                    topAdapter!!.setSelectedPosition(position)
                    // 22 is neither SNAP_TO_START nor SNAP_TO_END, so calculateDtToFit centers the tapped tab.
                    smoothScrollTo(position, 22)
                    val lastVisibleItemPosition =
                        (binding.rvTop.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // When the tapped tab is the last one and not yet the last visible item, a
                    // second centering scroll is posted to the view's queue, so it runs after the
                    // current one has started.
                    if (position == topAdapter!!.itemCount - 1 && position != lastVisibleItemPosition) {
                        binding.rvTop.post { smoothScrollTo(position, 22) }
                    }
                    // Paging is reset before loadBooks, so the new tab starts at offset 0 and an
                    // empty first page can still fall back to assets.
                    books.clear()
                    loadedCount = 0
                    // A page still on its way for the old tab is dropped.
                    disposables.clear()
                    subCategoryAdapter?.clearData()
                    major = bean.name
                    // disposables.clear() has to run before this call; the other way round, it
                    // would cancel the new request too.
                    loadBooks()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // smoothScrollTo drives this manager, so tab scrolling has no effect until initTopList has
        // set it.
        topLayoutManager = LinearLayoutManager(this)
        topLayoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvTop.layoutManager = topLayoutManager
        binding.rvTop.adapter = topAdapter
    }


    private fun showBooks(results: List<SearchBook>) {

        // An empty page marks the list as complete for both refresh and load-more and keeps what
        // is already shown.
        if (results.isEmpty()) {
            binding.refreshRecyclerView.finishRefresh(isAll = true, hasData = true)
            binding.refreshRecyclerView.finishLoadMore(isAll = true, hasData = true)
            return
        }
        binding.refreshRecyclerView.finishLoadMore(isAll = false, hasData = true)
        binding.refreshRecyclerView.finishRefresh(isAll = false, hasData = true)
        // The whole accumulated list is passed to the adapter with ADD, not just the new page.
        books.addAll(results)
        loadedCount += results.size
        subCategoryAdapter!!.updateData(SubCategoryAdapter.DataAction.ADD, books)

    }

    override fun onDestroy() {
        // Unlike clear, dispose also disposes any subscription added afterwards, so a request
        // started after this point is cancelled at once.
        disposables.dispose()
        super.onDestroy()
    }


    private fun smoothScrollTo(position: Int, snapMode: Int) {
        // Builds a one-off scroller for the tab strip; snapMode becomes the horizontal snap
        // preference that calculateDtToFit receives.
        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(this) {
                override fun getHorizontalSnapPreference(): Int {
                    return snapMode
                }

                // SNAP_TO_START aligns the tab's start with the box start, SNAP_TO_END aligns the
                // ends, and any other value centers it. Example: view 100..140 in box 0..400 gives 200 -
                // 120 = 80.
                override fun calculateDtToFit(
                    viewStart: Int,
                    viewEnd: Int,
                    boxStart: Int,
                    boxEnd: Int,
                    snapPreference: Int,
                ): Int {
                    val scrollVal: Int
                    if (snapPreference != SNAP_TO_START) {
                        if (snapPreference != SNAP_TO_END) {
                            // 其他吸附方式时居中对齐
                            val viewCenter = viewStart + (viewEnd - viewStart) / 2
                            val boxCenter = boxStart + (boxEnd - boxStart) / 2
                            // Positive when the tab's center lies left of the box center, negative
                            // when it lies to the right.
                            scrollVal = boxCenter - viewCenter
                        } else {
                            scrollVal = boxEnd - viewEnd
                        }
                    } else {
                        scrollVal = boxStart - viewStart
                    }
                    return scrollVal
                }

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // Milliseconds per pixel, twice LinearSmoothScroller's default of 25 per inch.
                    // At densityDpi 440 it is about 0.114, so an 880-pixel scroll takes about 100
                    // ms.
                    return 50f / displayMetrics.densityDpi.toFloat()
                }
            }
        smoothScroller.targetPosition = position

        // With no layout manager set yet, no scroll starts.
        topLayoutManager?.startSmoothScroll(smoothScroller)
    }

}
