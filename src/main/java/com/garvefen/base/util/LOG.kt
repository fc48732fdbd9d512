package com.garvefen.base.util

import android.util.Log

/**
 * The app's tagged log calls, written to Logcat.
 */
object LOG {
    @JvmStatic
    fun I(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun D(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun E(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
