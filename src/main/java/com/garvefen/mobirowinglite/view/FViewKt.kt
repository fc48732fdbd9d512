/*
 * Anko builders that add an FView to a layout, with or without an init block.
 */
package com.garvefen.mobirowinglite.view

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.fView(init: FView.() -> Unit) = ankoView({ FView(it) }, 0, init)

inline fun ViewManager.fView() = ankoView({ FView(it) }, 0, {})
