/*
 * Handles the chapter download dialog. Cancel only dismisses it. Confirm checks the start and end
 * fields and caches that range of the book through CacheBook. It then posts the book URL on an
 * event bus, puts the book on the shelf if needed and dismisses the dialog.
 */
package uni.UNIDF2211E.ui.book.read

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.widget.EditText

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lionmobo.adsdk.DownloadChapterDialog

import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.model.CacheBook
import uni.UNIDF2211E.model.ReadBook
import uni.UNIDF2211E.utils.toast

class DownloadChapterListener(private val activity: ReadBookActivity, private val book: Book) :
    DownloadChapterDialog.Listener {
    override fun onCancel(dialog: Dialog, etStart: EditText, etEnd: EditText) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: Dialog, etStart: EditText, etEnd: EditText) {
        if (TextUtils.isEmpty(etStart.text)) {
            activity.toast("请输入缓存的起始章节")
            return
        }
        if (TextUtils.isEmpty(etEnd.text)) {
            activity.toast("请输入缓存的终止章节")
            return
        }
        // Only the exact text "0" is refused here, because both values are reduced by one before
        // CacheBook.start. For example, entering 1 and 10 caches chapter indices 0 to 9.
        if (etStart.text.toString() == "0") {
            activity.toast("缓存的起始章节至少为1")
            return
        }
        if (etEnd.text.toString() == "0") {
            activity.toast("缓存的终止章节至少为1")
            return
        }
        val start =
            if (TextUtils.isEmpty(etStart.text)) 1 else etStart.text?.toString()?.toInt()
        val end = if (TextUtils.isEmpty(etEnd.text)) book.totalChapterNum else etEnd.text?.toString()?.toInt()

        // chapter numbers entered by the user are 1-based
        CacheBook.start(activity, book, (start!! - 1), (end!! - 1))
        // This is posted only after caching has started, so receivers of BOOKS_ADD_DOWNLOAD get
        // the URL of a book that is already caching.
        LiveEventBus.get<String>("BOOKS_ADD_DOWNLOAD").post(book.bookUrl)

        // Only a book not yet on the shelf is added here, and the menu's shelf state and the
        // activity result are updated to match.
        if (!ReadBook.inBookshelf) {
            ReadBook.inBookshelf = true
            activity.toast("已放入书架")
            activity.binding.readMenu.setShelf(ReadBook.inBookshelf)
            activity.setResult(Activity.RESULT_OK)
        }
        activity.toast("已开始缓存")
        dialog.dismiss()
    }

}
