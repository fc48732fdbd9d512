/*
 * Builds a new white rectangle drawable with 16-pixel rounded corners on each call, so no two
 * callers share one instance.
 */
package com.garvefen.mobirowinglite.ui.competition.room

import android.graphics.drawable.GradientDrawable
import com.garvefen.mobirowinglite.R
import org.jetbrains.anko.AnkoContext

fun <T> AnkoContext<T>.normal(): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 16F
        setColor(ctx.getColor(R.color.white_01))
    }
}
