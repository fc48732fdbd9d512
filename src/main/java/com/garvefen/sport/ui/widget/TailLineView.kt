/*
 * Paints a solid horizontal bar that fills the whole view. The stroke width equals the view
 * height, and the line runs across the full width at mid-height. The color defaults to cyan and
 * paintColor replaces it.
 */
package com.garvefen.sport.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.garvefen.sport.R

class TailLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var mWidth: Float = 0f
    private var mHeight: Float = 0f
    private val paint: Paint = Paint()
    private var mPainColor: Int = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.strokeWidth = mHeight //设置画笔粗细
        paint.color = mPainColor
        canvas.drawLine(0f, mHeight / 2, mWidth, mHeight / 2, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
    }

    /**
     * Does not invalidate, so a new color shows only on the next redraw.
     */
    fun paintColor(color: Int) {
        this.mPainColor = color
    }

    init {
        mPainColor = context.getColor(R.color.color_cyan)
        with(paint) {
            isDither = true
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
    }
}
