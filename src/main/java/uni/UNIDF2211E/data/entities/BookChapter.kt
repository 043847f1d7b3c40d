package uni.UNIDF2211E.data.entities

import androidx.room.Entity

/** One entry of a book's table of contents. */
@Entity(tableName = "chapters", primaryKeys = ["bookUrl", "index"])
data class BookChapter(
    var bookUrl: String = "",
    var index: Int = 0,
    var title: String = "",
    var url: String = ""
)
