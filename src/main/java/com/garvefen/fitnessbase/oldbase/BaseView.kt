package com.garvefen.fitnessbase.oldbase

import android.view.View
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext

/**
 * Implementations must return a View built from the given AnkoContext.
 */
interface BaseView<T> : AnkoComponent<T> {
    override fun createView(ui: AnkoContext<T>): View
}
