package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface CacheDao {

    /** Removes the entries whose deadline has passed; a deadline of 0 never expires. */
    @Query("delete from caches where deadline > 0 and deadline < :now")
    fun clearDeadline(now: Long)
}
