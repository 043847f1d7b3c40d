package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A book opened from a search result, with its read position and shelf state. */
@Entity(tableName = "books")
data class Book(
    @PrimaryKey
    var bookUrl: String = "",
    var origin: String = "",
    var originName: String = "",
    var name: String = "",
    var author: String = "",
    var kind: String? = null,
    var coverUrl: String? = null,
    var intro: String? = null,
    var totalChapterNum: Int = 0,
    var durChapterIndex: Int = 0,
    var durChapterPos: Int = 0,
    var durChapterTitle: String? = null,
    var durChapterTime: Long = System.currentTimeMillis(),
    var inBookshelf: Boolean = false,
    /** The book's own page animation; null follows the read config. */
    var pageAnim: Int? = null
) {
    companion object {
        fun from(searchBook: SearchBook) = Book(
            searchBook.bookUrl, searchBook.origin, searchBook.originName, searchBook.name,
            searchBook.author, searchBook.kind, searchBook.coverUrl, searchBook.intro
        )
    }
}
