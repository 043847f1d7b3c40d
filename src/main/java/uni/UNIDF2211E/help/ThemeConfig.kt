package uni.UNIDF2211E.help

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus

object ThemeConfig {

    /** Takes the day or night colours of AppConfig.isNightTheme into the read config. */
    fun applyTheme(context: Context) {
        ReadBookConfig.upBg()
    }

    /** [applyTheme], then with [upPage] the open read page is redrawn in the new colours. */
    fun applyDayNight(context: Context, upPage: Boolean) {
        applyTheme(context)
        if (upPage) LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
