/*
 * Builds a rectangular top-to-bottom gradient from two color resource IDs, resolving them through
 * the receiving Context.
 */
package com.garvefen.sport.ui.main.gamedetails

import android.content.Context
import android.graphics.drawable.GradientDrawable

fun Context.topBottomBackground(startColor: Int, endColor: Int): GradientDrawable {
    val bgDrawable = GradientDrawable()
    // Rectangle shape.
    bgDrawable.shape = GradientDrawable.RECTANGLE
    // Convert resource IDs to color integers.
    val colors = intArrayOf(this.getColor(startColor), this.getColor(endColor))
    // The first color is drawn at the top and the second at the bottom.
    bgDrawable.colors = colors
    bgDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
    return bgDrawable
}
