package com.lionmobo.adsdk

import uni.UNIDF2211E.App

/** The app's settings, read from the default preferences. */
object AppConfig {

    /** 1 puts the block rules on the purify screen's first tab. */
    fun ruleTabMode(): Int = App.appContext.getPrefInt("ruleTabMode")

    /** 1 converts text to simplified Chinese, 2 to traditional, anything else leaves it. */
    val chineseConverterType: Int
        get() = App.appContext.getPrefInt("chineseConverterType")

    /** Open the last read book on start. */
    val defaultToRead: Boolean
        get() = App.appContext.getPrefBoolean("defaultToRead")

    /** The reader's night colours. */
    var isNightTheme: Boolean
        get() = App.appContext.getPrefBoolean("isNightTheme")
        set(value) = App.appContext.defaultSharedPreferences.edit().putBoolean("isNightTheme", value).apply()

    /** "0" follows the system, "1" portrait, "2" landscape, "3" the sensor. */
    var screenOrientation: String
        get() = App.appContext.defaultSharedPreferences.getString("screenOrientation", "0") ?: "0"
        set(value) = App.appContext.defaultSharedPreferences.edit().putString("screenOrientation", value).apply()
}
