package com.garvefen.credit.ui.download

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.garvefen.base.ext.getDp
import com.garvefen.fitnessbase.ext.setSolidColor

fun Context.progressLayer(@ColorRes backgroundColor: Int, @ColorRes progressColor: Int): LayerDrawable {
    // The progress layer scales its width from the start edge by drawable level (0–10000); -1
    // leaves its height unscaled.
    return LayerDrawable(
        arrayOf<Drawable>(shape(getColor(backgroundColor)),
            ScaleDrawable(shape(getColor(progressColor)), Gravity.START, 1f, -1f))
    ).apply {
        // ProgressBar looks up these two ids to find its background and progress layers.
        setId(0, android.R.id.background)
        setId(1, android.R.id.progress)
    }
}

fun shape(@ColorInt color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 5f.dp.toFloat()
        setSolidColor(color)
    }
}
