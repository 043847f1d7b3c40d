/*
 * Reads and writes a book's chapter rows, keyed by book URL and chapter index.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uni.UNIDF2211E.data.entities.BookChapter

@Dao
interface BookChapterDao {

    /**
     * Chapters in reading order; an unknown book gives an empty list.
     */
    @Query("select * from chapters where bookUrl = :bookUrl order by `index`")
    fun getChapterList(bookUrl: String): List<BookChapter>

    @Query("select * from chapters where bookUrl = :bookUrl and `index` = :index")
    fun getChapter(bookUrl: String, index: Int): BookChapter?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookChapter: BookChapter)

    /**
     * Removes every chapter of this book; other books' rows stay.
     */
    @Query("delete from chapters where bookUrl = :bookUrl")
    fun delByBook(bookUrl: String)
}
