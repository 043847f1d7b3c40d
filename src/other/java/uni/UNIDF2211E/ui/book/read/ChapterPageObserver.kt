/*
 * Function object that handles the values 0 and 3 by resetting the current chapter's page and
 * redrawing the read view with its page offset kept. Other values are ignored.
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.databinding.ActivityBookReadBinding
import uni.UNIDF2211E.model.ReadBook

private class ChapterPageObserver(private val binding: ActivityBookReadBinding) : ((Int) -> Unit) {
    override fun invoke(it: Int) {
        when (it) {
            0, 3 -> {
                ReadBook.chapterProvider()?.getPage(ReadBook.curChapterIndex())?.let { page ->
                    page.reset()
                    binding.readView.upContent(resetPageOffset = false)
                }
            }
        }
    }
}
