/*
 * Checks that WebBook.analyzeSearch turns a search page into books with the source's rules,
 * resolving relative links against the page URL.
 */
package uni.UNIDF2211E.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uni.UNIDF2211E.data.entities.BookSource

class WebBookTest {

    private val source = BookSource().apply {
        bookSourceUrl = "https://book.example/book/a"
        bookSourceName = "示例书站"
        ruleSearchList = "li.book"
        ruleSearchName = "a.name@text"
        ruleSearchAuthor = ".author@text"
        ruleSearchKind = ".kind@text"
        ruleSearchIntro = ".intro@text"
        ruleSearchCoverUrl = "img.cover@src"
        ruleSearchBookUrl = "a.name@href"
    }

    @Test
    fun searchPageRulesGiveBooksWithAbsoluteUrls() {
        // Three list items: the middle one has no name element and is expected to be dropped,
        // leaving two books.
        val html = """<ul><li class="book"><a class="name" href="1/">青云志</a><span class="author">林风</span>
            <span class="kind">玄幻</span><p class="intro"> 少年 &amp; 山门 </p></li>
            <li class="book"><span class="author">无书名</span></li>
            <li class="book"><a class="name" href="/book/a/3/">青云剑歌</a><img class="cover" src="c.png"></li></ul>"""
        val books = WebBook.analyzeSearch(source, html, "https://book.example/book/a/search?key=x")
        assertEquals(listOf("青云志", "青云剑歌"), books.map { it.name })
        val first = books[0]
        // "1/" resolves against the search page's directory, /book/a/, giving /book/a/1/; the
        // cover "c.png" resolves the same way.
        assertEquals("https://book.example/book/a/1/", first.bookUrl)
        assertEquals("林风", first.author)
        assertEquals("玄幻", first.kind)
        // The entity is decoded and the surrounding spaces are trimmed.
        assertEquals("少年 & 山门", first.intro)
        assertEquals("示例书站", first.originName)
        assertEquals(source.bookSourceUrl, first.origin)
        // The first item has no img, so its cover stays null.
        assertNull(first.coverUrl)
        assertEquals("https://book.example/book/a/c.png", books[1].coverUrl)
    }
}
