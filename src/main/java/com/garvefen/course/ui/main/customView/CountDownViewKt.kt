/*
 * Lets Anko layouts add a CountDownView inline, configured by init.
 */
package com.garvefen.course.ui.main.customView

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.countDownView(init: CountDownView.() -> Unit) =
    ankoView({ CountDownView(it, null) }, theme = 0) { init() }
