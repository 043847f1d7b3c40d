/*
 * Looks up, saves and removes books, each row keyed by its URL.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uni.UNIDF2211E.data.entities.Book

@Dao
interface BookDao {

    /**
     * Null when no book has this URL.
     */
    @Query("select * from books where bookUrl = :bookUrl")
    fun getBook(bookUrl: String): Book?

    /** The book read most recently. */
    @get:Query("select * from books order by durChapterTime desc limit 1")
    val lastReadBook: Book?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg book: Book)

    /**
     * Deletes only the book row; its chapters stay in their own table.
     */
    @Query("delete from books where bookUrl = :bookUrl")
    fun delete(bookUrl: String)
}
