/*
 * Anko builder that creates an FView around the given value list and then applies init.
 */
package com.garvefen.sport.ui.widget

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.fView(graphValues: MutableList<Double>, init: FView.() -> Unit): FView {
    return ankoView({ ctx -> FView(ctx, graphValues)}, 0, init)
}
