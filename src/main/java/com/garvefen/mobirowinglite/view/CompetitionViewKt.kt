/*
 * Anko DSL builders that add a CompetitionView to a ViewManager with theme 0, either running the
 * given init block on it or leaving it unconfigured.
 */
package com.garvefen.mobirowinglite.view

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.competitionView(init: com.garvefen.mobirowinglite.view.CompetitionView.() -> Unit): com.garvefen.mobirowinglite.view.CompetitionView {
    return ankoView({ CompetitionView(it) }, theme = 0) { init() }
}

inline fun ViewManager.competitionView(): com.garvefen.mobirowinglite.view.CompetitionView {
    return ankoView({ CompetitionView(it) }, theme = 0) {
    }
}
