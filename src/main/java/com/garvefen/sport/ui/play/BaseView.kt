package com.garvefen.sport.ui.play

import android.view.View
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.AnkoComponent

/**
 * Implementers must build a non-null View for each AnkoContext.
 */
interface BaseView<T> : AnkoComponent<T> {
    override fun createView(viewContext: AnkoContext<T>): View
}
