/*
 * Extension that shows a message as a short toast from any Context.
 */
package uni.UNIDF2211E.utils

import android.content.Context
import android.widget.Toast

fun Context.toast(message: CharSequence?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
