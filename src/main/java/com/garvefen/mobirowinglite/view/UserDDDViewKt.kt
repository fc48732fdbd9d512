/*
 * Anko DSL builders that add a UserDDDView to any ViewManager, with or without an init block.
 */
package com.garvefen.mobirowinglite.view

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.userDDDView(init: UserDDDView.() -> Unit) = ankoView(::UserDDDView, 0) { init() }
inline fun ViewManager.userDDDView() = userDDDView {}
