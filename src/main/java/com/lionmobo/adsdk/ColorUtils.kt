package com.lionmobo.adsdk

import android.graphics.Color

object ColorUtils {

    /** Whether dark text reads better on [color] (by its perceived brightness). */
    fun isColorLight(color: Int): Boolean =
        Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114 >= 160

    /** [color] with its brightness lowered by a tenth. */
    fun darkenColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[2] *= 0.9f
        return Color.HSVToColor(Color.alpha(color), hsv)
    }
}
