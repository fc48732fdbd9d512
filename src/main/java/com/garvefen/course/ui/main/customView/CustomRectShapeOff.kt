/*
 * A fixed 28x90 dp view that fills a trapezoid in black_08.
 */
package com.garvefen.course.ui.main.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.garvefen.course.R
import androidx.core.content.ContextCompat
import org.jetbrains.anko.dip

class CustomRectShapeOff @JvmOverloads constructor(context: Context, attributeSet: AttributeSet)
: View(context, attributeSet){
    private val path : Path = Path()
    private var paint : Paint

    init {
        paint = Paint()
        paint.style= Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.black_08)
        paint.isDither = true
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The left edge spans the full 90dp height, while the right edge at 28dp runs only from 15
        // to 75. The shape therefore narrows by 15dp at top and bottom toward the right.
        path.moveTo(context.dip(0).toFloat(),context.dip(0).toFloat())
        path.lineTo(context.dip(28).toFloat(),context.dip(15).toFloat())
        path.lineTo(context.dip(28).toFloat(),context.dip(75).toFloat())
        path.lineTo(context.dip(0).toFloat(),context.dip(90).toFloat())
        path.close()
        canvas.drawPath(path,paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size measured by super is overwritten with 28x90 dp to match the drawn shape,
        // whatever the parent's specs are.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val withs = context.dip(28)
        val height = context.dip(90)
        setMeasuredDimension(withs,height)
    }
}
