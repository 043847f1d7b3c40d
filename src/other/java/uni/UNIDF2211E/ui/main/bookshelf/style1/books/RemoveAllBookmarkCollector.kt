/*
 * Deletes each bookmark of every emitted list through the bookmark DAO, one delete call per
 * bookmark.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import kotlinx.coroutines.flow.FlowCollector
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark

internal object RemoveAllBookmarkCollector : FlowCollector<List<Bookmark>> {

    override suspend fun emit(value: List<Bookmark>) {
        // An empty list makes no DAO calls.
        value.forEach {
            appDb.bookmarkDao.delete(it)
        }
    }

}
