package uni.UNIDF2211E.help

import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import java.io.File
import java.security.MessageDigest

/** The chapter text cache: one folder per book, one file per chapter. */
object BookHelp {

    private fun bookDir(book: Book): File {
        val md5 = MessageDigest.getInstance("MD5").digest(book.bookUrl.toByteArray())
        return File(App.appContext.filesDir, "book_cache/" + md5.joinToString("") { "%02x".format(it) })
    }

    private fun chapterFile(book: Book, chapter: BookChapter) = File(bookDir(book), "${chapter.index}.txt")

    fun hasContent(book: Book, chapter: BookChapter) = chapterFile(book, chapter).isFile

    fun getContent(book: Book, chapter: BookChapter): String? =
        chapterFile(book, chapter).takeIf { it.isFile }?.readText()

    fun saveContent(book: Book, chapter: BookChapter, content: String) {
        bookDir(book).mkdirs()
        chapterFile(book, chapter).writeText(content)
    }

    /** How many chapters of [book] are cached. */
    fun getDownloadedCount(book: Book): Int = bookDir(book).list()?.size ?: 0
}
