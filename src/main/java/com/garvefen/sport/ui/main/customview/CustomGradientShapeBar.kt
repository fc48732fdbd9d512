/*
 * Draws a horizontal bar made of three stacked rounded rectangles: a full-width background track,
 * a fill for the previous session's progress, and a fill for the current progress drawn on top.
 * setProgress turns fractions into pixel widths and stores them in two fields, and onDraw reads
 * those fields after the redraw it posts. All drawing happens in drawBg, after onDraw moves the
 * origin to the vertical middle of the view.
 */
package com.garvefen.sport.ui.main.customview

import org.jetbrains.anko.dip
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class CustomGradientShapeBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {
    /**
     * Solid-fill paint; its color is set right before each draw that uses it.
     */
    private val mPaint = Paint()
    private var mShader: Shader? = null
    /**
     * Gradient paint; it gets a new shader before each fill it draws.
     */
    private val mGradientPaint = Paint()
    /**
     * Holds a pixel width computed by setProgress, not a fraction, and is used directly as a right
     * edge.
     */
    private var sportPercent = 0.0f //进度百分比
    private var lastSportPercent = 0.0f //上次完成运动的进度百分比

    init {
        mPaint.run {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
        }
        mGradientPaint.run {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Moves y = 0 to the vertical center, so each rectangle spans -10dp to +10dp around it; a
        // view shorter than 20dp clips them.
        canvas.translate(0f, height / 2f)
        drawBg(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun drawBg(canvas: Canvas?) {
        //背景色的圆角矩形
        canvas?.save()
        // The track always spans the full width, so both fills are drawn over it.
        mPaint.color = Color.parseColor("#33FFFFFF")
        canvas?.drawRoundRect(
            0f,
            -context.dip(10).toFloat(),
            width.toFloat(), context.dip(10).toFloat(),
            context.dip(2).toFloat(),
            context.dip(2).toFloat(),
            mPaint
        )
        canvas?.restore()
        //上次运动时间的渐变色圆角矩形
        canvas?.save()
        // The gradient is defined in fixed pixel coordinates (0,0)-(200,200) regardless of view
        // size, and MIRROR reflects it beyond that span.
        mShader = LinearGradient(
            0f, 0f, 200f, 200f,
            Color.parseColor("#1CF5D5"),
            Color.parseColor("#1CF5D5"),
            Shader.TileMode.MIRROR
        )
        mGradientPaint.shader = mShader
        // Drawn before the current fill, so where the previous width is larger, only the part past
        // the current fill stays visible.
        canvas?.drawRoundRect(
            0f,
            -context.dip(10).toFloat(),
            lastSportPercent,
            context.dip(10).toFloat(),
            context.dip(2).toFloat(),
            context.dip(2).toFloat(),
            mGradientPaint
        )
        canvas?.restore()

        //滑动条的渐变色圆角矩形
        canvas?.save()
        mShader = LinearGradient(
            0f, 0f, 200f, 200f,
            Color.parseColor("#3FE8FF"),
            Color.parseColor("#269BFF"),
            Shader.TileMode.MIRROR
        )
        mGradientPaint.shader = mShader
        // Drawn last, so the current progress covers the other two rectangles wherever they
        // overlap.
        canvas?.drawRoundRect(
            0f,
            -context.dip(10).toFloat(),
            sportPercent,
            context.dip(10).toFloat(),
            context.dip(2).toFloat(),
            context.dip(2).toFloat(),
            mGradientPaint
        )
        canvas?.restore()
    }

    /**
     * Draws a 2dp-wide, 30dp-tall marker starting at two-thirds of the width; with a width of 300
     * px it spans x = 200 to 200 + 2dp.
     */
    private fun drawGradinetShape(canvas: Canvas?) {
        //宽度 2/3 处的标记圆角矩形
        canvas?.save()
        mPaint.color = Color.parseColor("#FEC835")
        canvas?.drawRoundRect(
            width.toFloat().times(2).div(3f),
            -context.dip(15f).toFloat(),
            width.toFloat().times(2).div(3f).plus(context.dip(2)),
            context.dip(15f).toFloat(),
            context.dip(2).toFloat(),
            context.dip(2).toFloat(),
            mPaint
        )
        canvas?.restore()
    }

    fun setProgress(progress: Float, lastProgress: Float) {
        // Only values above 1 are clamped, and the scaling uses the current width: with width 300,
        // 0.5 gives 150 and 1.5 gives 300. Before layout the width is 0, so every value stores 0.
        this.sportPercent = if (progress > 1f) width.toFloat() else progress * width
        this.lastSportPercent = if (lastProgress > 1f) width.toFloat() else lastProgress * width
        // postInvalidate lets callers on any thread request the redraw.
        postInvalidate()
    }

}
