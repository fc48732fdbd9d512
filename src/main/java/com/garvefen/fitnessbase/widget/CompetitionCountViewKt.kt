@file:JvmName("CompetitionCountViewKt")

package com.garvefen.fitnessbase.widget

import android.content.Context
import android.view.ViewManager
import org.jetbrains.anko.internals.AnkoInternals

/**
 * init runs on the new view before it is added to the manager.
 */
inline fun ViewManager.competitionCountView(
        init: CompetitionCountView.() -> Unit
): CompetitionCountView {
    val context: Context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = CompetitionCountView(context)
    view.init()
    AnkoInternals.addView(this, view)

    return view
}
