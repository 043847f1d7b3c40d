/*
 * Function object that takes an Intent and leaves it unchanged.
 */
package uni.UNIDF2211E.ui.book.read

import android.content.Intent

private object EmptyIntentConfigurator : ((Intent) -> Unit) {
    override fun invoke(intent: Intent) {
    }
}
