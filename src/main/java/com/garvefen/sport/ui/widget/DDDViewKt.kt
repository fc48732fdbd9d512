/*
 * Anko builders that add a DDDView to a ViewManager, a helper that paints a drawable resource into
 * a new ARGB_8888 bitmap at its intrinsic size, and an x-position blend.
 */
package com.garvefen.sport.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewManager
import androidx.core.content.ContextCompat
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.dddView(): DDDView {
    return dddView {}
}

inline fun ViewManager.dddView(init: DDDView.() -> Unit): DDDView {
    return ankoView({ ctx -> DDDView(ctx)}, 0, init)
}

// 矢量图转位图
fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
  val drawable = ContextCompat.getDrawable(context, drawableId)!!
  val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
  val canvas = Canvas(bitmap)
  drawable.setBounds(0, 0, canvas.width, canvas.height)
  drawable.draw(canvas)
  return bitmap
}

fun trackMeasureX(
    x: Float,
    stageCount: Float = 1f,
    cpuCount: Float = 3f
): Float {
    // Returns x unchanged when stageCount is 0; with the defaults, x = 0 gives (-0.5 / 3 + 0.5) =
    // 0.333, pulling x toward 0.5.
    return ((x - 0.5f) / cpuCount + 0.5f - x) * stageCount + x
}
