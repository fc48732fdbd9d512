/*
 * Anko DSL builders that add a CDDDView to a ViewManager, with or without an init block.
 */
package com.garvefen.mobirowinglite.view

import org.jetbrains.anko.custom.ankoView

inline fun android.view.ViewManager.cdddView(init: CDDDView.() -> Unit) = ankoView({CDDDView(it)}, 0, init)
inline fun android.view.ViewManager.cdddView() = ankoView({CDDDView(it)}, 0, {})
