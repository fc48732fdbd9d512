/*
 * Draws a filled wave that scrolls left without a break. Two paths, each one view wide, are drawn
 * side by side and shifted left by offsetX times the width. Each onDraw moves offsetX on by 1/60;
 * once it passes 1, the second path becomes the first and a new second path is made. An
 * OnDrawListener invalidates after every draw pass while the view is attached, so the animation
 * keeps running. Wave heights are random within minY..maxY, measured as fractions of the height
 * from the bottom.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.View
import android.view.ViewTreeObserver

import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

class FooBezierView(val ctx: Context) : View(ctx) {
  var minY = 0.2f
  var maxY = 0.8f
  /**
   * Keeps a band of ±0.1 around v, clamped to 0..1; for example, 0.95 gives 0.85..1.
   */
  fun setBaseline(v: Float) { minY = max(0f, v - 0.1f); maxY = min(1f, v + 0.1f) }
  var offsetX = 0f

  /**
   * Heights at x = 0, half the width and the full width.
   */
  var dots1 = arrayOf(0f, 1f, 0.2f)
  var dots2 = arrayOf(0f, 0f, 0f)
  var path1 = Path()
  var path2 = Path()
  var paint = Paint()
  private val drawListener = ViewTreeObserver.OnDrawListener {
    invalidate()
  }

  init {
    paint.color = Color.parseColor("#5BB363")
    paint.style = Paint.Style.FILL
    setClipToOutline(true)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    viewTreeObserver.addOnDrawListener(drawListener)
  }

  override fun onDetachedFromWindow() {
    viewTreeObserver.removeOnDrawListener(drawListener)
    super.onDetachedFromWindow()
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)

    // Called twice so both paths exist for the new size: the first call builds path2, and the
    // second moves it into path1 and builds a new path2.
    updatePath()
    updatePath()
  }

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)

    updateOffset()

    fooDraw(canvas, paint)
  }

  fun fooDraw(canvas: Canvas?, paint: Paint) {
    canvas?.save()
    // With offsetX at 0.25, path1 is shifted a quarter width left and path2 starts three quarters
    // across.
    canvas?.translate(-offsetX * width, 0f)
    canvas?.drawPath(path1, paint)
    canvas?.translate(1f * width, 0f)
    canvas?.drawPath(path2, paint)
    canvas?.restore()
  }

  fun updateOffset() {
    offsetX += 1f / 60
    if (offsetX > 1f) {
      offsetX -= 1
      updatePath()
    }
  }

  fun createY(isUp: Boolean): Float {
    // "Up" gives a value from the middle toward maxY, and "down" gives one toward minY; with
    // 0.2..0.8, "up" falls in 0.5..0.8.
    return (maxY - minY) / 2f * Random.nextFloat() * (if (isUp) 1f else -1f) + (maxY + minY) / 2f
  }

  fun updatePath() {
    dots1 = dots2
    path1 = path2

    // Starting at the previous last height makes the two paths meet at the seam.
    dots2 = arrayOf(dots1[2], createY(true), createY(false))
    path2 = Path()
    var p1 = PointF(0f, 1f * height)
    path2.moveTo(p1.x, p1.y)

    val layoutWidth = width * 0.5f
    for ((i, cy) in dots2.withIndex()) {
      // The control points sit half a step to either side at the same height, so the wave is flat
      // at each dot.
      val p2 = PointF(p1.x + layoutWidth / 2, p1.y)
      p1 = PointF(i * layoutWidth, (1 - cy) * height)
      val p3 = PointF(p1.x - layoutWidth / 2, p1.y)

      if (i == 0) {
        path2.lineTo(p1.x, p1.y)
      } else {
        path2.cubicTo(p2.x, p2.y, p3.x, p3.y, p1.x, p1.y)
      }
    }
    // Closing through the bottom-right corner fills the area under the curve.
    path2.lineTo(width.toFloat(), height.toFloat())
    path2.close()
  }
}
