/*
 * Extension functions on Activity for showing and hiding the soft keyboard, checking and locking
 * screen orientation, and setting full-screen window flags. The keyboard helpers get the
 * InputMethodManager system service and fall back to a new View when nothing has focus.
 * orientationMode compares a stored preference index with the OrientationTypeEnum modes to lock
 * the orientation, and it can also hide a view.
 */
package com.garvefen.fitnessbase.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.garvefen.base.ext.gone
import com.garvefen.fitnessbase.constant.OrientationTypeEnum

/**
 * 隐藏键盘
 *
 */
fun Activity.hideKeyboard() {
    val service = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    service.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

/**
 * 显示键盘
 *
 */
fun Activity.showKeyboard() {
    val service = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    var view = this.currentFocus
    // With nothing focused, a new focusable View is built and requestFocus is called on it before
    // it is passed to showSoftInput.
    if (view == null) {
        view = View(this)
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
    }
    // SHOW_FORCED asks the keyboard to stay shown until it is hidden explicitly.
    service.showSoftInput(view, InputMethodManager.SHOW_FORCED)
}

@SuppressLint("SourceLockedOrientationActivity")
fun Activity.setPortrait() {
    // The sensor variant lets the screen turn between portrait and reverse portrait as the device
    // rotates.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
}

@SuppressLint("SourceLockedOrientationActivity")
fun Activity.setLandscape() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
}

/**
 * 是否处于横屏状态
 */
fun Activity.isLandscape() =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * 是否处于竖屏状态
 */
fun Activity.isPortrait() =
    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

/**
 * 设置全屏
 *
 * @receiver Activity
 */
fun Activity.setFullScreen(){
    run {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }
}

fun Activity.orientationMode(view: View? = null) {
    // An index that matches none of the three modes changes nothing, just like free orientation.
    when (preferences.orientationTypeIndex){
        OrientationTypeEnum.FREE_ORIENTATION.mode -> {}
        OrientationTypeEnum.LANDSCAPE_ORIENTATION.mode ->{
            // 横屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            // The view is hidden only when the orientation is locked. A null view is skipped.
            view?.gone()
        }
        OrientationTypeEnum.PORTRAIT_ORIENTATION.mode ->{
            // 竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            view?.gone()
        }
    }
}
