/*
 * Anko component whose createView builds a screen's view from an AnkoContext.
 */
package com.garvefen.fitnessbase.base.mvp

import android.view.View
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext

interface BaseView<T> : AnkoComponent<T> {
    override fun createView(context: AnkoContext<T>): View
}
