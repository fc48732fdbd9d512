/*
 * Anko DSL builders that add a Track3DView to the enclosing ViewManager and apply an optional init
 * block.
 */
package com.garvefen.sport.ui.widget

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.track3DView() =
    track3DView {
    }

inline fun ViewManager.track3DView(init: Track3DView.() -> Unit): Track3DView {
    return ankoView({ ctx ->
        val view = Track3DView(ctx)
        view
    }, theme = 0) { init() }
}
