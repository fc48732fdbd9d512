/*
 * Anko DSL builders that create a GameDDDView inside any ViewManager, with or without an init
 * block.
 */
@file:JvmName("GameDDDViewKt")

package com.garvefen.mobirowinglite.view

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.gameDDDView(init: GameDDDView.() -> Unit) = ankoView(::GameDDDView, 0, init)

inline fun ViewManager.gameDDDView() = ankoView(::GameDDDView, 0) {}
