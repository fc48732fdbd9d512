/*
 * Anko DSL builders that add a BezierView to a ViewManager, with or without an init block.
 */
package com.garvefen.mobirowinglite.view

import org.jetbrains.anko.custom.ankoView

inline fun android.view.ViewManager.bezierView(init: BezierView.() -> Unit) = ankoView({BezierView(it)}, 0, init)
inline fun android.view.ViewManager.bezierView() = ankoView({BezierView(it)}, 0, {})
