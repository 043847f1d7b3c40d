package com.lionmobo.adsdk

import android.util.Log

/** Logs under a tag: `Logger.tag("TAG").e(message)`. */
class Logger private constructor(private val tag: String) {

    fun i(msg: String) {
        Log.i(tag, msg)
    }

    fun e(msg: String) {
        Log.e(tag, msg)
    }

    companion object {
        fun tag(tag: String) = Logger(tag)
    }
}
