package com.garvefen.fitnessbase.base.mvp

import android.view.View
import org.jetbrains.anko.AnkoComponent as g_2
import org.jetbrains.anko.AnkoContext as h_2

/**
 * Narrows createView so implementations must return an Android View.
 */
interface BaseView<T> : g_2<T> {
    override fun createView(context: h_2<T>): View
}
