package com.garvefen.sport.utils

import android.view.View

/**
 * Measure-spec helpers for custom views.
 */
object MeasureUtils {

    /**
     * The size a measure spec allows: its size when EXACTLY, at most it when AT_MOST, otherwise
     * [defaultSize].
     */
    fun measureView(measureSpec: Int, defaultSize: Int): Int {
        val size = View.MeasureSpec.getSize(measureSpec)
        return when (View.MeasureSpec.getMode(measureSpec)) {
            View.MeasureSpec.EXACTLY -> size
            View.MeasureSpec.AT_MOST -> minOf(defaultSize, size)
            else -> defaultSize
        }
    }
}
