package uni.UNIDF2211E.model

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.help.BookHelp
import uni.UNIDF2211E.help.coroutine.Coroutine

/** Caches chapters of a book in the background. */
object CacheBook {

    /**
     * Caches the chapters [start] to [end] (0-based, inclusive, cut to the book's chapters) that are
     * not cached yet; "upDownloadState" is posted with the book's URL after each one.
     */
    fun start(context: Context, book: Book, start: Int, end: Int) {
        Coroutine.async {
            val source = appDb.bookSourceDao.getBookSource(book.origin) ?: return@async
            val chapters = appDb.bookChapterDao.getChapterList(book.bookUrl)
            for (i in start.coerceAtLeast(0)..end.coerceAtMost(chapters.size - 1)) {
                if (!BookHelp.hasContent(book, chapters[i])) {
                    BookHelp.saveContent(book, chapters[i], WebBook.getContent(source, chapters[i]))
                    LiveEventBus.get<String>("upDownloadState").post(book.bookUrl)
                }
            }
        }
    }
}
