/*
 * Wraps android.util.Log at info and error level, with the tag LogUtils unless another tag is
 * given.
 */
package com.lionmobo.adsdk

import android.util.Log

object LogUtils {

    fun i(msg: String, tag: String = "LogUtils") {
        Log.i(tag, msg)
    }

    fun e(msg: String, tag: String = "LogUtils") {
        Log.e(tag, msg)
    }
}
