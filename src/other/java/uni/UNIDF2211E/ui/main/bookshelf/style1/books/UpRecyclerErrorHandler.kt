package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import com.lionmobo.adsdk.cb
import com.lionmobo.adsdk.fx0
import uni.UNIDF2211E.data.entities.Book

/**
 * The throwable goes to cb.a.c with a fixed label; this function does not rethrow it.
 */
suspend fun upRecyclerErrorHandler(fx: fx0<List<Book>>, e: Throwable) {
    cb.a.c("书架更新出错", e)
}
