/*
 * Draws an animated perspective court: onDraw paints trapezoids on the canvas and places eight
 * 20x24dp icon views and two 26dp ball views by translation. A 100 ms RxJava interval drives the
 * motion, delivered on the main thread. Each tick calls refresh with a fraction that cycles from 0
 * to 0.99 every 100 ticks, which stores progress and invalidates, and also bounces the two ball
 * offsets between 0 and about 0.3. The interval is subscribed only while the view is attached to a
 * window, and child placement happens inside onDraw rather than onLayout.
 */
package com.garvefen.sport.ui.play

import org.jetbrains.anko.dip
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.Size
import android.view.ViewGroup
import android.widget.ImageView
import com.garvefen.sport.R
import com.garvefen.sport.ui.widget.getBitmapFromVectorDrawable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class FooGameDDDView(val ctx: Context) : ViewGroup(ctx) {
    /**
     * Shared between refresh, which writes it, and onDraw, which reads it; from the ticker it
     * stays in 0..0.99.
     */
    private var progress = 0f

    /**
     * Vertical offset of each ball as a fraction of height. Both start at 0 and step identically,
     * so the two balls always move in lockstep.
     */
    private var ballProgress = 0f
    private var rBallProgress = 0f

    /**
     * paint fills the lighter inner area and paint2 the darker court and lane strips.
     */
    private val paint = Paint()
    private val paint2 = Paint()
    private val paint3 = Paint()

    /**
     * Direction flags for the bounce: true while the offset grows, false while it shrinks.
     */
    private var ballAdd = true
    private var rBallAdd = true

    /**
     * A cold Observable: nothing ticks until onAttachedToWindow subscribes to it.
     */
    private lateinit var ticks: Observable<Long>
    /**
     * Null whenever no subscription is live; the null check in onAttachedToWindow relies on this
     * to avoid subscribing twice.
     */
    private var ticker: Disposable? = null

    init {
        paint.color = ctx.getColor(R.color.wild_blue_yonder)
        paint.style = Paint.Style.FILL
        paint2.color = ctx.getColor(R.color.ebony_clay)
        paint2.style = Paint.Style.FILL
        paint3.color = 0xFFFF0000.toInt()
        paint3.strokeWidth = 10f
        paint3.style = Paint.Style.STROKE
    }

    /**
     * The four ys views run up the left lane. The four rys views below reuse the same drawables
     * and size for the right lane.
     */
    private val ys01 = ImageView(ctx).apply {
        setImageResource(R.drawable.ic_ys_01)
        layoutParams = LayoutParams(
            context.dip(20),
            context.dip(24)
        )
    }

    private val ys02 = ImageView(ctx).apply {
        setImageResource(R.drawable.ic_ys_02)
        layoutParams = LayoutParams(
            context.dip(20),
            context.dip(24)
        )
    }

    private val ys03 = ImageView(ctx).apply {
        setImageResource(R.drawable.ic_ys_03)
        layoutParams = LayoutParams(
            context.dip(20),
            context.dip(24)
        )
    }

    private val ys04 = ImageView(ctx).apply {
        setImageResource(R.drawable.ic_ys_04)
        layoutParams = LayoutParams(
            context.dip(20),
            context.dip(24)
        )
    }

    private val rys01 = ImageView(ctx).apply {
        setImageResource(R.drawable.ic_ys_01)
        layoutParams = LayoutParams(
            context.dip(20),
            context.dip(24)
        )
    }

    private val rys02 = ImageView(ctx).apply {
        setImageResource(R.drawable.ic_ys_02)
        layoutParams = LayoutParams(
            context.dip(20),
            context.dip(24)
        )
    }

    private val rys03 = ImageView(ctx).apply {
        setImageResource(R.drawable.ic_ys_03)
        layoutParams = LayoutParams(
            context.dip(20),
            context.dip(24)
        )
    }

    private val rys04 = ImageView(ctx).apply {
        setImageResource(R.drawable.ic_ys_04)
        layoutParams = LayoutParams(
            context.dip(20),
            context.dip(24)
        )
    }

    /**
     * CENTER_INSIDE keeps the foreground image inside the 26dp square drawn over its background
     * drawable.
     */
    private val ball = ImageView(ctx).apply {
        setImageResource(R.drawable.ic_yq_02ls)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        setBackgroundResource(R.drawable.ic_yq_01tm)
        layoutParams = LayoutParams(
            context.dip(26),
            context.dip(26)
        )
    }

    private val rball = ImageView(ctx).apply {
        setImageResource(R.drawable.ic_yq_02ls)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        setBackgroundResource(R.drawable.ic_yq_01tm)
        layoutParams = LayoutParams(
            context.dip(26),
            context.dip(26)
        )
    }

    /**
     * Runs after the property initializers above it, so every child view already exists here. Add
     * order sets draw order, so the two balls are drawn over the icons.
     */
    init {
        addView(ys01)
        addView(ys02)
        addView(ys03)
        addView(ys04)

        addView(rys01)
        addView(rys02)
        addView(rys03)
        addView(rys04)

        addView(ball)
        addView(rball)
        setBackgroundColor(ctx.getColor(R.color.oxford_blue))

        // interval emits on a background scheduler, so observeOn moves refresh, invalidate and the
        // field updates onto the main thread.
        ticks = Observable.interval(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Tick 0 gives 0, tick 50 gives 0.5, tick 99 gives 0.99 and tick 100 wraps to 0,
                // so one full cycle takes 10 seconds.
                refresh((it % 100) / 100f)
                // Steps the offset by 0.1 per tick, turning at about 0.3 and at 0. The >= and <=
                // tests let the float sum turn even if it misses 0.3 or 0 exactly.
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
    }

    /**
     * PathMeasure starts on the first contour, and each nextContour call adds the next contour's
     * length until none remain.
     */
    private fun totalLength(path: Path): Float {
        val measure = PathMeasure(path, false)
        var total = measure.length
        while (measure.nextContour()) {
            total += measure.length
        }
        return total
    }

    /**
     * Returns the prefix of path up to progress times its total length, with the point reached and
     * the tangent angle there in degrees. Values above 1 are clamped. Each loop pass takes a
     * segment of the current contour, appends it to dstPath and subtracts that contour's share.
     * Example: two 100-long contours with progress 0.75 give stopD 150, which clamps to all of
     * contour one; progress drops to 0.25, then 50 of contour two is taken and the loop ends.
     */
    fun foo(path: Path, progress: Float): Triple<Path, PointF, Float> {
        var progress = progress
        val totalLength = totalLength(path)
        if (progress > 1f) {
            progress = 1f
        }
        //截取之后的结果
        val dstPath = Path()
        val pathMeasure = PathMeasure(path, false)
        val matrix = Matrix()
        val pos = floatArrayOf(0f, 0f)
        val tan = floatArrayOf(0f, 0f)
        do {
            val stopD = progress * totalLength
            pathMeasure.getSegment(0f, stopD, dstPath, true)
            pathMeasure.getMatrix(stopD, matrix, 0)
            pathMeasure.getPosTan(stopD, pos, tan)
            progress -= pathMeasure.length / totalLength
            if (!pathMeasure.nextContour()) break
        } while ((progress * totalLength) > 0)
        // atan2 of the tangent gives 0 degrees along +x; on screen, where y grows downward, 90
        // points down.
        val degrees = Math.atan2(tan[1].toDouble(), tan[0].toDouble()) * 180 / Math.PI
        return Triple(dstPath, PointF(pos[0], pos[1]), degrees.toFloat())
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val context = context
        // Dark court narrowing from width/4..3width/4 at the bottom to 3/8..5/8 at the top; with
        // width 800 that is 200..600 narrowing to 300..500.
        canvas.drawPath(
            Path().apply {
                moveTo(1 * width / 4f, height.toFloat())
                lineTo(3 * width / 4f, height.toFloat())
                lineTo(5 * width / 8f, 0f)
                lineTo(3 * width / 8f, 0f)
                close()
            },
            paint2
        )
        // Lighter lower part up to y = 0.618 of height, with sides on the court's slanted edges.
        // With 800x1000 the top edge runs 238.2..561.8 at y 618, exactly where the court sides
        // are.
        canvas.drawPath(
            Path().apply {
                moveTo(1 * width / 4f, height.toFloat())
                lineTo(3 * width / 4f, height.toFloat())
                lineTo(
                    3 * width / 4f - (width * (1 - 0.618f)) * 1 / 8f,
                    height * 1f - height * (1 - 0.618f)
                )
                lineTo(
                    1 * width / 4f + (width * (1 - 0.618f)) * 1 / 8f,
                    height * 1f - height * (1 - 0.618f)
                )
                close()
            },
            paint
        )
        // Paired with restore at the end, so the translate before drawBitmap does not carry into
        // the next frame.
        canvas.save()
        // Left lane strip whose center line runs from x 0 at the bottom to width/4 at the top.
        canvas.drawPath(
            Path().apply {
                moveTo(-width * 1 / 16f, height * 1f)
                lineTo(width * 1 / 16f, height * 1f)
                lineTo(width * 5 / 16f, 0f)
                lineTo(width * 3 / 16f, 0f)
                close()
            },
            paint2
        )
        // Laying each child out around the origin makes its translation the position of its
        // center.
        var size = Size(context.dip(20), context.dip(24))
        ys01.layout(
            -size.width / 2,
            -size.height / 2,
            size.width / 2,
            size.height / 2
        )
        // Follows the lane center line from the bottom at progress 0 to the top at 1. With
        // 800x1000 and progress 0.5 the center is at (100, 500).
        ys01.translationX = width * 4f / 16f * progress
        ys01.translationY = height * (1 - progress)

        // Phase offsets wrapped back into range, e.g. progress 0.9 gives p2 1.1, which becomes
        // 0.1. The left lane uses offsets 0, 0.2, 0.5 and 0.8.
        var p2 = progress + 0.2f
        if (progress + 0.2 > 1) {
            p2 -= 1
        }
        var p3 = progress + 0.5f
        if (progress + 0.5 > 1) {
            p3 -= 1
        }
        var p4 = progress + 0.8f
        if (progress + 0.8 > 1) {
            p4 -= 1
        }

        ys02.layout(
            -size.width / 2,
            -size.height / 2,
            size.width / 2,
            size.height / 2
        )
        ys02.translationX = width * 4f / 16f * p2
        ys02.translationY = height * (1 - p2)

        ys03.layout(
            -size.width / 2,
            -size.height / 2,
            size.width / 2,
            size.height / 2
        )
        ys03.translationX = width * 4f / 16f * p3
        ys03.translationY = height * (1 - p3)

        ys04.layout(
            -size.width / 2,
            -size.height / 2,
            size.width / 2,
            size.height / 2
        )
        ys04.translationX = width * 4f / 16f * p4
        ys04.translationY = height * (1 - p4)
        // Right lane strip mirroring the left one, its center line running from x = width at the
        // bottom to 3width/4 at the top.
        canvas.drawPath(
            Path().apply {
                moveTo(15 * width / 16f, height * 1f)
                lineTo(17 * width / 16f, height * 1f)
                lineTo(13 * width / 16f, 0f)
                lineTo(11 * width / 16f, 0f)
                close()
            },
            paint2
        )

        // The right lane uses evenly spaced offsets 0, 0.25, 0.5 and 0.75.
        var p5 = progress + 0.25f
        if (progress + 0.25 > 1) {
            p5 -= 1
        }
        var p6 = progress + 0.5f
        if (progress + 0.5 > 1) {
            p6 -= 1
        }
        var p7 = progress + 0.75f
        if (progress + 0.75 > 1) {
            p7 -= 1
        }

        rys01.layout(
            -size.width / 2,
            -size.height / 2,
            size.width / 2,
            size.height / 2
        )
        // Mirror of the left formula: x = width - width/4 times phase.
        rys01.translationX = (width * 16 / 16f - width * 4 / 16f * p7)
        rys01.translationY = height * (1 - p7)

        rys02.layout(
            -size.width / 2,
            -size.height / 2,
            size.width / 2,
            size.height / 2
        )
        rys02.translationX = (width * 16 / 16f - width * 4 / 16f * p6)
        rys02.translationY = height * (1 - p6)

        rys03.layout(
            -size.width / 2,
            -size.height / 2,
            size.width / 2,
            size.height / 2
        )
        rys03.translationX = (width * 16 / 16f - width * 4 / 16f * p5)
        rys03.translationY = height * (1 - p5)

        rys04.layout(
            -size.width / 2,
            -size.height / 2,
            size.width / 2,
            size.height / 2
        )
        rys04.translationX = (width * 16 / 16f - width * 4 / 16f * progress)
        rys04.translationY = height * (1 - progress)
        size = Size(context.dip(26), context.dip(26))
        ball.layout(
            -size.width / 2,
            -size.height / 2,
            size.width / 2,
            size.height / 2
        )
        // x = width/8 is the lane center at mid height. With ballProgress 0.3 the ball sits at 0.2
        // of height, 0.3 above the middle.
        ball.translationX = width * 4 / 16f * 0.5f
        ball.translationY = height * (0.5f - ballProgress)

        rball.layout(
            -size.width / 2,
            -size.height / 2,
            size.width / 2,
            size.height / 2
        )
        // Mirrored on the right lane at 7width/8.
        rball.translationX = width * 16 / 16f - width * 4 / 16f * 0.5f
        rball.translationY = height * (0.5f - rBallProgress)
        val bitmap = getBitmapFromVectorDrawable(ctx, R.drawable.ic_ys_home_00_1)
        // Moves the origin to the middle of the inner area's top edge. The bitmap is offset by its
        // full height and half its width, so its bottom center sits there.
        canvas.translate(width * 0.5f, height * 1f - height * (1 - 0.618f))
        canvas.drawBitmap(
            bitmap,
            -(bitmap.width) / 2f,
            -(bitmap.height) / 1f,
            null
        )
        canvas.restore()
    }

    /**
     * Left empty because every child is laid out inside onDraw.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (ticker == null) {
            ticker = ticks.subscribe()
        }
    }

    /**
     * Clearing ticker lets a later attach resubscribe; the new interval counts from tick 0, so
     * progress restarts at 0.
     */
    override fun onDetachedFromWindow() {
        ticker?.dispose()
        ticker = null
        super.onDetachedFromWindow()
    }

    /**
     * Only stores the value and schedules a redraw; the views move on the next onDraw.
     */
    fun refresh(progress: Float) {
        this.progress = progress
        invalidate()
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var action: (Int) -> Unit
}
