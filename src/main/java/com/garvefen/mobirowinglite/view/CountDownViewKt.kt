/*
 * Anko builder adding a CountDownView to a ViewManager with theme 0, then running init on it.
 */
package com.garvefen.mobirowinglite.view

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.countDownView(init: com.garvefen.mobirowinglite.view.CountDownView.() -> Unit): com.garvefen.mobirowinglite.view.CountDownView {
    return ankoView({ CountDownView(it) }, theme = 0) { init() }
}
