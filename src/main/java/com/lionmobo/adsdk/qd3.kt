package com.lionmobo.adsdk

import android.content.Context
import android.widget.Toast

/** Short messages to the user. */
object qd3 {

    @JvmStatic
    fun c(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
