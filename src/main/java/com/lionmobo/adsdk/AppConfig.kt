package com.lionmobo.adsdk

import uni.UNIDF2211E.App

/** The app's settings, read from the default preferences. */
object AppConfig {

    val instance: AppConfig
        get() = this

    /** 1 puts the block rules on the purify screen's first tab. */
    fun ruleTabMode(): Int = App.appContext.getPrefInt("ruleTabMode")

    /** 1 converts text to simplified Chinese, 2 to traditional, anything else leaves it. */
    val chineseConverterType: Int
        get() = App.appContext.getPrefInt("chineseConverterType")

    /** Open the last read book on start. */
    val defaultToRead: Boolean
        get() = App.appContext.getPrefBoolean("defaultToRead")
}
