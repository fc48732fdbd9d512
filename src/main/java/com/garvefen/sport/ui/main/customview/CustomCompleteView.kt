/*
 * Draws a horizontal progress bar: a rounded background with a filled part on the left, whose
 * width is the ratio of sendProgressValue to progressValue. Only setSecondColor calls invalidate,
 * so the two value setters take effect at the next draw. Callers therefore set the values before
 * the color.
 */
package com.garvefen.sport.ui.main.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.garvefen.sport.R
import com.garvefen.sport.utils.ScreenUtils
import androidx.core.content.ContextCompat

class CustomCompleteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) :
    View(context, attrs) {

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private var paintBg: Paint
    /**
     * 0 is a fully transparent color until setSecondColor is called.
     */
    private var secondColor: Int = 0
    private val indicatorHeight : Int = ScreenUtils.dip2px(24f)
    private var sendProgressValue: Float = 2000f
    private var progressValue: Float = 5000f

    init {
        paintBg = Paint()
        paintBg.isAntiAlias = true
        paintBg.isDither = true
        paintBg.strokeWidth = indicatorHeight.toFloat()
        paintBg.style = Paint.Style.FILL
        paintBg.color = context.getColor(R.color.white_01)
    }

    private fun drawBaseLine(canvas: Canvas) {
        // 画底层
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        paintBg.color = ContextCompat.getColor(context, R.color.white_01)
        // The offscreen layer lets the SRC_IN mode below keep only the part of the progress
        // rectangle that overlaps the rounded background, so the fill follows the rounded corners.
        val sc = canvas.saveLayer(rectF, null, Canvas.ALL_SAVE_FLAG)
        //画背景
        canvas.drawRoundRect(rectF, ScreenUtils.dip2px(12f).toFloat(),ScreenUtils.dip2px(12f).toFloat(), paintBg)

        //画进度条
        paintBg.color = secondColor
        paintBg.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        val progressRect =
            RectF(0f, 0f, sendProgressValue / progressValue * width, height.toFloat())
        canvas.drawRect(progressRect, paintBg)
        // Cleared before restoring, so later draws with this shared paint composite normally.
        paintBg.xfermode = null

        canvas.restoreToCount(sc)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawBaseLine(canvas)
    }

    fun setProgressValue(progressValue: Float) {
        this.progressValue = progressValue
    }

    fun setSecondColor(secondColor: Int) {
        this.secondColor = secondColor
        invalidate()
    }
    fun setSendProgressValue(sendProgressValue: Float) {
        this.sendProgressValue = sendProgressValue
    }
}
