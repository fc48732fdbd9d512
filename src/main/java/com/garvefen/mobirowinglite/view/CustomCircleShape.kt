/*
 * Draws a fixed-size stroked circle whose colour is a hex string reparsed on every draw, so
 * refresh only needs to store the string and invalidate.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.garvefen.mobirowinglite.utils.ScreenUtils

class CustomCircleShape(context: Context, attrs: AttributeSet) : View(context, attrs) {

    var secondColor = "#437A48"
    var paint = Paint()

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ScreenUtils.dip2px(3f).toFloat()
        paint.color = Color.parseColor(secondColor)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's measure specs; the view is always 112dp square, so width doubles as
        // the centre's y below.
        setMeasuredDimension(ScreenUtils.dip2px(112f),ScreenUtils.dip2px(112f))
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.save()
        paint.color = Color.parseColor(secondColor)
        // Radius 54dp plus half the 3dp stroke reaches 55.5dp, inside the 56dp half-size.
        canvas?.drawCircle(width/2f, width/2f, ScreenUtils.dip2px(54f).toFloat(), paint)
        canvas?.restore()
    }

    fun refresh(color : String){
        secondColor = color
        invalidate()
    }

}
