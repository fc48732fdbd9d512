/*
 * A square view that draws one stroked circle whose color can change at runtime. onMeasure fixes
 * the size, onDraw paints the ring from the current color string, and refresh swaps the string and
 * redraws.
 */
package com.garvefen.sport.ui.main.customview

import org.jetbrains.anko.dip
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.sport.utils.ScreenUtils

class CustomCircleShape @JvmOverloads constructor(
        context: Context?, attributeSet: AttributeSet?
) : View(context, attributeSet) {

    var paint: Paint = Paint()
    var secondColor: String = "#437A48"

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ScreenUtils.dip2px(3f).toFloat()
        paint.setColor(Color.parseColor(secondColor))
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        paint.setColor(Color.parseColor(secondColor))
        // Both center coordinates use width, which relies on onMeasure making the view square; the
        // 4dp inset keeps the 3dp stroke, centered on the radius, inside the bounds.
        canvas.drawCircle(width / 2f, width / 2f, (width - context.dip(4)) / 2f, paint)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isTabletDevice) {
            setMeasuredDimension(ScreenUtils.dip2px(112f), ScreenUtils.dip2px(112f))
        } else {
            // Fits three circles across the screen after 60dp of spacing; if dip2px(60f) is 180 on
            // a 1080px screen, each side is (1080 - 180) / 3 = 300px.
            val width = (ScreenUtils.screenWidth - ScreenUtils.dip2px(60f)) / 3
            setMeasuredDimension(width, width)
        }
    }

    /**
     * The string is parsed only in onDraw, so an invalid color fails at the next draw, not here.
     */
    fun refresh(color: String) {
        secondColor = color
        invalidate()
    }
}
