/*
 * Paints a perspective running track: a trapezoid from the view's bottom edge up to a horizon
 * line, narrowed toward a vanishing point, with a lighter overlay whose height follows a progress
 * fraction and an optional second overlay. createPath turns a fraction into that trapezoid using
 * trackMeasureX, while refresh maps a raw count into the fraction and redraws.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.SizeF
import android.view.View

import com.garvefen.mobirowinglite.R

import org.jetbrains.anko.withAlpha

import kotlin.math.sqrt

class DDDView : View {
    constructor(ctx: Context) : super(ctx)

    val paint = Paint()
    val paint2 = Paint()
    val paint3 = Paint()
    /**
     * Second overlay fraction; drawn only when above zero.
     */
    var progress2 = 0f

    init {
        paint.color = Color.parseColor("#1F2537")
        paint2.color = Color.parseColor("#7887AD")
        paint3.color = Color.parseColor("#101A27")
        paint3.strokeWidth = 2f
    }

    lateinit var action: (Int) -> Unit
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val size = SizeF(width.toFloat(), height.toFloat())
        // Fraction 1 reaches the horizon, so this is the full track behind the overlays.
        val bottom = createPath(1f)
        val trackPath = createPath(progress)
        canvas.drawPath(bottom, paint)
        canvas.drawPath(trackPath, paint2)

        if (progress2 > 0) canvas.drawPath(createPath(progress2), paint2)

        // One pixel above the track's top edge, which sits at height times horizonY when the
        // fraction is 1.
        val horizonLineY = size.height * horizonY - 1
        canvas.drawLine(0f, horizonLineY, size.width, horizonLineY, paint3)

    }

    fun setupSub() {
        paint2.color = context.getColor(R.color.wild_blue_yonder).withAlpha(0x7f)
    }

    var trackScale: Float = 3f

    fun createPath(p: Float): Path {
        val size = SizeF(width.toFloat(), height.toFloat())
        val path = Path()
        // In a 1000px square view at p 1, the bottom spans 250 to 750 and the top spans about 417
        // to 583 at y 480.
        val leftBottom = (anchorX - (trackWidth / 2)) * size.width
        val rightBottom = (anchorX + (trackWidth / 2)) * size.width
        val leftTop = trackMeasureX(anchorX - trackWidth / 2, p, trackScale) * size.width
        val rightTop = trackMeasureX(anchorX + trackWidth / 2, p, trackScale) * size.width
        val top = size.height * (1f - (1f - horizonY) * p)

        path.moveTo(leftBottom, size.height.toFloat())
        path.lineTo(rightBottom, size.height.toFloat())
        path.lineTo(rightTop, top)
        path.lineTo(leftTop, top)
        path.close()
        return path
    }

    fun createPoint(p: Float): Point {
        val size = SizeF(width.toFloat(), height.toFloat())
        val centerTop = trackMeasureX(anchorX, p, trackScale) * size.width
        val y = size.height * (1f - (1f - horizonY) * p)
        return Point(centerTop.toInt(), y.toInt())
    }

    fun createScale(p: Float): Float {
        // Linear from 1 at the bottom to 1/trackScale at the horizon: p 0.5 with scale 3 gives
        // about 0.67.
        return 1f - p * (1f - 1f / trackScale)
    }

    var anchorX = 0.5f
    var horizonY = 0.48f
    var trackWidth = 0.5f

    val camera = Camera()
    val newMatrix = Matrix()
    /**
     * Tilts the canvas 45 degrees about the X axis around the view centre; action must be assigned
     * before this runs.
     */
    fun _onDraw(canvas: Canvas) {
        canvas.save()
        camera.save()
        camera.rotateX(45f)
        camera.getMatrix(newMatrix)
        camera.restore()
        newMatrix.preTranslate(-width / 2f, -height / 2f)
        newMatrix.postTranslate(width / 2f, height / 2f)
        canvas.concat(newMatrix)

        camera.applyToCanvas(canvas)
        canvas.drawRect(width / 3f, height * (-4 / 3f), width * 2 / 3f, height.toFloat(), paint)
        action((progress % height * sqrt(4 / 3f)).toInt())

        canvas.drawRect(width / 3f, height - progress, width * 2 / 3f, height.toFloat(), paint2)
        canvas.restore()
    }

    var progress = 0.2f
    fun refresh(progress: Long) {
        if (height != 0) {
            // Wraps the count into one height's span: height 500 and count 1250 give 0.5; skipped
            // before layout while height is 0 to avoid dividing by zero.
            this.progress = (progress % height).toFloat() / height
            invalidate()
        }
    }
}
