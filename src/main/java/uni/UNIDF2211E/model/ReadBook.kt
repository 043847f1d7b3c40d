package uni.UNIDF2211E.model

import com.lionmobo.adsdk.AppConfig
import com.lionmobo.adsdk.ChineseConverter
import com.lionmobo.adsdk.ReplaceRuleLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.help.BookHelp
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.help.coroutine.Coroutine

/**
 * The open book: its source, chapter list and read position, and the text of the current chapter,
 * loaded from the cache or the source. [callBack] (the reader) is told when new text is ready.
 */
object ReadBook {

    var book: Book? = null
    var bookSource: BookSource? = null
    var chapterList: List<BookChapter> = emptyList()
    val chapterSize: Int get() = chapterList.size
    var durChapterIndex = 0
    /** Where the shown page starts, as an offset in the chapter's text. */
    var durChapterPos = 0
    var curTextChapter: TextChapter? = null
    var callBack: CallBack? = null
    private var loadJob: Job? = null

    /** Whether the book is on the shelf; setting it saves the book. */
    var inBookshelf = false
        set(value) {
            field = value
            book?.inBookshelf = value
            saveRead()
        }

    fun resetData(book: Book) {
        this.book = book
        bookSource = null
        chapterList = emptyList()
        curTextChapter = null
        durChapterIndex = book.durChapterIndex
        durChapterPos = book.durChapterPos
        inBookshelf = book.inBookshelf
    }

    fun moveToNextChapter(upContent: Boolean): Boolean {
        if (durChapterIndex >= chapterSize - 1) return false
        durChapterIndex++
        durChapterPos = 0
        if (upContent) loadContent(false)
        return true
    }

    /** With [toLast] the previous chapter opens at its last page, else at its start. */
    fun moveToPrevChapter(upContent: Boolean, toLast: Boolean = true): Boolean {
        if (durChapterIndex <= 0) return false
        durChapterIndex--
        durChapterPos = if (toLast) Int.MAX_VALUE else 0
        if (upContent) loadContent(false)
        return true
    }

    /**
     * Loads the current chapter (and first the chapter list, when the book has none stored);
     * with [resetPageOffset] it opens at the chapter's start.
     */
    fun loadContent(resetPageOffset: Boolean) {
        val book = book ?: return
        if (resetPageOffset) durChapterPos = 0
        loadJob?.cancel()
        loadJob = Coroutine.async {
            val source = bookSource ?: appDb.bookSourceDao.getBookSource(book.origin)
            bookSource = source
            var chapters = appDb.bookChapterDao.getChapterList(book.bookUrl)
            if (chapters.isEmpty() && source != null) {
                chapters = WebBook.getChapterList(source, book)
                appDb.bookChapterDao.insert(*chapters.toTypedArray())
                book.totalChapterNum = chapters.size
            }
            val index = durChapterIndex.coerceIn(0, (chapters.size - 1).coerceAtLeast(0))
            val chapter = chapters.getOrNull(index)
            val text = when {
                chapter == null -> "没有章节"
                else -> BookHelp.getContent(book, chapter) ?: try {
                    WebBook.getContent(source!!, chapter).also { BookHelp.saveContent(book, chapter, it) }
                } catch (e: Exception) {
                    "加载失败：${e.localizedMessage}"
                }
            }
            val title = chapter?.title ?: book.name
            val content = processContent(book, title, text)
            withContext(Dispatchers.Main) {
                chapterList = chapters
                durChapterIndex = index
                curTextChapter = TextChapter(index, title, content, chapters.size)
                callBack?.upContent()
            }
            saveRead()
        }
    }

    /**
     * Makes a chapter's raw text ready to show: lines trimmed, empty lines and a repeated title
     * dropped, the Chinese conversion of the settings and the purify rules applied, paragraphs
     * indented.
     */
    fun processContent(book: Book, title: String, content: String): String {
        var text = ReplaceRuleLoader.instance.apply(content)
        when (AppConfig.chineseConverterType) {
            1 -> text = ChineseConverter.toSimplified(text)
            2 -> text = ChineseConverter.toTraditional(text)
        }
        return text.lines().map { it.trim { c -> c.isWhitespace() || c == '　' } }
            .filterIndexed { i, line -> line.isNotEmpty() && !(i == 0 && line == title) }
            .joinToString("\n") { ReadBookConfig.paragraphIndent + it }
    }

    /** Stores the book with its read position, as the last read book. */
    fun saveRead() {
        val book = book ?: return
        book.durChapterIndex = durChapterIndex
        book.durChapterPos = durChapterPos
        book.durChapterTitle = chapterList.getOrNull(durChapterIndex)?.title
        book.durChapterTime = System.currentTimeMillis()
        Coroutine.async { appDb.bookDao.insert(book.copy()) }
    }

    interface CallBack {
        fun upContent()
    }
}
