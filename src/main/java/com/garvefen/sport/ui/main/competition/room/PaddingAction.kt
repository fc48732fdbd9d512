/*
 * A function object that sets an equal 2dp padding on all four sides of any view, converting dp
 * with the frame layout's context.
 */
package com.garvefen.sport.ui.main.competition.room

import android.view.View
import android.widget.FrameLayout
import org.jetbrains.anko.dip

internal class PaddingAction(
    private val frameLayout: FrameLayout,
) : (View) -> Unit {

    override fun invoke(view: View) {
        applyPadding(view)
    }

    private fun applyPadding(view: View) {
        val ctx = frameLayout.context
        val padding = ctx.dip(2)
        view.setPadding(padding, padding, padding, padding)
    }
}
