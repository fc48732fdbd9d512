/*
 * Builds stroke-only oval rings for the plan calendar cells: oval draws a full ring, and half
 * draws a dashed ring that shows one half.
 */
package com.garvefen.home.ui.plan

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RotateDrawable

import androidx.annotation.ColorInt

fun half(strokeWidth: Int, @ColorInt color: Int, dashWidth: Int) =
    RotateDrawable().also {
        it.drawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // dash and gap each cover half the circumference, so only half of the ring is drawn
            val halfCircumference: Float = dashWidth * 3.1415927f / 2
            setStroke(
                strokeWidth,
                color,
                halfCircumference,
                halfCircumference
            )
        }
        // RotateDrawable turns by fromDegrees plus (toDegrees - fromDegrees) * level / 10000, so
        // level 1 leaves it close to -90 degrees.
        it.fromDegrees = -90f
        it.level = 1
    }

fun oval(@ColorInt color: Int, strokeWidth: Int) = GradientDrawable().apply {
    this.setStroke(strokeWidth, color)
    shape = GradientDrawable.OVAL
}
