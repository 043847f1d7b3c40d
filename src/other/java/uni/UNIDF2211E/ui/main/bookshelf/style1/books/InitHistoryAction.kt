/*
 * Opens a book picked from the reading history: if a shelf copy with that name exists the reader
 * opens it, otherwise search starts for the name.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.ReadRecord
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.book.search.SearchActivity

/**
 * The lookup runs on the IO dispatcher, and the activity is then started back on the caller's
 * context.
 */
suspend inline fun BooksFragment.initHistoryAction(readRecord: ReadRecord) {
    // Books match by name only, so if several share the name, only the first one returned is
    // opened.
    val book: Book? = withContext(Dispatchers.IO) {
        appDb.bookDao.findByName(readRecord.bookName).firstOrNull()
    }
    if (book == null) {
        // No local copy of the book: open the search screen for it
        SearchActivity.start(
            requireActivity(),
            readRecord.bookName,
            true
        )
    } else {
        val intent = Intent(requireContext(), ReadBookActivity::class.java)
        // The reader gets the book through this key.
        intent.putExtra("bookUrl", book.bookUrl)
        startActivity(intent)
    }
}
