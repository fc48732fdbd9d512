/*
 * Applies equal padding on all four sides, converted from 8 dp to pixels with the layout's
 * context.
 */
package com.garvefen.mobirowinglite.ui.music

import android.view.View
import org.jetbrains.anko.dip
import org.jetbrains.anko._LinearLayout

class MusicUIPaddingSetter(private val linearLayout: _LinearLayout) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        p1.setPadding(linearLayout.context.dip(8), linearLayout.context.dip(8), linearLayout.context.dip(8), linearLayout.context.dip(8))
    }
}
