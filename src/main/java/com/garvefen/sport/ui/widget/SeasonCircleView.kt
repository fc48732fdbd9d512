/*
 * Draws three concentric filled circles at the fixed point (100, 100) with radii 50, 30 and 10.
 * They are painted from largest to smallest, so each smaller circle covers the centre of the one
 * before it, and one Paint is reused with its colour reset before each circle.
 */
package com.garvefen.sport.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.garvefen.sport.R
import com.blankj.utilcode.util.ScreenUtils
import org.jetbrains.anko.dip

class SeasonCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var mWidth: Float = 0f
    private var mHeight: Float = 0f
    private val circlePaint = Paint()

    /**
     * X轴的偏移量
     */
    var dx = ScreenUtils.getScreenWidth() / 2f

    /**
     * Y轴的偏移量
     */
    var dy = ScreenUtils.getScreenHeight() / 2f

    init {
        with(circlePaint) {
            // 设置抖动，
            isDither = true
            // 抗锯齿效果
            isAntiAlias = true
            // Converts 1 dip to pixels for the stroke width.
            strokeWidth = this@SeasonCircleView.dip(1f).toFloat()
            // 画笔的颜色
            color = Color.WHITE
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The colour is set again on every draw because the same paint is shared by all three
        // circles.
        circlePaint.color = context.getColor(R.color.color_3234A7FF)
        canvas.drawCircle(100f, 100f, 50f, circlePaint)
        circlePaint.color = context.getColor(R.color.color_cyan)
        canvas.drawCircle(100f, 100f, 30f, circlePaint)
        circlePaint.color = Color.BLACK
        canvas.drawCircle(100f, 100f, 10f, circlePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps the latest view size in pixels as floats.
        mWidth = w.toFloat()
        mHeight = h.toFloat()
    }
}
