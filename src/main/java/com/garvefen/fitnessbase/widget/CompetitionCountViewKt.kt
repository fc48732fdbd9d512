@file:JvmName("CompetitionCountViewKt")

package com.garvefen.fitnessbase.widget

import android.content.Context
import android.view.ViewManager
import md.a_2

/**
 * init runs on the new view before a_2.a.b receives it.
 */
inline fun ViewManager.competitionCountView(
        init: CompetitionCountView.() -> Unit
): CompetitionCountView {
    val context: Context = a_2.a.k(a_2.a.f(this), 0)
    val view = CompetitionCountView(context)
    view.init()
    a_2.a.b(this, view)
    return view
}
