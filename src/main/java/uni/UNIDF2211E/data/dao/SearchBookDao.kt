package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface SearchBookDao {

    /** Removes the search results saved before [time]. */
    @Query("delete from searchBooks where time < :time")
    fun clearExpired(time: Long)
}
