/*
 * Picks the ViewModel factory for a lazily produced owner: the owner's default factory if it has
 * one, else the fragment's.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The producer runs on each call; an owner such as a ComponentActivity yields its own
        // factory, while any other owner falls back to the fragment.
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }

}
