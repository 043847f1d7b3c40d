/*
 * Stores the hidden-book list, one row per name.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uni.UNIDF2211E.data.entities.BookHidden

@Dao
interface BookHiddenDao {

    @get:Query("select * from bookHidden")
    val all: List<BookHidden>

    /**
     * On conflict the row is replaced: a second entry with the same name overwrites the first,
     * author included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookHidden: BookHidden)

    @Query("delete from bookHidden")
    fun delAllHidden()
}
