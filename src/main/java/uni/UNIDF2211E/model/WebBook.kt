/*
 * Fetches book-site pages with the app's OkHttp client and reads them with Jsoup, using the CSS
 * selectors and `@` rules of a BookSource. Each public method fetches one page through getHtml,
 * which throws IOException on a failed status. It then parses the page against its own URL, so
 * relative links resolve, and maps matched elements to entities through elements and string.
 * Requests block the calling thread; the callers shown run them on Dispatchers.IO.
 */
package uni.UNIDF2211E.model

import okhttp3.Request
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchBook
import java.io.IOException
import java.net.URLEncoder

/** Reads a book site through its [BookSource] rules: search pages, tables of contents, chapters. */
object WebBook {

    fun searchBook(source: BookSource, key: String): List<SearchBook> {
        // The key is URL-encoded as UTF-8 and replaces each `{{key}}` in the source's search URL;
        // a URL without the placeholder is fetched unchanged.
        val url = source.searchUrl.replace("{{key}}", URLEncoder.encode(key, "UTF-8"))
        return analyzeSearch(source, getHtml(url), url)
    }

    fun getChapterList(source: BookSource, book: Book): List<BookChapter> {
        // The book URL is also the base URI, so absUrl in string turns relative chapter links into
        // full ones.
        val root = Jsoup.parse(getHtml(book.bookUrl), book.bookUrl)
        // Each matched table-of-contents element becomes a chapter whose index is its order on the
        // page, counted from 0.
        return elements(root, source.ruleTocList).mapIndexed { index, item ->
            BookChapter(book.bookUrl, index, string(item, source.ruleTocName), string(item, source.ruleTocUrl))
        }
    }

    fun getContent(source: BookSource, chapter: BookChapter): String =
        string(Jsoup.parse(getHtml(chapter.url), chapter.url), source.ruleContent)

    /** The books listed on a search page; entries without a name or book URL are skipped. */
    fun analyzeSearch(source: BookSource, html: String, baseUrl: String): List<SearchBook> {
        // A null optional rule leaves its field null, and an empty cover URL also becomes null.
        return elements(Jsoup.parse(html, baseUrl), source.ruleSearchList).map { item ->
            SearchBook(
                bookUrl = string(item, source.ruleSearchBookUrl),
                origin = source.bookSourceUrl,
                originName = source.bookSourceName,
                name = string(item, source.ruleSearchName),
                author = string(item, source.ruleSearchAuthor),
                kind = source.ruleSearchKind?.let { string(item, it) },
                coverUrl = source.ruleSearchCoverUrl?.let { string(item, it) }?.ifEmpty { null },
                intro = source.ruleSearchIntro?.let { string(item, it) }
            )
        }.filter { it.name.isNotEmpty() && it.bookUrl.isNotEmpty() }
    }

    private fun getHtml(url: String): String {
        App.instance.okHttpClient!!.newCall(Request.Builder().url(url).build()).execute().use {
            // A non-2xx status fails the call with the code and URL as the message; `use` closes
            // the response on both paths.
            if (!it.isSuccessful) throw IOException("${it.code} $url")
            return it.body!!.string()
        }
    }

    private fun elements(root: Element, selector: String): List<Element> = root.select(selector)

    /**
     * The value of a rule `selector@what` in [root]; an empty selector means [root] itself. The
     * values of several matching elements are joined by line breaks.
     */
    private fun string(root: Element, rule: String): String {
        // The rule is split at its last `@`: "div.t a@href" gives selector "div.t a" and what
        // "href", and "@text" gives an empty selector, so root itself. A rule without `@` yields
        // the whole rule as both parts.
        val selector = rule.substringBeforeLast("@").trim()
        val what = rule.substringAfterLast("@").trim()
        val found = if (selector.isEmpty()) listOf(root) else root.select(selector)
        return found.joinToString("\n") {
            // Any other `what` names an attribute: absUrl resolves it against the base URI, and
            // when that is empty the raw attribute value is used, which is empty when the
            // attribute is absent.
            when (what) {
                "text" -> it.text()
                "html" -> it.html()
                else -> it.absUrl(what).ifEmpty { it.attr(what) }
            }
        }.trim()
    }
}
