/*
 * Reads and writes the default SharedPreferences through a Fragment's context, so its keys are
 * shared with AppConfig and the Context extensions. Its setters use apply(), which updates memory
 * at once and writes to disk later.
 */
package com.lionmobo.adsdk

import androidx.fragment.app.Fragment

/** The read settings, in the app's default preferences (where the reader reads them). */
object ReadSettingPrefs {

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so only call
     * these while it is attached.
     */
    private fun prefs(fragment: Fragment) = fragment.requireContext().defaultSharedPreferences

    fun getInt(fragment: Fragment, key: String, def: Int = 0) = prefs(fragment).getInt(key, def)

    fun setInt(fragment: Fragment, key: String, value: Int) = prefs(fragment).edit().putInt(key, value).apply()

    fun getString(fragment: Fragment, key: String, def: String? = null): String? = prefs(fragment).getString(key, def)

    fun setString(fragment: Fragment, key: String, value: String) =
        prefs(fragment).edit().putString(key, value).apply()

    fun getBoolean(fragment: Fragment, key: String, def: Boolean = false) = prefs(fragment).getBoolean(key, def)

    fun setBoolean(fragment: Fragment, key: String, value: Boolean) =
        prefs(fragment).edit().putBoolean(key, value).apply()
}
