/*
 * Paints a trapezoid track with two slanted side lanes, moves eight small image children
 * diagonally along those lanes, and bobs two balls up and down beside them. The init block builds
 * an Rx interval ticking every 100 ms but does not subscribe it; onAttachedToWindow subscribes and
 * onDetachedFromWindow disposes, so ticks run only while attached. Each tick passes a phase in [0,
 * 1) to refresh, which stores it and invalidates, and then steps both ball offsets. onDraw reads
 * those values, places every child with layout plus translation, and draws the paths and a bitmap.
 * foo and totalLength find a sub-path, point and tangent angle at a fraction of a path's length.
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
import android.util.Size
import android.view.ViewGroup
import android.widget.ImageView

import com.garvefen.mobirowinglite.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource

class FooGameDDDView(val ctx: Context) : ViewGroup(ctx) {
    private val paint: Paint = Paint()
    /**
     * Fill paint shared by the outer trapezoid and both side lanes.
     */
    private val paint2: Paint = Paint()
    private val paint3: Paint = Paint()
    /**
     * Vertical offsets of the two balls as fractions of height; each pairs with the direction flag
     * below it.
     */
    private var ballProgress = 0F
    private var rBallProgress = 0F
    private var ballAdd = true
    private var rBallAdd = true
    /**
     * Four markers on the left lane; the rys views below mirror them on the right lane.
     */
    private val ys01 = ImageView(ctx)
    private val ys02 = ImageView(ctx)
    private val ys03 = ImageView(ctx)
    private val ys04 = ImageView(ctx)
    private val rys01 = ImageView(ctx)
    private val rys02 = ImageView(ctx)
    private val rys03 = ImageView(ctx)
    private val rys04 = ImageView(ctx)
    private val ball = ImageView(ctx)
    private val rball = ImageView(ctx)
    lateinit var action: (Int) -> Unit
    /**
     * Built once in init; subscribed and disposed by the attach and detach callbacks.
     */
    private lateinit var ticks: Observable<Long>
    private var tickDisposable: Disposable? = null

    init {
        paint.color = ctx.getColor(R.color.wild_blue_yonder)
        paint.style = Paint.Style.FILL
        paint2.color = ctx.getColor(R.color.ebony_clay)
        paint2.style = Paint.Style.FILL
        paint3.color = Color.RED
        paint3.strokeWidth = 10F
        paint3.style = Paint.Style.STROKE
        ys01.imageResource = R.drawable.ic_ys_01
        ys01.layoutParams = LayoutParams(dip(20), dip(24))
        addView(ys01)
        ys02.imageResource = R.drawable.ic_ys_02
        ys02.layoutParams = LayoutParams(dip(20), dip(24))
        addView(ys02)
        ys03.imageResource = R.drawable.ic_ys_03
        ys03.layoutParams = LayoutParams(dip(20), dip(24))
        addView(ys03)
        ys04.imageResource = R.drawable.ic_ys_04
        ys04.layoutParams = LayoutParams(dip(20), dip(24))
        addView(ys04)
        rys01.imageResource = R.drawable.ic_ys_01
        rys01.layoutParams = LayoutParams(dip(20), dip(24))
        addView(rys01)
        rys02.imageResource = R.drawable.ic_ys_02
        rys02.layoutParams = LayoutParams(dip(20), dip(24))
        addView(rys02)
        rys03.imageResource = R.drawable.ic_ys_03
        rys03.layoutParams = LayoutParams(dip(20), dip(24))
        addView(rys03)
        rys04.imageResource = R.drawable.ic_ys_04
        rys04.layoutParams = LayoutParams(dip(20), dip(24))
        addView(rys04)
        ball.imageResource = R.drawable.ic_yq_02ls
        ball.scaleType = ImageView.ScaleType.CENTER_INSIDE
        ball.backgroundResource = R.drawable.ic_yq_01tm
        ball.layoutParams = LayoutParams(dip(26), dip(26))
        rball.imageResource = R.drawable.ic_yq_02ls
        rball.scaleType = ImageView.ScaleType.CENTER_INSIDE
        rball.backgroundResource = R.drawable.ic_yq_01tm
        rball.layoutParams = LayoutParams(dip(26), dip(26))
        addView(ball)
        addView(rball)
        this.setBackgroundColor(ctx.getColor(R.color.oxford_blue))
        // Interval counts t = 0, 1, 2, ...; t % 100 / 100 steps the phase by 0.01 per tick, so one
        // full lap takes 100 ticks, about 10 s. observeOn moves refresh and the state updates onto
        // the main thread.
        ticks = Observable.interval(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(object : io.reactivex.functions.Consumer<Long> {
                override fun accept(t: Long) {
                    refresh((t % 100).toFloat() / 100F)
                    // Moves the offset by 0.1 per tick and flips direction at about 0.3 and about
                    // 0, so it swings between roughly 0 and 0.3 of the height. Both balls start
                    // equal and step the same way, so they move together.
                    if (ballAdd) {
                        ballProgress += 0.1f
                        if (ballProgress >= 0.3f) {
                            ballAdd = false
                        }
                    } else {
                        ballProgress -= 0.1f
                        if (ballProgress <= 0f) {
                            ballAdd = true
                        }
                    }
                    if (rBallAdd) {
                        rBallProgress += 0.1f
                        if (rBallProgress >= 0.3f) {
                            rBallAdd = false
                        }
                    } else {
                        rBallProgress -= 0.1f
                        if (rBallProgress <= 0f) {
                            rBallAdd = true
                        }
                    }
                }
            })
    }

    /**
     * Left empty because onDraw calls layout on every child itself, each centred on the parent
     * origin so its translation gives its centre point.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Dropping any previous subscription first keeps two intervals from driving the view at
        // the same time.
        tickDisposable?.dispose()
        tickDisposable = ticks.subscribe()
    }

    override fun onDetachedFromWindow() {
        tickDisposable?.dispose()
        tickDisposable = null
        super.onDetachedFromWindow()
    }

    /**
     * Lap phase in [0, 1) written by refresh; each marker adds its own offset to it.
     */
    private var progress: Float = 0F

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Outer trapezoid: base from w/4 to 3w/4, top from 3w/8 to 5w/8; at width 800 the base
        // spans 200 to 600 and the top 300 to 500.
        val path = Path()
        path.moveTo(width * 1 / 4F, height.toFloat())
        path.lineTo(width * 3 / 4F, height.toFloat())
        path.lineTo(width * 5 / 8F, 0F)
        path.lineTo(width * 3 / 8F, 0F)
        path.close()
        canvas.drawPath(path, paint2)
        // Inner trapezoid on the same base whose top edge sits at 0.618 of the height and is inset
        // by 0.382·w/8 from each base corner; at 800×400 the top runs about 238 to 562 at y ≈ 247.
        val path2 = Path()
        path2.moveTo(width * 1 / 4F, height.toFloat())
        path2.lineTo(width * 3 / 4F, height.toFloat())
        path2.lineTo(
            width * 3 / 4F - width * (1 - 0.618F) * 1F / 8F,
            1F * height - height * (1 - 0.618F)
        )
        path2.lineTo(
            width * 1 / 4F + width * (1 - 0.618F) * 1F / 8F,
            1F * height - height * (1 - 0.618F)
        )
        path2.close()
        canvas.drawPath(path2, paint)
        // Paired with restore at the end, which undoes the translate applied before the bitmap is
        // drawn.
        canvas.save()
        //左侧道闸
        val path3 = Path()
        // The lane's centre line runs from (0, h) to (w/4, 0), which is exactly the x = w/4·p, y =
        // h·(1 − p) used for the markers, so p = 0 puts a marker at the bottom-left corner and p =
        // 1 at the top.
        path3.moveTo(-1F * width * 1 / 16F, 1F * height)
        path3.lineTo(1F * width * 1 / 16F, 1F * height)
        path3.lineTo(width * 5 / 16F, 0F)
        path3.lineTo(width * 3 / 16F, 0F)
        path3.close()
        canvas.drawPath(path3, paint2)
        // Matches the 20×24 dip LayoutParams set in init, so the laid-out box equals the marker's
        // declared size.
        val ys01Size = Size(context.dip(20), context.dip(24))
        ys01.layout(-ys01Size.width / 2, -ys01Size.height / 2, ys01Size.width / 2, ys01Size.height / 2)
        ys01.translationX = width * 4F / 16 * progress
        ys01.translationY = height * (1F - progress)

        ys02.layout(-ys01Size.width / 2, -ys01Size.height / 2, ys01Size.width / 2, ys01Size.height / 2)
        // Offsets 0, 0.2, 0.5 and 0.8 spread the four markers along the lane; a sum above 1 wraps
        // back, e.g. progress 0.9 + 0.2 = 1.1 becomes 0.1, so a marker leaving the top re-enters
        // at the bottom.
        ys02.translationX = width * 4F / 16 * (progress + 0.2f).let {
            if (progress + 0.2 > 1) it - 1 else it
        }
        ys02.translationY = height * (1F - (progress + 0.2f).let {
            if (progress + 0.2 > 1) it - 1 else it
        })

        ys03.layout(-ys01Size.width / 2, -ys01Size.height / 2, ys01Size.width / 2, ys01Size.height / 2)
        ys03.translationX = width * 4F / 16 * (progress + 0.5f).let {
            if (progress + 0.5 > 1) it - 1 else it
        }
        ys03.translationY = height * (1F - (progress + 0.5f).let {
            if (progress + 0.5 > 1) it - 1 else it
        })

        ys04.layout(-ys01Size.width / 2, -ys01Size.height / 2, ys01Size.width / 2, ys01Size.height / 2)
        ys04.translationX = width * 4F / 16 * (progress + 0.8f).let {
            if (progress + 0.8 > 1) it - 1 else it
        }
        ys04.translationY = height * (1F - (progress + 0.8f).let {
            if (progress + 0.8 > 1) it - 1 else it
        })
        //右侧道闸
        val path4 = Path()
        // Mirror of the left lane whose centre line runs from (w, h) to (3w/4, 0), hence x = w −
        // w/4·p for the right markers.
        path4.moveTo(1F * width * 15 / 16F, 1F * height)
        path4.lineTo(1F * width * 17 / 16F, 1F * height)
        path4.lineTo(width * 13 / 16F, 0F)
        path4.lineTo(width * 11 / 16F, 0F)
        path4.close()
        canvas.drawPath(path4, paint2)
        rys01.layout(-ys01Size.width / 2, -ys01Size.height / 2, ys01Size.width / 2, ys01Size.height / 2)
        // Right markers use offsets 0.75, 0.5, 0.25 and 0, so their spacing differs from the left
        // lane's.
        rys01.translationX = width * 16 / 16F - width * 4F / 16 * (progress + 0.75f).let {
            if (progress + 0.75 > 1) it - 1 else it
        }
        rys01.translationY = height * (1F - (progress + 0.75f).let {
            if (progress + 0.75 > 1) it - 1 else it
        })

        rys02.layout(-ys01Size.width / 2, -ys01Size.height / 2, ys01Size.width / 2, ys01Size.height / 2)
        rys02.translationX = width * 16 / 16F - width * 4F / 16 * (progress + 0.5f).let {
            if (progress + 0.5 > 1) it - 1 else it
        }
        rys02.translationY = height * (1F - (progress + 0.5f).let {
            if (progress + 0.5 > 1) it - 1 else it
        })

        rys03.layout(-ys01Size.width / 2, -ys01Size.height / 2, ys01Size.width / 2, ys01Size.height / 2)
        rys03.translationX = width * 16 / 16F - width * 4F / 16 * (progress + 0.25f).let {
            if (progress + 0.25 > 1) it - 1 else it
        }
        rys03.translationY = height * (1F - (progress + 0.25f).let {
            if (progress + 0.25 > 1) it - 1 else it
        })

        rys04.layout(-ys01Size.width / 2, -ys01Size.height / 2, ys01Size.width / 2, ys01Size.height / 2)
        rys04.translationX = width * 16 / 16F - width * 4F / 16 * progress
        rys04.translationY = height * (1F - progress)

        //球
        val ballSize = Size(context.dip(26), context.dip(26))
        // Ball sits at x = w/8, the left lane's midpoint, and rises from mid-height by
        // ballProgress; at height 400 its centre moves between about y 200 and y 80.
        ball.layout(-ballSize.width / 2, -ballSize.height / 2, ballSize.width / 2, ballSize.height / 2)
        ball.translationX = width * 4F / 16 * 0.5f
        ball.translationY = height * (0.5f - ballProgress)

        rball.layout(-ballSize.width / 2, -ballSize.height / 2, ballSize.width / 2, ballSize.height / 2)
        // 7w/8 is the right lane's midpoint, mirroring the left ball.
        rball.translationX = width * 16 / 16F - width * 4F / 16 * 0.5f
        rball.translationY = height * (0.5f - rBallProgress)

        val bitmap = getBitmapFromVectorDrawable(ctx, R.drawable.ic_ys_home_00_1)
        // Moves the origin to the centre of the inner trapezoid's top edge; the offsets in
        // drawBitmap then centre the bitmap horizontally and stand its bottom edge on that point.
        canvas.translate(width * 0.5F, 1F * height - height * (1 - 0.618F))
        canvas.drawBitmap(bitmap, -bitmap.width / 2F, -1F * (bitmap.height / 1F), null)
        canvas.restore()
    }

    /**
     * Called from each tick; invalidate schedules a redraw in which onDraw reads the stored phase.
     */
    fun refresh(progress: Float) {
        this.progress = progress
        invalidate()
    }

    /**
     * PathMeasure starts on the first contour, and each nextContour call advances to the next, so
     * the loop adds up every contour's length.
     */
    private fun totalLength(path: Path): Float {
        val measure = PathMeasure(path, false)
        var length = measure.length
        while (measure.nextContour()) {
            length += measure.length
        }
        return length
    }

    /**
     * Clamps progress above 1 but not below 0. The loop walks contours, keeping a remaining
     * fraction: with two contours of length 100 and progress 0.75, the first pass asks for
     * distance 150 on contour one and leaves 0.75 − 0.5 = 0.25, the second asks for 50 and leaves
     * −0.25, ending the loop. dst collects each pass's segment; pos and tan come from the final
     * pass.
     */
    fun foo(path: Path, progress: Float): Triple<Path, PointF, Float> {
        val dst = Path()
        val pos = FloatArray(2) { 0F }
        val tan = FloatArray(2) { 0F }
        val matrix = Matrix()
        //总长度
        val totalLength = totalLength(path)
        var progress1 = if (progress > 1) 1F else progress
        //创建一个PathMeasure
        val measure = PathMeasure(path, false)
        do {
            val length = progress1 * totalLength
            //getSegment()，截取一段path保存到dst中
            measure.getSegment(0F, length.toFloat(), dst, true)
            //获取这段path的数据矩阵
            measure.getMatrix(length.toFloat(), matrix, 0)
            //获取这段path的当前点的位置数据
            measure.getPosTan(length.toFloat(), pos, tan)
            progress1 -= measure.length / totalLength
            // Stops after the last contour even if some fraction is left over.
            if (!measure.nextContour()) break
        } while (progress1 * totalLength > 0)
        // Converts the final tangent to degrees; a tangent of (0, 1) gives 90, and results lie in
        // (−180, 180].
        val angle = Math.atan2(tan[1].toDouble(), tan[0].toDouble()) * 180.0 / Math.PI
        return Triple(dst, PointF(pos[0], pos[1]), angle.toFloat())
    }
}
