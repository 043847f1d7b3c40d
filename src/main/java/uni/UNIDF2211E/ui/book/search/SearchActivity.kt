/*
 * Takes a search key from the text field, the keyboard's search action or the launching intent,
 * and runs one coroutine that queries the enabled sources one after another. Each source's
 * filtered results are stored and then appended to the adapter on the main thread. A new search
 * cancels the running job and clears the list before it starts, so results for an older key stop
 * arriving. Tapping a row makes sure the book has a row in the book table and then opens the
 * reader with its URL.
 */
package uni.UNIDF2211E.ui.book.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.ActivityBookSearchBinding
import uni.UNIDF2211E.help.DefaultData
import uni.UNIDF2211E.model.WebBook
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.main.fenlei.SubCategoryAdapter
import uni.UNIDF2211E.utils.toast

/**
 * Searches the enabled book sources for a key. Each source's results, less the books on the
 * forbidden list, are saved and merged into the list; a result opens the reader.
 */
class SearchActivity : BaseActivity<ActivityBookSearchBinding>() {

    override val binding by lazy { ActivityBookSearchBinding.inflate(layoutInflater) }
    lateinit var adapter: SubCategoryAdapter
        private set
    /**
     * The running search, kept so that the next search can cancel it; null before the first
     * search.
     */
    var searchJob: Job? = null
        private set

    override fun onActivityCreated(bundle: Bundle?) {
        adapter = SubCategoryAdapter(this)
        adapter.setItemClickListener { _, position -> openBook(adapter.getItemData(position)) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.tvSearch.setOnClickListener { search(binding.etSearch.text.toString()) }
        // Returns true only for the search action, which marks that action as handled; other
        // editor actions keep their default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(binding.etSearch.text.toString()) }
        }
        // The key fills the field even without autoSearch; the search itself runs only when
        // autoSearch is true and the key is not blank.
        val key = intent.getStringExtra("key")
        binding.etSearch.setText(key)
        if (intent.getBooleanExtra("autoSearch", false) && !key.isNullOrBlank()) search(key)
    }

    private fun search(input: String) {
        val key = input.trim()
        // The key is trimmed first, so "  abc " searches "abc". A key of only spaces shows a toast
        // and leaves the running job and the list as they are.
        if (key.isEmpty()) {
            toast("请输入要搜索的书名或作者")
            return
        }
        // Cancelled before the list is cleared; the old loop stops at its next suspension, so the
        // old key's remaining sources are not queried.
        searchJob?.cancel()
        adapter.updateData(SubCategoryAdapter.DataAction.CLEAR, null)
        searchJob = lifecycleScope.launch(Dispatchers.IO) {
            // Read once per search. A result is dropped when its name exactly equals a hidden
            // book's name.
            val hidden = appDb.bookHiddenDao.all.map { it.name }.toSet()
            for (source in DefaultData.enabledBookSources()) {
                // A source that throws is skipped and the loop goes on with the next source.
                val books = try {
                    WebBook.searchBook(source, key).filter { it.name !in hidden }
                } catch (e: Exception) {
                    continue
                }
                appDb.searchBookDao.insert(*books.toTypedArray())
                // On the main thread, so that each batch merges with the list the earlier ones left.
                withContext(Dispatchers.Main) { adapter.addAll(ArrayList(books), key) }
            }
        }
    }

    private fun openBook(searchBook: SearchBook) {
        // lifecycleScope runs on the main thread, so only the lookup and insert move to IO, and
        // startActivity runs back on main after they finish.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // A book that is already stored keeps its row; only an unknown URL gets a new row
                // built from the search result.
                if (appDb.bookDao.getBook(searchBook.bookUrl) == null) appDb.bookDao.insert(Book.from(searchBook))
            }
            startActivity(Intent(this@SearchActivity, ReadBookActivity::class.java)
                .putExtra("bookUrl", searchBook.bookUrl))
        }
    }

    companion object {

        /** Opens the search for [key]; with [autoSearch] the search starts at once. */
        @JvmStatic
        fun start(context: Context, key: String?, autoSearch: Boolean) {
            context.startActivity(Intent(context, SearchActivity::class.java).apply {
                // NEW_TASK lets start be called with a context that is not an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("key", key)
                putExtra("autoSearch", autoSearch)
            })
        }
    }
}
