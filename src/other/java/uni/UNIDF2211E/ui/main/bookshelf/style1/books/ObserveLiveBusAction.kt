/*
 * Deletes every bookmark stored for a book, matched by its name and author, as the bookmark flow
 * emits them.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import com.lionmobo.adsdk.jx0
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book

suspend fun observeLiveBusAction(book: Book) {
    jx0.i(appDb.bookmarkDao.flowByBook(book.name, book.author)).collect(BookmarkDeleteCollector)
}
