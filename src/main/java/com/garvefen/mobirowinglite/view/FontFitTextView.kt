/*
 * A TextView that picks a text size between 12sp and 18sp so its text fits the width minus the
 * horizontal padding. refitText searches for that size with a copy of the view's paint and sets it
 * in pixels. It is called on measure, on every text change and when the width changes.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.widget.TextView

import org.jetbrains.anko.sp

// 自动调整字体大小
class FontFitTextView(ctx: Context) : TextView(ctx)  {
  private val mTestPaint = Paint()
  private val minSize = ctx.sp(12).toFloat()
  private val maxSize = ctx.sp(18).toFloat()

  /**
   * 每一次text 变化。我们依然会去计算字体的大小
   */
  private fun refitText(text: String, textWidth: Int) {
    // Width is 0 before layout, and then nothing is fitted.
    if (textWidth <= 0) {
      return
    }
    val targetWidth = textWidth - paddingLeft - paddingRight
    var hi = maxSize
    var lo = minSize
    // Copying the paint keeps the typeface and other settings the same when measuring, without
    // changing the paint used for drawing.
    mTestPaint.set(paint)
    mTestPaint.textSize = maxSize
    if (mTestPaint.measureText(text) <= targetWidth) {
      lo = maxSize
    } else {
      mTestPaint.textSize = minSize
      // If even the minimum size is too wide, lo stays at minSize and the text may overflow.
      if (mTestPaint.measureText(text) < targetWidth) {
        // lo always fits and hi is too wide; at density 2 the 36px to 24px range is halved 5 times
        // before the gap is under 0.5px.
        while (hi - lo > 0.5f) {
          val middle = (hi + lo) / 2
          mTestPaint.textSize = middle
          if (mTestPaint.measureText(text) >= targetWidth) {
            hi = middle
          } else {
            lo = middle
          }
        }
      }
    }
    setTextSize(TypedValue.COMPLEX_UNIT_PX, lo)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val width = MeasureSpec.getSize(widthMeasureSpec)
    val height = measuredHeight
    refitText(text.toString(), width)
    // The measured width is forced to the spec's size in every mode, while the height from super
    // is kept.
    setMeasuredDimension(width, height)
  }

  override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
    refitText(text.toString(), width)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    if (w != oldw) {
      refitText(text.toString(), w)
    }
  }
}
