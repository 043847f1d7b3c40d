/*
 * Converts dp to pixels, looks up the app's primary colours and reads system bar sizes from the
 * platform's android dimen resources. A bar size is 0 when its resource is not found.
 */
package com.lionmobo.adsdk

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.kdmei.huifuwang.R

/**
 * Rounds to the nearest pixel: 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, which truncates to
 * 26. A null context returns the dp value unchanged.
 */
fun Int.dpToPx(context: Context?): Int =
    if (context == null) this else (this * context.resources.displayMetrics.density + 0.5f).toInt()

fun Context.getPrimaryColor(): Int = ContextCompat.getColor(this, R.color.primary)

fun Context.getPrimaryTextColor(isLight: Boolean): Int =
    ContextCompat.getColor(this, if (isLight) R.color.primary_text_light_bg else R.color.primary_text_dark_bg)

private fun Activity.androidDimen(name: String): Int {
    // getIdentifier returns 0 for an unknown name, which the next line turns into a size of 0
    // pixels.
    val id = resources.getIdentifier(name, "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/**
 * The receiver is nullable, so a null activity also gives 0.
 */
val Activity?.statusBarHeight: Int
    get() = this?.androidDimen("status_bar_height") ?: 0

val Activity.navigationBarHeight: Int
    get() = androidDimen("navigation_bar_height")

/** Where the navigation bar sits: at the bottom, or at the right side in landscape. */
val Activity.navigationBarGravity: Int
    get() = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) Gravity.RIGHT
    else Gravity.BOTTOM
