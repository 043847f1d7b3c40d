package com.lionmobo.adsdk

import android.content.Context

/** Size helpers of the app's controls. */
object q23 {

    /** [dp] in pixels for [context]'s screen density, rounded. */
    @JvmStatic
    fun a(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
