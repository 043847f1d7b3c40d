package uni.UNIDF2211E.data.entities

import android.content.Context
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.kdmei.huifuwang.R

/** One book found by a search in one book source. */
@Entity(tableName = "searchBooks")
data class SearchBook(
    @PrimaryKey
    var bookUrl: String = "",
    var origin: String = "",
    var originName: String = "",
    var name: String = "",
    var author: String = "",
    var kind: String? = null,
    var coverUrl: String? = null,
    var intro: String? = null,
    var time: Long = System.currentTimeMillis(),
    var latestChapterTitle: String? = null,
    var status: String? = null
) {
    /** The names of the sources that found this same book (name and author), its own first. */
    @delegate:Ignore
    val origins: LinkedHashSet<String> by lazy { linkedSetOf(originName) }

    fun addOrigin(origin: String) {
        origins.add(origin)
    }

    fun trimIntro(context: Context): String =
        intro?.trim()?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.intro_show_null)
}
