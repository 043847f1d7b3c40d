/*
 * Deletes purify rules in viewModelScope, so a delete keeps running until this ViewModel is
 * cleared.
 */
package uni.UNIDF2211E.ui.replace

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.ReplaceRule

class ReplaceRuleViewModel : ViewModel() {

    /** Deletes [rules] off the main thread, then runs [done] on it. */
    fun delete(rules: List<ReplaceRule>, done: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { appDb.replaceRuleDao.delete(*rules.toTypedArray()) }
            // Runs on the main thread after the delete returns; if the delete throws, done is
            // skipped.
            done()
        }
    }
}
