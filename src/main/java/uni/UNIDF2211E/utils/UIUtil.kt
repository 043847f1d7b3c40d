package uni.UNIDF2211E.utils

import android.content.Context

object UIUtil {

    @JvmStatic
    fun dip2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
