/*
 * Draws a fixed curved track in white and, in gray, the path that creator.foo returns for the main
 * progress. It then draws a 10px circle rotated to the track at that progress and a 5px dot for
 * each of the four other progress values. creator.foo returns a triple: a path to draw, the point
 * the marker is translated to, and a rotation in degrees. Each refreshN method clamps its value to
 * at most 1 and invalidates.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import org.jetbrains.anko.dip

class CompetitionView : View {
    /**
     * Assigning these properties directly does not redraw; only the refresh methods call
     * invalidate().
     */
    var progress = 0f
        set(value) {
            field = value
        }
    var progress1 = 0f
        set(value) {
            field = value
        }
    var progress2 = 0f
        set(value) {
            field = value
        }
    var progress4 = 0f
        set(value) {
            field = value
        }
    var progress5 = 0f
        set(value) {
            field = value
        }
    val paint = Paint()
    val paint2 = Paint()
    var path = Path()
    var creator = RiverCreator()
    var pt = 0f

    constructor(ctx: Context) : super(ctx) {
        // Pixels per dp with fractional precision taken from dip(1000); for example, density 2.75
        // gives 2750 / 1000 = 2.75.
        pt = context.dip(1000) / 1000f
        paint.color = Color.WHITE
        paint.strokeWidth = pt * 3
        paint.style = Paint.Style.STROKE

        paint2.strokeWidth = pt * 3
        paint2.style = Paint.Style.STROKE
        paint2.color = Color.GRAY

        path = createPath()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    fun createPath(): Path {
        var path = Path()
        // Track bounds in dp, from (6,6) to (114,40), starting bottom-left and ending top-right.
        // The intermediate points are fractions of the rect's width and height with no left/top
        // offset added; with pt = 1 the first segment ends at (54, 10.2).
        val r = RectF(6 * pt, 6 * pt, 114 * pt, 40 * pt)
        path.moveTo(r.left, r.bottom)
        path.cubicTo(r.width() * 0.2f, r.bottom, r.width() * 0.4f,
            r.height() * 0.3f, r.width() * 0.5f, r.height() * 0.3f)
        path.cubicTo(r.width() * 0.6f, r.height() * 0.3f, r.width()
                * 0.7f, r.height() * 0.6f, r.width() * 0.8f, r.height()
                * 0.6f)
        path.cubicTo(r.width() * 0.9f, r.height() * 0.6f, r.width()
                * 0.9f, r.top, r.right, r.top)
        return path
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // save/restore keeps the translate and rotate limited to the marker, so the drawUser calls
        // below start from the untransformed canvas.
        canvas.save()
        var result = creator.foo(path, progress)
        var dst = result.first
        var pt1 = result.second
        var rot = result.third
        canvas.drawPath(path, paint)
        canvas.drawPath(dst, paint2)
        canvas.translate(pt1.x, pt1.y)
        canvas.rotate(rot)
        var path2 = Path()
        // Radius of 10 raw pixels, not scaled by pt.
        path2.addOval(-10f, -10f, 10f, 10f, Path.Direction.CW)
        canvas.drawPath(path2, paint)
        canvas.restore()
        drawUser(canvas,progress1)
        drawUser(canvas,progress2)
        drawUser(canvas,progress4)
        drawUser(canvas,progress5)
    }

    /**
     * Clamps only from above, so 1.3 becomes 1 while negative values pass through unchanged.
     */
    fun refresh(progress: Float) {
        this.progress = Math.min(1f,progress)
        invalidate()
    }

    fun refresh1(progress: Float) {
        this.progress1 = Math.min(1f,progress)
        invalidate()
    }

    fun refresh2(progress: Float) {
        this.progress2 = Math.min(1f,progress)
        invalidate()
    }

    fun refresh4(progress: Float) {
        this.progress4 = Math.min(1f,progress)
        invalidate()
    }

    fun refresh5(progress: Float) {
        this.progress5 = Math.min(1f,progress)
        invalidate()
    }

    /**
     * Uses only the point from creator.foo; the partial path and the rotation are ignored, and
     * save/restore undoes the translation after each dot.
     */
    private fun drawUser(canvas: Canvas, progress: Float) {
        canvas.save()
        var result = creator.foo(path, progress)
        var pt = result.second
        canvas.translate(pt.x, pt.y)
        var path = Path()
        path.addOval(-5f, -5f, 5f, 5f, Path.Direction.CW)
        canvas.drawPath(path, paint)
        canvas.restore()
    }
}
