package com.lionmobo.adsdk

import java.util.Calendar

object TimeUtils {

    /** Whether [time] (epoch milliseconds) falls on today's date in the local time zone. */
    fun isToday(time: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }
}
