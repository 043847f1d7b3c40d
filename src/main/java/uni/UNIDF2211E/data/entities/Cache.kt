/*
 * Key-value cache rows; deadline is compared with the time passed to CacheDao.clearDeadline.
 */
package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "caches")
data class Cache(
    @PrimaryKey
    val key: String = "",
    var value: String? = null,
    var deadline: Long = 0L
)
