/*
 * Saves search results by book URL and purges old ones by their saved time.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uni.UNIDF2211E.data.entities.SearchBook

@Dao
interface SearchBookDao {

    /** Removes the search results saved before [time]. */
    @Query("delete from searchBooks where time < :time")
    fun clearExpired(time: Long)

    /**
     * A result for an existing URL replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg searchBook: SearchBook)
}
