/*
 * Anko DSL builders that add a Track3DView to any ViewManager, with an optional init block.
 */
package com.garvefen.mobirowinglite.view

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.track3DView() = track3DView {}
inline fun ViewManager.track3DView(init: Track3DView.() -> Unit) = ankoView(::Track3DView, 0) { init() }
