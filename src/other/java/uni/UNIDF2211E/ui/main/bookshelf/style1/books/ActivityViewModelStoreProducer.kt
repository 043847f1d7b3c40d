/*
 * Hands out the host activity's ViewModelStore, so view models kept there outlive this fragment.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Throws if the fragment is not attached to an activity.
        return fragment.requireActivity().viewModelStore
    }

}
