package com.garvefen.sport.ui.main.competition.room

import android.graphics.drawable.GradientDrawable
import com.garvefen.sport.R
import jd.h_2
import jd.p_2

/**
 * Rounded rectangle with a 16f corner radius. When active, the fill comes from p_2.b; otherwise it
 * is R.color.white_01.
 */
fun <T: Any> h_2<T>.normal(active: Boolean = false) = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = 16f
    setColor(if (active) p_2.b(0x4B92FF, 102) else ctx.getColor(R.color.white_01))
}
