/*
 * Observer that refreshes the read view page and ignores the reason string.
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.databinding.ActivityBookReadBinding

private class ReadViewRefreshObserver(private val binding: ActivityBookReadBinding) : ((String) -> Unit) {
    override fun invoke(reason: String) {
        binding.readView.refreshPage()
    }
}
