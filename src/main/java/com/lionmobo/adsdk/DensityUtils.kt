package com.lionmobo.adsdk

import android.content.Context

object DensityUtils {

    fun dpToPx(context: Context, dp: Double): Int = (dp * context.resources.displayMetrics.density + 0.5).toInt()
}
