/*
 * Draws a filled trapezoid at a fixed size. The view always measures itself at 193 by 40 dp,
 * whatever the parent allows. onDraw traces four dp-converted corners into a path and fills it
 * with the paint built in init.
 */
package com.garvefen.sport.ui.main.customview

import org.jetbrains.anko.dip
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.garvefen.sport.R
import androidx.core.content.ContextCompat

class CustomRectShape(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    private var path = Path()
    private var paint = Paint()

    init {
        val style = Paint.Style.FILL
        // Fill style with dither and anti-aliasing smooths the slanted edges; the color comes from
        // the black_08 resource.
        paint = Paint().apply {
            this.style = style
            color = ContextCompat.getColor(context, R.color.black_08)
            isDither = true
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x0 = context.dip(10).toFloat()
        val y0 = context.dip(40).toFloat()
        // The trace goes bottom-left (10, 40) to top-left (40, 0) to top-right (153, 0) to
        // bottom-right (183, 40) dp; close() adds the bottom edge, so the base is 173 dp wide and
        // the top 113 dp.
        path.moveTo(x0, y0)
        val x1 = context.dip(40).toFloat()
        val y1 = 0f
        path.lineTo(x1, y1)
        val x2 = context.dip(153).toFloat()
        val y2 = 0f
        path.lineTo(x2, y2)
        val x3 = context.dip(183).toFloat()
        val y3 = context.dip(40).toFloat()
        path.lineTo(x3, y3)
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The specs are ignored, so the layout size is always 193 by 40 dp, leaving 10 dp beside
        // each end of the base.
        setMeasuredDimension(context.dip(193), context.dip(40))
    }
}
