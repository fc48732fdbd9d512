/*
 * A View that draws one Path with one Paint; RiverView uses two of them for the back and front
 * river strokes.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View

/**
 * 封装了paint 和 path 的View 负责draw方法的重写
 */
class ShapeView(context: Context): View(context) {

    var path = Path()
    var paint = Paint()

    override fun onDraw(canvas: Canvas?){
        super.onDraw(canvas)
        canvas?.drawPath(path,paint)
    }



    /**
     * With p=1 and scale=2, x=100 gives 50.25; with p=0 it returns x unchanged.
     */
    fun trackMeasureX(x:Float,p:Float = 1f,scale:Float = 2f) : Float{
        return (x / scale + 0.5f - 1 / scale / 2 - x) * p + x
    }
}
