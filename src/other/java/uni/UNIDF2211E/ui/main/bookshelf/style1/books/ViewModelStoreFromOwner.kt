/*
 * Gets the ViewModelStore of whichever owner the producer returns, asking the producer again on
 * every call.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreFromOwner(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
