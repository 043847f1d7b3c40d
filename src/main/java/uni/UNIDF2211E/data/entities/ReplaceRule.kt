package uni.UNIDF2211E.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A purify rule: a replace rule rewrites [pattern] to [replacement], a block rule ([isBlock])
 * removes it. [pattern] is a regular expression when [isRegex] is set, else plain text.
 */
@Entity(tableName = "replace_rules")
data class ReplaceRule(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var name: String = "",
    var group: String? = null,
    var pattern: String = "",
    var replacement: String = "",
    var isRegex: Boolean = false,
    var isBlock: Boolean = false,
    var isEnabled: Boolean = true,
    @ColumnInfo(name = "sortOrder")
    var order: Int = 0
)
