package com.lionmobo.adsdk

import android.util.Log

/** The app's error log: its entries (time, message, error), newest first. */
object AppLog {

    val logs = arrayListOf<Triple<Long, String, Throwable?>>()

    @Synchronized
    fun put(message: String, throwable: Throwable? = null) {
        logs.add(0, Triple(System.currentTimeMillis(), message, throwable))
        Log.e("AppLog", message, throwable)
    }
}
