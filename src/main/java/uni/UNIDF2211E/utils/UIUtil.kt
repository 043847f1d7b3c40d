package uni.UNIDF2211E.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException

object UIUtil {

    @JvmStatic
    fun dip2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** The picture of an asset file, or null when there is none. */
    @JvmStatic
    fun getImageFromAssetsFile(fileName: String, context: Context): Bitmap? = try {
        context.assets.open(fileName).use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    }
}
