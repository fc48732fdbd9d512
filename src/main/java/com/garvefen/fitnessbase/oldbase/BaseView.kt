package com.garvefen.fitnessbase.oldbase

import android.view.View
import org.jetbrains.anko.AnkoComponent as g_2
import org.jetbrains.anko.AnkoContext as h_2

/**
 * Implementations must return a View built from the given h_2.
 */
interface BaseView<T> : g_2<T> {
    override fun createView(ui: h_2<T>): View
}
