/*
 * Builds a solid rectangle drawable filled with the given color resource, with its two bottom
 * corners rounded by radius and its top corners left square.
 */
@file:JvmName("PracticeModePagerAdapterKt")

package com.garvefen.sport.ui.main.pratice

import android.content.Context
import android.graphics.drawable.GradientDrawable

fun Context.cornerRadiiBottom(radius: Number, color: Int) =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = floatArrayOf(
            0f, 0f,
            0f, 0f,
            radius.toFloat(), radius.toFloat(),
            radius.toFloat(), radius.toFloat()
        )
        setColor(getColor(color))
    }
