/*
 * Draws two stacked full-width background bars, each 12dp tall with a 5dp gap, centred vertically.
 * The upper bar fills to currentProgress and the lower bar to oldProgress, both as fractions of
 * the width. A 1dp vertical marker across the full height shows the current value, and
 * setCurrentTextValue sets both fractions and redraws.
 */
package com.garvefen.sport.ui.widget.rowing

import org.jetbrains.anko.sp
import org.jetbrains.anko.dip
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.garvefen.sport.R



import androidx.core.content.ContextCompat

class CustomProfessionalView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    private val mPaint = Paint()
    /**
     * These copies are made before init configures mPaint, so they keep default settings apart
     * from the colour or text size set in init.
     */
    private val mTextPaint = Paint(mPaint)
    private val mCurrentPaint = Paint(mPaint)
    private val mOldPaint = Paint(mPaint)
    private var singleHeight = this.context.dip(12).toFloat()
    private var currentProgress = 0.5f
    private var oldProgress = 0.4f

    init {
        mPaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            strokeWidth = singleHeight
            color = ContextCompat.getColor(context, R.color.white_01)
        }
        mTextPaint.textSize = this.sp(6).toFloat()

        mCurrentPaint.color = ContextCompat.getColor(context,R.color.color_34A7FF)
        mOldPaint.color = ContextCompat.getColor(context,R.color.color_19DCC0)
    }

    private fun drawBg(canvas: Canvas?) {
        canvas?.save()
        // 29dp covers two 12dp bars plus the 5dp gap between them. Both edges of each bar add half
        // of the height left over after that.
        canvas?.drawRect(0f, ((measuredHeight - this.context.dip(29))/2).toFloat(), measuredWidth.toFloat(), singleHeight + (measuredHeight - this.context.dip(29))/2, mPaint)
        canvas?.drawRect(0f, singleHeight + this.context.dip(5) + (measuredHeight - this.context.dip(29))/2 , measuredWidth.toFloat(), singleHeight * 2 + this.context.dip(5) + (measuredHeight - this.context.dip(29))/2, mPaint)
        canvas?.restore()
    }

    private fun drawLine(canvas: Canvas?) {
        // The marker is drawn with mTextPaint, recoloured white on each draw, and is skipped at 0
        // or below.
        if (currentProgress > 0) {
            canvas?.save()
            mTextPaint.color = ContextCompat.getColor(context, R.color.white)
            canvas?.drawRect(
                measuredWidth * currentProgress,
                0f,
                measuredWidth * currentProgress + this.context.dip(1),
                measuredHeight.toFloat(),
                mTextPaint
            )
            canvas?.restore()
        }
    }

    private fun drawProgress(canvas: Canvas?) {
        canvas?.save()
        // Uses the background bars' bounds. For example, at 100 px height and density 3, dip(29)
        // is 87 and the offset is (100 − 87)/2 = 6 by integer division, so the upper bar spans
        // 6–42 and the lower bar 57–93.
        canvas?.drawRect(0f, ((measuredHeight - this.context.dip(29))/2).toFloat(), measuredWidth * currentProgress, singleHeight + (measuredHeight - this.context.dip(29))/2, mCurrentPaint)
        canvas?.drawRect(0f, singleHeight + this.context.dip(5) + (measuredHeight - this.context.dip(29))/2 , measuredWidth * oldProgress, singleHeight * 2 + this.context.dip(5) + (measuredHeight - this.context.dip(29))/2, mOldPaint)
        canvas?.restore()
    }

    /**
     * Returns the background paint; changes to it show at the next redraw.
     */
    fun getMPaint(): Paint {
        return mPaint
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBg(canvas)
        drawProgress(canvas)
        drawLine(canvas)
    }

    fun setCurrentTextValue(currentProgress: Float, oldProgress: Float) {
        this.currentProgress = currentProgress
        this.oldProgress = oldProgress
        // Values above 1 become 0.99, so the marker never starts at the right edge; negative
        // values are left as they are.
        if (this.currentProgress > 1) {
            this.currentProgress = 0.99f
        }
        if (this.oldProgress > 1) {
            this.oldProgress = 0.99f
        }
        invalidate()
    }
}
