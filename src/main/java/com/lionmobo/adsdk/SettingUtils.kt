package com.lionmobo.adsdk

import android.content.Context

object SettingUtils {

    /** The stored gender preference, the same value as [PreferenceUtils.getMaleLike]. */
    fun getGender(context: Context): Int = PreferenceUtils.getMaleLike(context)
}
