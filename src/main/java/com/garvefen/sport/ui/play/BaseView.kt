package com.garvefen.sport.ui.play

import android.view.View
import jd.ViewContext
import jd.ViewFactory

/**
 * Implementers must build a non-null View for each ViewContext.
 */
interface BaseView<T> : ViewFactory<T> {
    override fun createView(viewContext: ViewContext): View
}
