/*
 * Draws one vertical bar whose height scales with personValue against standMaxValue, with a thin
 * line above it and textValue printed between them. onDraw derives percent, shifts the canvas to
 * the horizontal centre, then draws line, text and bar, all placed from the same 180 dp scale
 * minus percent. The view always measures to fitWidth by fitHeight.
 */
package com.garvefen.result.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.garvefen.base.util.ScreenUtils
import com.garvefen.result.R

class CustomZhuZhuangView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val rectColor = R.color.color_9B
    private val lineColor = R.color.white_02
    private val textColor = lineColor

    /**
     * Bar height in pixels, recomputed on each onDraw; personValue 50 and standMaxValue 100 give
     * half of 180 dp. It is not clamped, and a standMaxValue of 0 makes it infinite or NaN.
     */
    private var percent = 0f

    var personValue = 50.0f
    var standMaxValue = 100.0f
    var textValue = "500000"

    private val indicatorWidth = ScreenUtils.dip2px(6.5f).toFloat()
    private val fitHeight = ScreenUtils.dip2px(202f)
    /**
     * One sixth of the screen width less 40 dp by default; setWidth replaces it without requesting
     * layout, so it takes effect at the next measure.
     */
    private var fitWidth = ((ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(40f)) / 6.0f).toInt()

    private lateinit var paintZhu: Paint
    private lateinit var paintLine: Paint
    private lateinit var paintText: Paint

    /**
     * Must stay below the property initializers, because initPaint reads indicatorWidth, which
     * would still be 0 if this block ran first.
     */
    init {
        initPaint(context)
    }

    /**
     * With the 50/100 example the line runs from the top to 180 − 90 − 10 = 80 dp, ending 20 dp
     * above the text baseline at 100 dp.
     */
    private fun drawOneLine(canvas: Canvas) {
        canvas.save()
        paintLine.let {
            canvas.drawLine(
                ScreenUtils.dip2px(0.5f).toFloat(),
                0f,
                ScreenUtils.dip2px(0.5f).toFloat(),
                ScreenUtils.dip2px(180f) - percent - ScreenUtils.dip2px(10f).toFloat(),
                it
            )
        }
        canvas.restore()
    }

    private fun drawOneText(canvas: Canvas) {
        canvas.save()
        // True only when percent equals the full 180 dp scale, e.g. equal personValue and
        // standMaxValue; the baseline then drops 15 dp instead of 10 dp.
        if (percent == ScreenUtils.dip2px(180f).toFloat()) {
            paintText.let {
                canvas.drawText(
                    textValue,
                    -getTextWidth(textValue, it) / 2.0f,
                    ScreenUtils.dip2px(180f) - percent + ScreenUtils.dip2px(15f).toFloat(),
                    it
                )
            }
        } else {
            paintText.let {
                canvas.drawText(
                    textValue,
                    -getTextWidth(textValue, it) / 2.0f,
                    ScreenUtils.dip2px(180f) - percent + ScreenUtils.dip2px(10f).toFloat(),
                    it
                )
            }
        }
        canvas.restore()
    }


    /**
     * The plain rect starts 15 dp below the rounded one and runs to the same bottom, so only the
     * top corners keep the 3 dp rounding.
     */
    private fun drawOneZhuZhuang(canvas: Canvas) {
        canvas.save()
        val zhuDraw = RectF(
            -indicatorWidth / 2,
            ScreenUtils.dip2px(185f).toFloat() - percent + getTextHeight(textValue, paintText),
            indicatorWidth / 2,
            height.toFloat()
        )
        paintZhu.let {
            canvas.drawRoundRect(
                zhuDraw,
                ScreenUtils.dip2px(3f).toFloat(),
                ScreenUtils.dip2px(3f).toFloat(),
                it
            )
        }
        val zhuDraw2 = RectF(
            -indicatorWidth / 2,
            ScreenUtils.dip2px(180f).toFloat()
                    - percent
                    + getTextHeight(textValue, paintText).toFloat()
                    + ScreenUtils.dip2px(20f).toFloat(),
            indicatorWidth / 2,
            height.toFloat()
        )
        paintZhu.let {
            canvas.drawRect(
                zhuDraw2,
                it
            )
        }
        canvas.restore()
    }

    private fun getTextHeight(s: String, paint: Paint): Int {
        val rect = Rect()
        paint.getTextBounds(s, 0, s.length, rect)
        return rect.height()
    }

    private fun getTextWidth(s: String, paint: Paint): Int {
        val rect = Rect()
        paint.getTextBounds(s, 0, s.length, rect)
        return rect.width()
    }

    private fun initPaint(context: Context) {
        paintZhu = Paint().apply {
            style = Paint.Style.FILL
            isDither = true
            isAntiAlias = true
            color = context.getColor(rectColor)
            strokeWidth = indicatorWidth
        }
        // Copies paintZhu's fill, dither and anti-alias settings; paintText copies this paint, and
        // textColor equals lineColor, so text and line share a colour.
        paintLine = Paint(paintZhu).apply {
            strokeWidth = ScreenUtils.dip2px(1f).toFloat()
            color = context.getColor(lineColor)
        }
        paintText = Paint(paintLine).apply {
            color = context.getColor(textColor)
            textSize = ScreenUtils.sp2px(14f).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        percent = personValue / standMaxValue * ScreenUtils.dip2px(180f)
        canvas.translate(fitWidth / 2.0f, 0f)
        drawOneLine(canvas)
        drawOneText(canvas)
        drawOneZhuZhuang(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(fitWidth, fitHeight)
    }

    /**
     * Takes a colour int rather than a resource id like rectColor, and changes only paintZhu,
     * which both bar rectangles use.
     */
    fun reFreshLayout(color: Int) {
        paintZhu.color = color
        invalidate()
    }

    fun setWidth(width: Int) {
        fitWidth = width
    }
}
