/*
 * Anko DSL builders that create an RUserDDDView with theme 0 and add it to the parent, with or
 * without an init block.
 */
package com.garvefen.mobirowinglite.view

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.rUserDDDView(init: RUserDDDView.() -> Unit): RUserDDDView = ankoView({ RUserDDDView(it) }, theme = 0, init = init)

inline fun ViewManager.rUserDDDView(): RUserDDDView = ankoView({ RUserDDDView(it) }, theme = 0) {}
