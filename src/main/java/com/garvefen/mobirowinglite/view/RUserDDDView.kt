/*
 * Draws a slanted progress track: a dark parallelogram over the left 90% of the width, running
 * from 10% of the height down to the bottom. A blue fill rises from the bottom edge by the
 * fraction progress and follows the same slant. A marker bitmap sits centred on the fill's top
 * edge, and refresh2 turns on a second marker at progress2, drawn 25 px further left. Each refresh
 * call stores its value and invalidates, so onDraw repaints with the new fraction.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.view.View
import com.garvefen.mobirowinglite.R

class RUserDDDView(val ctx: Context) : View(ctx) {

    val paint = Paint()
    val paint2 = Paint()
    val paint3 = Paint()
    val camera = Camera()
    val camera2 = Camera()
    val newMatrix = Matrix()
    val newMatrix2 = Matrix()

    init {
        paint.color = ctx.getColor(R.color.wild_blue_yonder)
        paint.style = Paint.Style.FILL

        paint2.color = ctx.getColor(R.color.ebony_clay)
        paint2.style = Paint.Style.FILL

        paint3.color = 0xffff0000.toInt()
        paint3.strokeWidth = 10f
        paint3.style = Paint.Style.STROKE

        setBackgroundColor(ctx.getColor(R.color.oxford_blue))
    }

    lateinit var action: (Int) -> Unit

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val path = Path()
        // The bottom edge runs from 0.45w to 0.9w and the top edge from 0 to 0.45w at 0.1h, so the
        // top edge sits 0.45w further left.
        path.moveTo(width * 0.9f * 2/4 , height * 1f)
        path.lineTo(width * 0.9f * 4/4, height * 1f)
        path.lineTo(width * 0.9f * 2/4, height * 0.1f)
        path.lineTo(width * 0.9f * 0/4, height * 0.1f)
        path.close()
        canvas.drawPath(path, paint2)

        val path1 = Path()
        path1.moveTo(width * 0.9f * 2/4, height * 1f)
        path1.lineTo(width * 0.9f * 4/4, height * 1f)
        // The fill's top edge rises by progress·0.9h and moves left by progress·0.45w, so at
        // progress 1 it meets the outline's top edge.
        path1.lineTo(width * 0.9f * 4/4 - width * 0.9f * 2/4 * progress, height * 1f - progress * 0.9f * height)
        path1.lineTo(width * 0.9f * 2/4 - width * 0.9f * 2/4 * progress, height * 1f - progress * 0.9f * height)
        path1.close()
        canvas.drawPath(path1, paint)

        canvas.save()
        // The bitmap is built again on every draw.
        val bitmap = getBitmapFromVectorDrawable(ctx, R.drawable.ic_ys_home_00_1)
        // Centres the marker on the fill's top edge: at progress 0.5 the edge runs from 0.225w to
        // 0.675w, giving x 0.45w and y 0.55h, and the bitmap is drawn above that point.
        canvas.translate((width * 0.9f * 4/4 - width * 0.9f * 2/4 * progress + width * 0.9f * 2/4 - width * 0.9f * 2/4 * progress)/2, height * 1f - progress * 0.9f * height)
        canvas.drawBitmap(bitmap, -bitmap.width / 2f,  -bitmap.height / 1f, null)
        canvas.restore()

        if(hasSecond) {
            canvas.save()
            val bitmap = getBitmapFromVectorDrawable(ctx, R.drawable.ic_ys_home_00_1)
            canvas.translate((width * 0.9f * 4/4 - width * 0.9f * 2/4 * progress2 + width * 0.9f * 2/4 - width * 0.9f * 2/4 * progress2)/2, height * 1f - progress2 * 0.9f * height)
            canvas.drawBitmap(bitmap, -bitmap.width / 2f - 25,  -bitmap.height / 1f, null)
            canvas.restore()
        }
    }

    var progress = 0f

    fun refresh(progress: Float) {
        this.progress = progress
        invalidate()
    }

    var hasSecond = false
    var progress2 = 0f

    fun refresh2(progress: Float) {
        this.hasSecond = true
        this.progress2 = progress
        invalidate()
    }

    /**
     * Adds up every contour, since PathMeasure measures one contour at a time.
     */
    private fun totalLength(path: Path): Float {
        var total = 0f
        val pathMeasure = PathMeasure(path, false)
        total += pathMeasure.length
        while (pathMeasure.nextContour()) {
            total += pathMeasure.length
        }
        return total
    }

    /**
     * 根据path和进度获取截取的path、当前位置的坐标以及切线角度
     * @param progress 进度
     * @param path Path路径
     */
    fun foo(path: Path, progress: Float): Triple<Path, PointF, Float> {
        val total = totalLength(path)
        var currentProgress = progress
        // Progress is capped at 1 but not floored at 0.
        if (currentProgress > 1) {
            currentProgress = 1f
        }
        val localPath = Path()
        val pathMeasure = PathMeasure(path, false)
        val pathMeasureMatrix = Matrix()
        var postion = floatArrayOf(0f, 0f)
        var tan = floatArrayOf(0f, 0f)
        // Walks the contours in order, appending each one's segment up to the remaining distance
        // and taking away its share of the total; position and tangent come from the last contour
        // visited.
        do {
            val distance = currentProgress * total
            //根据进度来获取截取的path
            pathMeasure.getSegment(0f, distance, localPath, true)
            //获取当前位置的坐标以及趋势的tan
            pathMeasure.getMatrix(distance, pathMeasureMatrix, 0)
            pathMeasure.getPosTan(distance, postion, tan)
            currentProgress -= (pathMeasure.length / total)
            if (!pathMeasure.nextContour()) break
        } while (currentProgress * total > 0f)
        // Turns the tangent into degrees, e.g. a tangent of (0, 1) gives 90.
        val degrees = Math.atan2(tan[1].toDouble(), tan[0].toDouble()) * 180.0 / Math.PI
        return Triple(localPath, PointF(postion[0], postion[1]), degrees.toFloat())
    }
}
