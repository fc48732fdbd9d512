/*
 * Draws its path with its paint on each onDraw; owners assign both properties.
 */
package com.garvefen.sport.ui.main.customview.river

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View

class ShapeView(context: Context?) : View(context) {
    var path: Path = Path()
    var paint: Paint = Paint()

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    fun trackMeasureX(x: Float, scale: Float = 1f, a: Float = 2f): Float {
        // Blends x towards x/a + 0.5 - 1/(2a) by scale; with a = 2 and scale 1, 0 maps to 0.25 and
        // 1 maps to 0.75.
        return x + (x / a + 0.5f - 1 / a / 2 - x) * scale
    }
}
