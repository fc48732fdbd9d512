/*
 * Draws a trapezoid gauge: a dark trapezoid, and over it a lighter trapezoid filled from the
 * bottom to a height set by progress, with an icon resting on the fill's top edge. refresh stores
 * progress and redraws. totalLength and foo cut a path to a fraction of its full length and report
 * the end point and the tangent angle there.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.view.View

import com.garvefen.mobirowinglite.R

class FooCDDDView(val ctx: Context) : View(ctx) {
  val paint = Paint()
  val paint2 = Paint()
  val paint3 = Paint()
  var progress = 1.0f

  init {
    paint.color = ctx.getColor(R.color.wild_blue_yonder)
    paint.style = Paint.Style.FILL
    paint2.color = ctx.getColor(R.color.ebony_clay)
    paint2.style = Paint.Style.FILL
    paint3.color = Color.RED
    paint3.strokeWidth = 10f
    paint3.style = Paint.Style.STROKE
    setBackgroundColor(ctx.getColor(R.color.oxford_blue))
  }

  lateinit var action: (Int) -> Unit

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    val path = Path()
    // The base spans 0 to 0.9w, and the top edge runs from 0.225w to 0.675w at 10% of the height.
    path.moveTo(width * 0.9f * 0 / 4, height * 1f)
    path.lineTo(width * 0.9f * 4 / 4, height * 1f)
    path.lineTo(width * 0.9f * 3 / 4, height * 0.1f)
    path.lineTo(width * 0.9f * 1 / 4, height * 0.1f)
    path.close()
    canvas.drawPath(path, paint2)


    val path1 = Path()
    path1.moveTo(width * 0.9f * 0 / 4, height * 1f)
    path1.lineTo(width * 0.9f * 4 / 4, height * 1f)
    // The fill top is at (1 - 0.9p)·h and each side moves inward by 0.225p·w, so the fill follows
    // the slanted edges; at p = 0.5 the top runs from 0.1125w to 0.7875w at 0.55h.
    path1.lineTo((width * 0.9f * 4 / 4 - (progress * 0.9f) * width * 1 / 4), height * 1f - (progress * 0.9f) * height)
    path1.lineTo((width * 0.9f * 0 / 4 + (progress * 0.9f) * width * 1 / 4), height * 1f - (progress * 0.9f) * height)
    path1.close()
    canvas.drawPath(path1, paint)
    canvas.save()
    val bitmap = getBitmapFromVectorDrawable(ctx, R.drawable.ic_ys_home_00_1)
    // Moves the origin to the middle of the fill's top edge, so the bitmap's bottom centre rests
    // on it.
    canvas.translate(width * 0.45f, height * 1f - (progress * 0.9f) * height)
    canvas.drawBitmap(bitmap, -bitmap.width / 2f, -bitmap.height / 1f, null)
    canvas.restore()
  }

  fun refresh(progress: Float) {
    this.progress = progress
    invalidate()
  }

  /**
   * PathMeasure.length covers only the current contour, so the lengths of all contours are added
   * up.
   */
  private fun totalLength(c: Path): Float {
    val measure = PathMeasure(c, false)
    var length = measure.length
    while (measure.nextContour()) {
      length += measure.length
    }
    return length
  }

  fun foo(path: Path, progress: Float): Triple<Path, PointF, Float> {
    var progress = progress
    val l = totalLength(path)

    if (progress > 1) progress = 1f
    var cPath = Path()
    val pathMeasure = PathMeasure(path, false)
    val matrix = Matrix()
    val point = floatArrayOf(0f, 0f)
    val tan = floatArrayOf(0f, 0f)
    // For each contour, the part up to the remaining distance is appended and the contour's share
    // is subtracted. For example, with contours of 30 and 70 and progress 0.5, the result is all
    // of the first contour plus 20 of the second, and the point comes from the last contour
    // visited.
    do {
      pathMeasure.getSegment(0f, progress * l, cPath, true)
      pathMeasure.getMatrix(progress * l, matrix, 0)
      //获取当前位置的坐标和切线
      pathMeasure.getPosTan(progress * l, point, tan)

      progress -= pathMeasure.length / l
      if (!pathMeasure.nextContour()) break
    } while (progress * l > 0)

    // The tangent direction is converted to degrees in -180..180.
    val degree = Math.atan2(tan[1].toDouble(), tan[0].toDouble()) * 180f / Math.PI
    return Triple(cPath, PointF(point[0], point[1]), degree.toFloat())
  }
}
