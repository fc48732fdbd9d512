/*
 * Activity helpers for fullscreen window flags, sensor-based orientation locking, and showing or
 * hiding the soft keyboard. changeOrientation reads the current configuration through isPortrait,
 * then locks the screen to the other orientation.
 */
package com.garvefen.base.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager


fun Activity.setFullScreen(): Unit {
    window.run {
        addFlags(
            // 系统 UI 状态栏 - 隐藏
            WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
        )
    }
}

@SuppressLint("SourceLockedOrientationActivity")
fun Activity.setPortrait() {
    // The sensor variant locks to portrait but still lets the device flip between its two portrait
    // directions.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
}

@SuppressLint("SourceLockedOrientationActivity")
fun Activity.setLandscape() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
}

fun Activity.isPortrait(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

fun Activity.isLandscape(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE


/**
 * Any orientation that is not portrait, including undefined, locks to landscape; only a portrait
 * configuration locks to landscape's opposite.
 */
fun Activity.changeOrientation() =
    if (isPortrait()) setLandscape() else setPortrait()

fun Activity.hideKeyboard() {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With nothing focused, a new View built on this activity is the token source, so the call
    // needs no null check.
    manager.hideSoftInputFromWindow(
        (currentFocus ?: View(this)).windowToken,
        0
    )
}

fun Activity.showKeyboard() {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    (currentFocus ?: View(this).apply {
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
    }).also {
        manager.showSoftInput(
            it,
            InputMethodManager.SHOW_FORCED
        )
    }
}
