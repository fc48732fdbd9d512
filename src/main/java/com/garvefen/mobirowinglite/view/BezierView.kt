/*
 * Draws an animated round gauge. The two wave layers foo and foo2 are painted inside a filled
 * circle on an offscreen layer, and everything outside the circle is erased with DST_OUT. A dark
 * inner disc and white tick marks are drawn on top. Each layout restarts an endless animator that
 * moves offset and requests redraws. Every dispatchDraw then advances both layers through
 * updateOffset. Setting baseLine forwards the value divided by 100 to both layers.
 */
package com.garvefen.mobirowinglite.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.view.View
import android.view.animation.LinearInterpolator

import com.garvefen.mobirowinglite.R

import org.jetbrains.anko.withAlpha

class BezierView : View {
    constructor(ctx: Context) : super(ctx) {
        // Property initializers run before this constructor body, so foo2 already exists here.
        // Only the second layer gets offsetX 0.3f.
        foo2.offsetX = 0.3f
    }

    val ctx: Context = context
    private var offset = 0f
    var foo: FooBezierView = FooBezierView(ctx)
    var foo2: FooBezierView = FooBezierView(ctx)
    private val paint = Paint()
    /**
     * The raw pixel value is kept for the paths, while the layers receive a fraction. For example,
     * 50 becomes 0.5f.
     */
    var baseLine: Int = 0
        set(value) {
            field = value
            foo.setBaseline(value / 100f)
            foo2.setBaseline(value / 100f)
        }
        get() {
            return field
        }

    /**
     * Builds five quadratic segments, each half the view width long, starting at x = -3w. With
     * width 400 (w = 200), the segments end at -400, -200, 0, 200 and 400, before offset shifts
     * them. The control points alternate: i = -2 and 0 give baseLine + 200, while -3, -1 and 1
     * give baseLine - 200. The shape is then closed through the bottom corners.
     */
    private fun getPath(): Path {
        val w = width / 2
        var path = Path()
        path.moveTo(-3 * w + 0f, baseLine.toFloat())
        for (i in -3..1) {
            path.quadTo(
                i * w + w / 2 + 0f + offset,
                if (i % 2 == 0) baseLine + 200f else baseLine - 200f,
                i * w + w + 0f + offset,
                baseLine.toFloat()
            )
        }
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(0f, height.toFloat())
        path.close()
        return path
    }

    /**
     * This is the same construction as getPath, but the control points sit at baseLine ± 100,
     * which gives a flatter wave.
     */
    private fun getPath2(): Path {
        val w = width / 2
        var path = Path()
        path.moveTo(-3 * w + 0f, baseLine.toFloat())
        for (i in -3..1) {
            path.quadTo(
                i * w + w / 2 + 0f + offset,
                if (i % 2 == 0) baseLine + 100f else baseLine - 100f,
                i * w + w + 0f + offset,
                baseLine.toFloat()
            )
        }
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(0f, height.toFloat())
        path.close()
        return path
    }

    private var animator: ValueAnimator? = null

    /**
     * Any earlier animator is cancelled so that repeated layouts don't stack endless animators.
     * Offset runs linearly from 0 to the current width every 1000 ms, and each frame posts an
     * invalidate.
     */
    private fun updateXControl() {
        animator?.cancel()
        var va: ValueAnimator
        va = ValueAnimator.ofFloat(0.0f, width.toFloat())
        va.interpolator = LinearInterpolator()
        va.addUpdateListener {
            offset = it.animatedValue as Float
            postInvalidate()
        }
        va.setDuration(1000)
        va.setRepeatCount(ValueAnimator.INFINITE)
        va.start()
        animator = va
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        foo.layout(left, top, right, bottom)
        foo2.layout(left, top, right, bottom)
        updateXControl()
    }

    override fun dispatchDraw(canvas: android.graphics.Canvas) {
        var paint = android.graphics.Paint()
        // The offscreen layer confines the DST_OUT erase in drawCircle to this view's own drawing.
        // Restore then composites the result.
        canvas.saveLayer(
            0f,
            0f,
            canvas.width.toFloat(),
            canvas.height.toFloat(),
            paint
        )
        super.dispatchDraw(canvas)
        drawCircle(canvas)
        canvas.restore()
        // Both layers advance once per drawn frame, after painting.
        foo.updateOffset()
        foo2.updateOffset()
    }

    private fun drawCircle(canvas: Canvas) {
        val path = Path()
        var width = width.toFloat()
        // Two 180° arcs in a width×width square form the full circle, so its diameter follows the
        // width only. Paint's default FILL style makes the circle a solid backdrop.
        path.arcTo(0f, 0f, width, width, 0f, 180f, false)
        path.arcTo(0f, 0f, width, width, 180f, 180f, false)
        paint.color = ctx.getColor(R.color.charade)
        paint.strokeWidth = 20f * 1
        paint.xfermode = null
        canvas.drawPath(path, paint)
        // The second layer is drawn first, in translucent blue, behind the gradient layer.
        paint.color = 0x4dbfff.withAlpha(128)
        foo2.fooDraw(canvas, paint)
        // The gradient runs vertically over the measured height. Null positions spread the three
        // colours evenly.
        var lg =
            LinearGradient(
                0f, 0f,
                0f, measuredHeight.toFloat(), intArrayOf(
                    Color.WHITE,
                    ctx.getColor(R.color.malibu),
                    ctx.getColor(R.color.malibu_2)
                ), null, Shader.TileMode.CLAMP
            );

        paint.setShader(lg);
        foo.fooDraw(canvas, paint)
        // The shader is cleared so the reused paint doesn't carry it into the next frame.
        paint.setShader(null);

        // Square with the circle cut out, used to clear everything outside the circle
        val path2 = Path()
        path2.moveTo(0f, 0f)
        path2.lineTo(0f, width)
        path2.lineTo(width, width)
        path2.lineTo(width, 0f)
        path2.lineTo(0f, 0f)

        path2.arcTo(0f, 0f, width, width, 0f, 180f, false)
        path2.arcTo(0f, 0f, width, width, 180f, 180f, false)

        val p = android.graphics.Paint()
        // DST_OUT removes the layer's pixels wherever path2 is drawn.
        p.xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.DST_OUT)
        canvas.drawPath(path2, p)


        p.color = ctx.getColor(R.color.charade)
        p.xfermode = null
        // The radius is width/2 - 50, so a 50 px ring of the waves stays visible. For example,
        // width 600 gives a disc of radius 250.
        canvas.drawCircle(width / 2F, width / 2F, width / 2f - 50, p)

        p.strokeWidth = 16f
        p
            .style = Paint.Style.STROKE

        p.xfermode = null
        p
            .setAntiAlias(true);
        p.color = Color.WHITE
        // This loop draws 91 ticks with start angles from -86° to 274° in 4° steps. Each tick is a
        // 0.25° arc with a 16 px stroke, inset 32 px from the edge.
        for (i in -90..270 step 4) {
            canvas.drawArc(32F, 32F, width - 32F, width - 32F, 0F + i + 90F - 86F, 1F / 4F, false, p)
        }
    }


}
