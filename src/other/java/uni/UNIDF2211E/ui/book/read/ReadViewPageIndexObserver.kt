/*
 * Observer that forwards each received index to the read view's setPageIndex.
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.databinding.ActivityBookReadBinding

private class ReadViewPageIndexObserver(private val binding: ActivityBookReadBinding) : ((Int) -> Unit) {
    override fun invoke(index: Int) {
        binding.readView.setPageIndex(index)
    }
}
