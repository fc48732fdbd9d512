/*
 * Shared helpers for the track view: the perspective x mapping, vector drawable rasterising and
 * Anko builders for DDDView.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

// Moves x toward the vanishing point (0.5) scaled by 1/scale, interpolated by p.
fun trackMeasureX(x: Float, p: Float = 1f, scale: Float = 3f): Float {
    val newX = (x - 0.5f) / scale + 0.5f
    // With x 0.25, scale 3 and p 0.5, newX is about 0.417 and the result about 0.333.
    return (newX - x) * p + x
}

fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
    var drawable = ContextCompat.getDrawable(context, drawableId)

    // Rasterises at the drawable's intrinsic size; a missing resource fails at the !! and a
    // non-positive size makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(
        drawable!!.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    return bitmap
}

inline fun ViewManager.dddView(init: DDDView.() -> Unit): DDDView {
    return ankoView({ DDDView(it) }, theme = 0) { init() }
}

inline fun ViewManager.dddView(): DDDView {
    return ankoView({ DDDView(it) }, theme = 0) { }
}
