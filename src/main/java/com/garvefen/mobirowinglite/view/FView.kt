/*
 * Draws a smoothed line graph of the most recent values as a white 2dp stroke. refresh appends a
 * value, drops the oldest once more than count are held, rebuilds the cached path and invalidates,
 * so onDraw only strokes that path. A value of 1 maps to the top and 0 to the 34dp baseline.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.View

import org.jetbrains.anko.dip
import kotlin.math.max

class FView(ctx: Context) : View(ctx) {

  val graphValues = mutableListOf<Double>()

  // 页面上显示的点数
  private var count = 15
  private val paint = Paint()
  private var path = Path()

  init {
    paint.style = Paint.Style.STROKE
    paint.color = Color.WHITE
    paint.strokeWidth = dip(2).toFloat()
    updatePath()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.drawPath(path, paint)
  }

  fun updatePath() {
    path = Path()
    val yBase = dip(34)
    val xBase = dip(116.6f)
    val maxCount = max(graphValues.size, count)
    var savePoint = PointF(0f, yBase.toFloat())
    path.moveTo(savePoint.x, savePoint.y)
    graphValues.forEachIndexed { index, graphValue ->
      var x = (xBase * (1f + index)) / maxCount
      var y = max(0f, yBase * (1f - graphValue.toFloat()))
      if(index == 0)
        savePoint.y = y
      val point = PointF(x, y)
      val mid = midPoint(point, savePoint)
      // Uses the previous point as the control point and ends at the midpoint, so the curve bends
      // at each value and passes through the midpoints.
      path.quadTo(savePoint.x, savePoint.y, mid.x, mid.y)
      savePoint = point
    }
    // The last curve ended at x = (size - 0.5) steps, so this drops straight down to the baseline;
    // with an empty list it moves half a step left of 0.
    path.lineTo((xBase * (-0.5f + graphValues.size)) / maxCount, yBase.toFloat())
  }

  private fun midPoint(p1: PointF, p2: PointF): PointF {
    return PointF((p1.x + p2.x) / 2, (p1.y + p2.y) / 2)
  }

  fun refresh(graphValue: Double) {
    graphValues.add(graphValue)
    if(graphValues.size > count)
      graphValues.removeAt(0)
    updatePath()
    this.invalidate()
  }
}
