/*
 * Removes all bookmarks of a book, found by its name and author, through the bookmark flow.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import com.lionmobo.adsdk.jx0
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book

suspend fun removeAllAction(book: Book) {
    jx0.i(appDb.bookmarkDao.flowByBook(book.name, book.author))
        .collect(RemoveAllBookmarkCollector)
}
