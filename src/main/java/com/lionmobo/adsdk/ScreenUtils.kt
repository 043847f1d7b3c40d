/*
 * Converts dp to pixels without rounding; for example, 10dp at density 2.75 gives 27.5f.
 */
package com.lionmobo.adsdk

import android.content.Context

object ScreenUtils {

    fun dpToPx(dp: Int, context: Context): Float = dp * context.resources.displayMetrics.density
}
