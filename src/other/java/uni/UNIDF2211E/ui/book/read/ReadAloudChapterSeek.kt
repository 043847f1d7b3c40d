/*
 * While read-aloud is running, moves the current chapter's page by chapterStart minus the current
 * chapter index and refreshes the content. For example, 5 and 2 give moveTo(3).
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.model.ReadBook
import uni.UNIDF2211E.service.BaseReadAloudService

private fun seekReadAloudChapter(activity: ReadBookActivity, chapterStart: Int) {
    if (BaseReadAloudService.isRunning) {
        ReadBook.chapterProvider()?.let {
            val offset = chapterStart - ReadBook.curChapterIndex()
            it.getPage(ReadBook.curChapterIndex())?.moveTo(offset)
            activity.upContent()
        }
    }
}
