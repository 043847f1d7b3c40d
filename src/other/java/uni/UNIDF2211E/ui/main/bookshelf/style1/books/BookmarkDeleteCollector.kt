/*
 * Deletes, one DAO call per item, every bookmark in each list a flow emits to this collector.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import kotlinx.coroutines.flow.FlowCollector
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark

internal object BookmarkDeleteCollector : FlowCollector<List<Bookmark>> {

    override suspend fun emit(value: List<Bookmark>) {
        // An empty list deletes nothing.
        value.forEach {
            appDb.bookmarkDao.delete(it)
        }
    }

}
