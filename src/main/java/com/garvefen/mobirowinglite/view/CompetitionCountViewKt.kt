/*
 * Anko DSL builders that add a CompetitionCountView to a ViewManager, either with an init block or
 * with no setup.
 */
package com.garvefen.mobirowinglite.view

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.competitionCountView(init: CompetitionCountView.() ->Unit):CompetitionCountView{
    return ankoView({ CompetitionCountView(it) },theme = 0){
        init()
    }
}

inline fun ViewManager.competitionCountView():CompetitionCountView{
    return ankoView({ CompetitionCountView(it) },theme = 0){

    }
}
