/*
 * Makes the fragment itself the view model owner, so view models are scoped to it.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import androidx.fragment.app.Fragment

internal class ViewModelOwnerProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
