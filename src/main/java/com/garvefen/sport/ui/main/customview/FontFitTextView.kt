/*
 * Picks a text size between 12 sp and 18 sp so the current text fits the width inside the
 * horizontal padding. Measuring, width changes and text edits each call refitText. It copies the
 * view's paint into a scratch paint, measures the text at trial sizes and applies the chosen size
 * in pixels.
 */
package com.garvefen.sport.ui.main.customview

import org.jetbrains.anko.sp
import org.jetbrains.anko.dip
import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class FontFitTextView constructor(ctx: Context) : AppCompatTextView(ctx) {
    /**
     * Scratch paint, so trial sizes never alter the paint used for drawing.
     */
    private val mTestPaint: Paint = Paint()
    private val minSize = context.sp(12).toFloat()
    private val maxSize = context.sp(18).toFloat()

    //Attempts to fit text at the largest size possible to the view
    private fun refitText(text: String, textWidth: Int) {
        if (textWidth <= 0) return
        // For example, a 300 px width with 16 px padding on each side leaves 268 px for the text.
        val targetWidth = textWidth - this.paddingLeft - this.paddingRight
        var hi = maxSize
        var lo = minSize
        mTestPaint.set(this.paint)
        // Attempts to fit in maxSize if it does the method stops.
        mTestPaint.textSize = maxSize
        // Text that fits at 18 sp uses the maximum; text too wide even at 12 sp keeps lo at
        // minSize.
        if (mTestPaint.measureText(text) <= targetWidth) {
            lo = maxSize
        } else {
            mTestPaint.textSize = minSize
            if (mTestPaint.measureText(text) < targetWidth) {
                //binary search to find the largest font size that will still fit within the view
                while (hi - lo > 0.5f) {
                    val newSize = ((hi + lo) / 2)
                    mTestPaint.textSize = newSize
                    if (mTestPaint.measureText(text) >= targetWidth) {
                        hi = newSize
                    } else {
                        lo = newSize
                    }
                }
            }
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, lo)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = measuredHeight
        refitText(text.toString(), widthSize)
        // Keeps the width given by the spec and the height super.onMeasure computed before the
        // refit.
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onSizeChanged(width: Int, height: Int, oldwidth: Int, oldheight: Int) {
        // Height-only changes skip the refit, since only width enters the fit.
        if (width != oldwidth) {
            refitText(text.toString(), width)
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        refitText(text.toString(), this.width)
    }
}
