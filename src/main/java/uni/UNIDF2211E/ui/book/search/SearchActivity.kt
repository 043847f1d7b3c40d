package uni.UNIDF2211E.ui.book.search

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** Searches the enabled book sources for a key; the search issue fills in the screen. */
class SearchActivity : AppCompatActivity() {

    companion object {

        /** Opens the search for [key]; with [autoSearch] the search starts at once. */
        @JvmStatic
        fun start(context: Context, key: String?, autoSearch: Boolean) {
            context.startActivity(Intent(context, SearchActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("key", key)
                putExtra("autoSearch", autoSearch)
            })
        }
    }
}
