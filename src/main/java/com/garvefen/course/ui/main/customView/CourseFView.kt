/*
 * Draws a small line graph of the latest values as a smoothed curve with a gradient fill beneath
 * it and a white marker line at the newest point. refresh() adds a value to a sliding window,
 * rebuilds both paths through updatePath() and invalidates. generateBackground() copies the
 * current curve, in a faded colour, into a bitmap and clears the values. onDraw() installs that
 * bitmap as the background once lineX equals abs(minX). The calls share path, shadowPath, lineX,
 * minX and minY.
 */
package com.garvefen.course.ui.main.customView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import timber.log.Timber
import kotlin.math.abs
import kotlin.math.max
import org.jetbrains.anko.dip
import org.jetbrains.anko.backgroundDrawable

class CourseFView(ctx: Context, attributeSet: AttributeSet) : View(ctx, attributeSet) {

    private val paint = Paint()
    private var path = Path()

    private val shadowPaint = Paint()
    private var shadowPath = Path()

    private var backDrawable : Drawable? = null
    private val graphValues = mutableListOf<Double>()

    /**
     * Window size. refresh() keeps at most this many values, and updatePath() divides the width by
     * at least this number, so point spacing stays the same before the window fills.
     */
    private var count = 15

    private val height = context.dip(68).toFloat()
    private val width = context.dip(111f).toFloat()
    private val lineHeight = context.dip(45).toFloat()

    private var lineX = context.dip(0).toFloat()

    /**
     * Holds the smallest earlier lineX, compared by absolute value. onDraw() uses it to choose
     * between drawing the marker and installing the background.
     */
    private var minX = 10000f

    /**
     * Top of the fill gradient: the smallest end-point y seen since the last generateBackground(),
     * which is the highest point on screen.
     */
    private var minY = 10000f

    private var curveNow = Color.rgb(59, 202, 242)

    private var curveLast = Color.argb(85, 59, 202, 242)

    private var shadowStartColor = Color.argb(85, 59, 202, 242)

    private var shadowEndColor = Color.argb(20, 59, 202, 242)

    private var backBitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)

    init {
        paint.style = Paint.Style.STROKE
        paint.color = curveNow
        paint.isAntiAlias = true
        paint.strokeWidth = context.dip(2).toFloat()

        shadowPaint.style = Paint.Style.FILL
        shadowPaint.color = Color.WHITE
        shadowPaint.isDither = true
        shadowPaint.isAntiAlias = true
        shadowPaint.strokeWidth = 1f

        updatePath()
    }

    private fun midPoint(start: PointF, end: PointF) = PointF((start.x + end.x)/2, (start.y + end.y)/2)

    private fun updatePath() {
        path.reset()
        // The contour starts at the bottom edge, 8px in. For the first value its y is raised to
        // that value's height, so the curve begins flat.
        var point = PointF(8f, height)
        path.moveTo(point.x, point.y)
            val total = max(graphValues.size, count)
            // A value of 1.0 maps to the top and 0.0 to the bottom, and values above 1 clamp to
            // the top. Each quadTo uses the previous point as its control and ends at a midpoint,
            // which smooths the line. With total 15, a value of 0.5 at index 2 lands at x =
            // 3*width/15, y = height/2.
            graphValues.forEachIndexed { index, d ->
                val now = PointF(
                    (index + 1) * width / total,
                    max(0f, height * (1f - d.toFloat()))
                )
                if (index == 0) {
                    point.y = now.y
                }
                val middle = midPoint(now, point)
                path.quadTo(point.x, point.y, middle.x, middle.y)
                Timber.d("%f-%f-%f-%f", point.x, point.y, middle.x, middle.y)
                point = now
            }

            // lastX is the last midpoint: 4 values give 3.5*width/15. Dropping to the bottom there
            // lets close() seal the fill back to the start.
            val lastX = (graphValues.size - 0.5f) * width / total
            path.lineTo(lastX, height)

            minY = if (point.y < abs(minY)) point.y else abs(minY)
            // Both x coordinates are equal, so the gradient is vertical, running from minY down to
            // the bottom and clamped outside that span.
            shadowPaint.shader = LinearGradient(
                lineX, minY,
                lineX, height,
                shadowStartColor, shadowEndColor,
                Shader.TileMode.CLAMP
            )
            // minX is updated from the previous lineX before lineX moves to the new end.
            minX = if (lineX < abs(minX)) lineX else abs(minX)
            lineX = lastX
        shadowPath.reset()
        shadowPath.set(path)
        shadowPath.close()
    }

    fun generateBackground() {
        backBitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(backBitmap)
        paint.color = curveLast
        canvas.drawPath(path, paint)
        canvas.drawPath(shadowPath, shadowPaint)
        backDrawable = BitmapDrawable(resources, backBitmap)
        // refresh(0.0) rebuilds the paths before the clear, so the drawn path still shows the old
        // window plus that zero.
        refresh(0.0)
        minY = 10000f
        graphValues.clear()
    }

    /**
     * curveNow is set again on each draw because generateBackground() and the marker leave the
     * shared paint faded or white.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制新的数据
        paint.color = curveNow
        canvas.drawPath(path, paint)

        canvas.drawPath(shadowPath, shadowPaint)

        if (lineX != abs(minX)) {
            paint.color = Color.WHITE
            canvas.drawLine(lineX, height - lineHeight, lineX, height, paint)
            canvas.drawCircle(lineX, height - lineHeight, 0.1f, paint)
        }

        if (backDrawable != null && lineX == abs(minX)) {
            backgroundDrawable = backDrawable!!
        }
    }

    fun refresh(value: Double) {
        // When the window is full, the 16th value removes the oldest one, index 0.
        graphValues.add(value)
        if (graphValues.size > count) {
            graphValues.removeAt(0)
        }
        updatePath()
        invalidate()
    }
}
