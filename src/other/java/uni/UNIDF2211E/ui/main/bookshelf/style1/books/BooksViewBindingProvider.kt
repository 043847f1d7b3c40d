/*
 * Binds the books screen layout to a fragment's existing root view instead of inflating a new one.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import androidx.fragment.app.Fragment
import uni.UNIDF2211E.databinding.FragmentBooksBinding

internal class BooksViewBindingProvider : Function1<Fragment, FragmentBooksBinding?> {
    override fun invoke(fragment: Fragment): FragmentBooksBinding {
        // requireView throws before the fragment's view is created or after it is destroyed.
        return FragmentBooksBinding.bind(fragment.requireView())
    }
}
