package com.garvefen.sport.ui.play

import android.view.View
import org.jetbrains.anko.AnkoContext as ViewContext
import org.jetbrains.anko.AnkoComponent as ViewFactory

/**
 * Implementers must build a non-null View for each ViewContext.
 */
interface BaseView<T> : ViewFactory<T> {
    override fun createView(viewContext: ViewContext<T>): View
}
