package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A book site and the rules that read it. A rule is a Jsoup CSS selector, then `@` and what to
 * take from the element: `text`, `html` or an attribute name (URLs are made absolute).
 */
@Entity(tableName = "book_sources")
class BookSource {
    @PrimaryKey
    var bookSourceUrl: String = ""
    var bookSourceName: String = ""
    var enabled: Boolean = true
    var customOrder: Int = 0
    /** The search page URL; `{{key}}` stands for the URL-encoded key. */
    var searchUrl: String = ""
    var ruleSearchList: String = ""
    var ruleSearchName: String = ""
    var ruleSearchAuthor: String = ""
    var ruleSearchKind: String? = null
    var ruleSearchIntro: String? = null
    var ruleSearchCoverUrl: String? = null
    var ruleSearchBookUrl: String = ""
    var ruleTocList: String = ""
    var ruleTocName: String = ""
    var ruleTocUrl: String = ""
    var ruleContent: String = ""
}
