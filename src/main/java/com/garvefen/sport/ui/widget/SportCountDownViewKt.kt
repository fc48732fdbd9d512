/*
 * Anko-style builder that creates a SportCountDownView with the manager's context, runs the
 * caller's init block, then adds the view to the manager and returns it.
 */
@file:JvmName("SportCountDownViewKt")

package com.garvefen.sport.ui.widget

import android.view.ViewManager
import org.jetbrains.anko.internals.AnkoInternals

inline fun ViewManager.countDownView(init: SportCountDownView.() -> Unit): SportCountDownView {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = SportCountDownView(context, null)
    // The init block runs before AnkoInternals.addView receives the view.
    view.init()
    AnkoInternals.addView(this, view)
    return view
}
