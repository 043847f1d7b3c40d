package uni.UNIDF2211E.help.other

import androidx.core.text.HtmlCompat

object StringUtils {

    @JvmStatic
    fun isTrimEmpty(text: String?): Boolean = text == null || text.trim().isEmpty()

    /** The plain text of an HTML fragment (tags dropped, entities decoded). */
    @JvmStatic
    fun formatHtml(html: String?): String =
        HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}
