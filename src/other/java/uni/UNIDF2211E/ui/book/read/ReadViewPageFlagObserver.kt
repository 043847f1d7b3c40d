/*
 * Observer that passes each boolean to the current page as its can-turn flag.
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.databinding.ActivityBookReadBinding

private class ReadViewPageFlagObserver(private val binding: ActivityBookReadBinding) : ((Boolean) -> Unit) {
    override fun invoke(flag: Boolean) {
        binding.readView.curPage.setCanTurn(flag)
    }

}
