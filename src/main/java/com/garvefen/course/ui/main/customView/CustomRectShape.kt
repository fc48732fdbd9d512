/*
 * A fixed 193x40 dp view that fills a trapezoid in black_08.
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

class CustomRectShape @JvmOverloads constructor(context: Context, attributeSet: AttributeSet)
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
        // The corners are (10,40), (40,0), (153,0) and (183,40) dp. The bottom edge is 173dp wide
        // and the top edge 113dp, with 10dp left free at each side of the 193dp width.
        path.moveTo(context.dip(10).toFloat(),context.dip(40).toFloat())
        path.lineTo(context.dip(40).toFloat(),0f)
        path.lineTo(context.dip(153).toFloat(),0f)
        path.lineTo(context.dip(183).toFloat(),context.dip(40).toFloat())
        path.close()
        canvas.drawPath(path,paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Whatever super measures is replaced by the fixed size, so layout specs never change it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val withs = context.dip(193)
        val height = context.dip(40)
        setMeasuredDimension(withs,height)
    }
}
