/*
 * Anko DSL builders that create a GameDDDView, apply an optional init block and add it to the
 * parent.
 */
package com.garvefen.sport.ui.play

import org.jetbrains.anko.custom.ankoView

inline fun android.view.ViewManager.gameDDDView(): GameDDDView = gameDDDView {}
inline fun android.view.ViewManager.gameDDDView(init: GameDDDView.() -> Unit): GameDDDView =
    ankoView({ GameDDDView(it) }, 0, init)
