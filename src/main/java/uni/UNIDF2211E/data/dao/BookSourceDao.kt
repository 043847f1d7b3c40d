/*
 * Counts, lists and saves book sources, each keyed by its URL.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uni.UNIDF2211E.data.entities.BookSource

@Dao
interface BookSourceDao {

    @get:Query("select count(*) from book_sources")
    val count: Int

    /**
     * Only enabled sources, sorted by customOrder ascending; ties come back in no set order.
     */
    @get:Query("select * from book_sources where enabled = 1 order by customOrder")
    val allEnabled: List<BookSource>

    /**
     * Null for an unknown URL.
     */
    @Query("select * from book_sources where bookSourceUrl = :key")
    fun getBookSource(key: String): BookSource?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookSource: BookSource)
}
