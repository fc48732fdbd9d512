/*
 * Anko DSL builders that create a Home3DView inside any ViewManager, with or without an init
 * block.
 */
@file:JvmName("Home3DViewKt")

package com.garvefen.mobirowinglite.view

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.home3DView(init: Home3DView.() -> Unit) = ankoView(::Home3DView, 0, init)

inline fun ViewManager.home3DView() = ankoView(::Home3DView, 0) {}
