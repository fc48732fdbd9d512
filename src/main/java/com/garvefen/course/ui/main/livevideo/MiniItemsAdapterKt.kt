/*
 * Builds a rectangular GradientDrawable with the given corner radius in pixels, fill colour, and
 * stroke width and colour.
 */
package com.garvefen.course.ui.main.livevideo

import android.graphics.drawable.GradientDrawable

fun radiusShapeAndStroke(
    radius: Float,
    width: Int,
    color: Int,
    line: Int
): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setColor(color)
        setStroke(width, line)
    }
}
