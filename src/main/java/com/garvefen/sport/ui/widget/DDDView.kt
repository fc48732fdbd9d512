/*
 * Draws a perspective running track as trapezoids: the full track from the bottom edge up to the
 * horizon, a progress-length section over it, and an optional second section. Geometry is in
 * fractions of view size. createPath, createPoint and createScale share the same vertical mapping,
 * so icon positions and sizes line up with the drawn track. refresh turns a distance into progress
 * and redraws. _onDraw is a separate camera-tilted rendering that reports a scaled progress
 * through action.
 */
package com.garvefen.sport.ui.widget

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

import com.garvefen.sport.R

import kotlin.math.sqrt

class DDDView(ctx: Context) : View(ctx) {

    // 绘制地面,
    val paint = Paint()
    val paint2 = Paint()
    val paint3 = Paint()

    val camera = Camera()

    val newMatrix = Matrix()

    /**
     * Far-end shrink factor: createScale runs from 1 at p = 0 down to 1/trackScale at p = 1, which
     * is 1/3 with the default.
     */
    var trackScale = 3f
    var anchorX = 0.5f
    var horizonY = 0.48f

    /**
     * Bottom width of the track as a fraction of view width, centred on anchorX.
     */
    var trackWidth = 0.5f

    var progress = 0.2f

    lateinit var action: (Int) -> Unit

    init {
        paint.color = Color.parseColor("#1F2537")
        paint2.color = Color.parseColor("#7887AD")
        paint3.color = Color.parseColor("#101A27")
        paint3.strokeWidth = 2f
    }


    /**
     * Second overlay length on the same 0–1 scale; onDraw draws it only when positive.
     */
    var progress2 = 0f


    fun _onDraw(canvas: Canvas) {

        canvas.save()

        camera.save()

        camera.rotateX(45f)

        camera.getMatrix(newMatrix)

        camera.restore()

        // Translating before and after the camera matrix makes the 45° tilt pivot on the view
        // centre instead of the top-left corner.
        newMatrix.preTranslate(-width / 2f, -height / 2f)

        newMatrix.postTranslate(width / 2f, height / 2f)

        canvas.concat(newMatrix)

        camera.applyToCanvas(canvas)

        val dx = width / 3f

        canvas.drawRect(
            dx,
            -1.3333334f * height,
            2f * dx,
            height.toFloat(),
            paint
        )


        val l = progress % height * sqrt(1.3333334f)
        // action is lateinit, so it must be assigned before this method runs.
        action.invoke(l.toInt())

        canvas.drawRect(
            dx,
            height - progress,
            2f * dx,
            height.toFloat(),
            paint2
        )
        canvas.restore()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val size = SizeF(width.toFloat(), height.toFloat())

        // Draws the full-length track in paint, then the progress section on top of it in paint2.
        val path = this.createPath(1f)

        val path2 = this.createPath(progress)

        canvas.drawPath(path, paint)

        canvas.drawPath(path2, paint2)
        if (progress2 > 0f) {
            val path3 = this.createPath(progress2)

            canvas.drawPath(path3, paint2)
        }
    }

    /**
     * 中心线 左右两排的img 的坐标
     */
    fun createPoint(p: Float): Point {
        val size = SizeF(width.toFloat(), height.toFloat())

        val dw = trackMeasureX(this.anchorX, p, trackScale)
        // 当前位置的距离
        // p 是当前像素 / 总像素
        val ey = size.height * (1 - (1 - horizonY) * p)
        return Point((dw * size.width).toInt(), ey.toInt())
    }

    /**
     * 图标的缩放大小
     */
    fun createScale(p: Float): Float {
        // Linear between 1 and 1/trackScale. With trackScale 3 and p = 0.5 this gives 1 − 0.5 ×
        // 2/3 ≈ 0.67.
        val scale = 1 - p * (1 - 1f / trackScale)
        return scale
    }

    /**
     * 生成 path 路径
     * p = 0f - 1F
     */
    fun createPath(p: Float): Path {
        val size = SizeF(width.toFloat(), height.toFloat())
        val path = Path()
        // 0 点左边的 x点
        val d1 = this.anchorX - (this.trackWidth) / 2f

        val startLeft = d1 * size.width
        // 0 点右边的X点
        val d2 = this.anchorX + (this.trackWidth) / 2f
        val startRight = d2 * size.width

        // 当前位置的线左边点 的距离
        val ex = trackMeasureX(d1, p, trackScale) * size.width
        val endLeft = ex
        // 当前的右边x
        val ex2 = trackMeasureX(d2, p, trackScale) * size.width
        val endRight = ex2


        val ey = size.height
        // 当前位置的距离
        // p 是当前像素 / 总像素
        val ey2 = size.height * (1 - (1 - horizonY) * p)


        // Vertices run bottom-left, bottom-right, far-right, far-left, so the closed path is a
        // trapezoid whose base lies on the view's bottom edge.
        path.moveTo(startLeft, ey)
        path.lineTo(startRight, ey)
        path.lineTo(endRight, ey2)
        path.lineTo(endLeft, ey2)
        path.close()

        return path
    }

    fun refresh(distance: Long) {
        // Guards the Long modulo below, which throws on a zero height before layout.
        if (height == 0) {
            return
        }
        // Progress wraps every height units of distance: with height 1000, a distance of 2500
        // gives 0.5. A negative distance gives negative progress, since Kotlin's % keeps the
        // dividend's sign.
        progress = (distance % (height)).toFloat() / height
        invalidate()
    }

    fun setupSub() {
        // Alpha 0.5 × 255 truncates to 127.
        paint2.color =
            Color.argb((0.5f * 255).toInt(), Color.red(context.getColor(R.color.wild_blue_yonder)), Color.green(context.getColor(R.color.wild_blue_yonder)), Color.blue(context.getColor(R.color.wild_blue_yonder)))
    }

}
