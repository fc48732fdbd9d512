/*
 * Lays out a view from a position and size, converting each edge through getDp.
 */
@file:JvmName("MarsRoverViewKt")

package com.garvefen.sport.ui.main.customview.mars

import android.view.View
import com.garvefen.base.ext.getDp

fun View.iLayout(x: Int, y: Int, width: Int, height: Int) {
    layout(x.getDp(), y.getDp(), (x + width).getDp(), (y + height).getDp())
}
