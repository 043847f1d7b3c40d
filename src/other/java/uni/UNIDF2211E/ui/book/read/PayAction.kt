/*
 * Gets the current chapter's pay action from the book source's content rule. It throws
 * NoStackTraceException if the book, chapter, source or pay action is missing. An absolute URL is
 * returned as it is; any other value is evaluated as script with book and chapter bound.
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.model.NoStackTraceException
import uni.UNIDF2211E.model.ReadBook
import uni.UNIDF2211E.utils.isAbsUrl

private fun loadPayAction(): String? {
    val book = ReadBook.book ?: throw NoStackTraceException("no book")
    val chapter =
        appDb.bookChapterDao.getChapter(book.bookUrl, ReadBook.durChapterIndex)
            ?: throw NoStackTraceException("no chapter")
    val source = ReadBook.curBookSource ?: throw NoStackTraceException("no book source")
    //先拿js
    var payAction = source.getContentRule().payAction
    if (payAction.isNullOrEmpty()) {
        throw NoStackTraceException("no pay action")
    }
    if (!payAction.isAbsUrl()) {
        payAction = source.evalJS(payAction) {
            put("book", book)
            put("chapter", chapter)
        }?.toString()
    }

    return payAction
}
