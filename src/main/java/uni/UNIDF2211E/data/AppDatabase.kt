/*
 * Opens the Room database app.db with seven tables and gives each table's DAO to callers. appDb
 * goes through get with the application context, which builds the database on the first call and
 * returns that instance while the same context object is passed.
 */
package uni.UNIDF2211E.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.dao.BookChapterDao
import uni.UNIDF2211E.data.dao.BookDao
import uni.UNIDF2211E.data.dao.BookHiddenDao
import uni.UNIDF2211E.data.dao.BookSourceDao
import uni.UNIDF2211E.data.dao.CacheDao
import uni.UNIDF2211E.data.dao.ReplaceRuleDao
import uni.UNIDF2211E.data.dao.SearchBookDao
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.entities.BookHidden
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.Cache
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.data.entities.SearchBook

/** The app's database; [appDb] is the one opened for the running application. */
val appDb: AppDatabase
    get() = AppDatabase.get(App.appContext)

/**
 * Version 1, and get adds no migrations; exportSchema false keeps Room from writing a schema file.
 */
@Database(
    entities = [Cache::class, SearchBook::class, BookHidden::class, Book::class, BookChapter::class,
        BookSource::class, ReplaceRule::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract val cacheDao: CacheDao
    abstract val searchBookDao: SearchBookDao
    abstract val bookHiddenDao: BookHiddenDao
    abstract val bookDao: BookDao
    abstract val bookChapterDao: BookChapterDao
    abstract val bookSourceDao: BookSourceDao
    abstract val replaceRuleDao: ReplaceRuleDao

    companion object {
        const val DATABASE_NAME = "app.db"

        private var db: AppDatabase? = null
        private var dbContext: Context? = null

        /**
         * Synchronized so two threads opening at once build one instance. A context that is not
         * the same object as the last one builds a new instance in its place.
         */
        @Synchronized
        fun get(context: Context): AppDatabase {
            if (db == null || dbContext !== context) {
                db = Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()
                dbContext = context
            }
            return db!!
        }
    }
}
