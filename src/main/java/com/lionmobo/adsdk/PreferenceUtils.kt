package com.lionmobo.adsdk

import android.content.Context

/** The reader's stored choices on the featured pages. */
object PreferenceUtils {

    private const val MALE_LIKE = "male_like"

    /** The preferred books: 0 male, 1 female, anything else (-1 unset) both. */
    fun getMaleLike(context: Context?): Int = context!!.defaultSharedPreferences.getInt(MALE_LIKE, -1)

    fun setMaleLike(context: Context?, value: Int) =
        context!!.defaultSharedPreferences.edit().putInt(MALE_LIKE, value).apply()
}
