/*
 * Shortcuts onto the app's default SharedPreferences, which AppConfig and ReadSettingPrefs also
 * use. When a key is missing, each getter returns its default: false, 0 or null.
 */
package com.lionmobo.adsdk

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

val Context.defaultSharedPreferences: SharedPreferences
    get() = PreferenceManager.getDefaultSharedPreferences(this)

fun Context.getPrefBoolean(key: String, defValue: Boolean = false): Boolean =
    defaultSharedPreferences.getBoolean(key, defValue)

fun Context.getPrefInt(key: String, defValue: Int = 0): Int =
    defaultSharedPreferences.getInt(key, defValue)

fun Context.getPrefString(key: String, defValue: String? = null): String? =
    defaultSharedPreferences.getString(key, defValue)
