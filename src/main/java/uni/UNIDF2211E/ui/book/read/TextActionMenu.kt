/*
 * Shows a popup of actions for text picked on the read page and carries out the chosen one. upMenu
 * builds the list from the expandTextMenu preference. onAction matches the clicked item back by
 * its title, so the strings in upMenu and the branches in onAction must stay identical.
 */
package uni.UNIDF2211E.ui.book.read

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import com.lionmobo.adsdk.getPrefBoolean
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.utils.toast

/** The actions on selected page text: copy, and with the expand switch on also share and search. */
class TextActionMenu(private val context: Context) {

    var actions: List<String> = emptyList()
        private set

    init {
        upMenu()
    }

    fun upMenu() {
        // With the preference off or unset, only copy is offered.
        actions = if (context.getPrefBoolean("expandTextMenu")) listOf("复制", "分享", "搜索") else listOf("复制")
    }

    fun show(anchor: View, text: String) {
        PopupMenu(context, anchor).apply {
            actions.forEach { menu.add(it) }
            // Returning true marks the click as handled, so the popup closes.
            setOnMenuItemClickListener { onAction(it.title.toString(), text); true }
        }.show()
    }

    private fun onAction(action: String, text: String) {
        when (action) {
            "复制" -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip has no label, and its text is the selected paragraph.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
                context.toast("已复制")
            }
            "分享" -> context.startActivity(Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), action
            ))
            "搜索" -> SearchActivity.start(context, text, true)
        }
    }
}
