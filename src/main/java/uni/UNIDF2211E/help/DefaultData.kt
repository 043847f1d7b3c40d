package uni.UNIDF2211E.help

import com.alibaba.fastjson.JSON
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookSource

/** The data shipped with the app. */
object DefaultData {

    /** The enabled book sources; the built-in list is loaded first when the table is empty. */
    fun enabledBookSources(): List<BookSource> {
        if (appDb.bookSourceDao.count == 0) {
            val json = App.appContext.assets.open("defaultData/bookSources.json").bufferedReader().readText()
            appDb.bookSourceDao.insert(*JSON.parseArray(json, BookSource::class.java).toTypedArray())
        }
        return appDb.bookSourceDao.allEnabled
    }
}
