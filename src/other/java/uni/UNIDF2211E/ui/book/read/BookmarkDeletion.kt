/*
 * Deletes a bookmark from the database, switching to the IO dispatcher for the DAO call.
 */
package uni.UNIDF2211E.ui.book.read

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark

private suspend fun deleteBookmarkOnIo(bookmark: Bookmark) {
    withContext(Dispatchers.IO) {
        appDb.bookmarkDao.delete(bookmark)
    }
}
