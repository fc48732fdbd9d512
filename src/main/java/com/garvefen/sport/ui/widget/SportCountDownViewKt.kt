@file:JvmName("SportCountDownViewKt")

package com.garvefen.sport.ui.widget

import android.view.ViewManager
import md.a_2

inline fun ViewManager.countDownView(init: SportCountDownView.() -> Unit): SportCountDownView {
    val context = a_2.k(a_2.f(this), 0)
    val view = SportCountDownView(context, null)
    // The init block runs before a_2.b receives the view.
    view.init()
    a_2.b(this, view)
    return view
}
