package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import com.lionmobo.adsdk.AppLog
import kotlinx.coroutines.flow.FlowCollector
import uni.UNIDF2211E.data.entities.Book

/**
 * The throwable goes to AppLog.put with a fixed label; this function does not rethrow it.
 */
suspend fun upRecyclerErrorHandler(collector: FlowCollector<List<Book>>, e: Throwable) {
    AppLog.put("书架更新出错", e)
}
