/*
 * Draws a fixed-size rolling line chart where values from 0 to 1 map from the bottom to the top of
 * a 111dp by 68dp area, smoothed with quadratic curves and filled underneath with a fading
 * vertical gradient. refresh appends a value, trims the window, rebuilds both paths through
 * updatePath and invalidates. onDraw paints the curve, its fill and a white marker at the newest
 * point. generateBackground freezes the curve in a fainter colour as a bitmap that onDraw later
 * installs as the background, then empties the data.
 */
package com.garvefen.sport.ui.widget

import timber.log.Timber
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
import org.jetbrains.anko.dip
import org.jetbrains.anko.backgroundDrawable
import kotlin.math.abs

class FView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * Held by reference, so the list passed to the secondary constructor is the same one that
     * refresh and generateBackground mutate.
     */
    var graphValues: MutableList<Double> = mutableListOf()

    private var count = 15

    /**
     * Runs after the init block has already built a path from the empty default list, so the path
     * is rebuilt for the supplied values.
     */
    constructor(context: Context, graphValues: MutableList<Double>) : this(context) {
        this.graphValues = graphValues
        updatePath()
    }

    /**
     * These private sizes shadow View's width and height, so all drawing uses these fixed dp sizes
     * rather than the laid-out size.
     */
    private val height = context.dip(68)    //背景高度
    private val width = context.dip(111f)     //背景宽度
    private val lineHeight = context.dip(45)


    private val paint = Paint()
    private val shadowPaint = Paint()


    private var lineX = context.dip(0).toFloat()    //折线开始的位置
    private var minX = 10000f

    private var minY = 10000f

    private var path = Path()
    private var shadowPath = Path()

    private var curveNow = Color.rgb(59, 202, 242)
    private var curveLast = Color.argb(85, 59, 202, 242)

    private var shadowStartColor = Color.argb(85, 59, 202, 242)
    private var shadowEndColor = Color.argb(20, 59, 202, 242)

    private var backBitmap = Bitmap.createBitmap(
        width.toInt(),
        height.toInt(), Bitmap.Config.ARGB_8888
    )


    private var backDrawable: Drawable? = null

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

    private fun midPoint(p1: PointF, p2: PointF): PointF {
        return PointF((p1.x + p2.x) / 2, (p1.y + p2.y) / 2)
    }

    private fun updatePath() {
        // Divides the width into at least 15 slots, or more if the list is longer, so every value
        // fits; width * (index + 1) / count is integer arithmetic, so x positions are whole
        // pixels.
        var count = maxOf(
            graphValues.size,
            count
        )

        path.reset()

        var p = PointF(8f, height.toFloat())
        path.moveTo(p.x, p.y)

        graphValues.forEachIndexed { index, v ->

            var now = PointF((width * (index + 1) / count).toFloat(), maxOf(0f, (height) * (1f - v.toFloat())))

            if (index == 0) {
                p.y = now.y
            }

            var mid = midPoint(now, p)
            // The previous point is the control and the midpoint is the end, so the curve bends
            // toward each value without passing through it and stops at the midpoint before the
            // last one.
            path.quadTo(p.x, p.y, mid.x, mid.y)
            Timber.d("%f-%f-%f-%f", p.x, p.y, mid.x, mid.y)

            p = now
        }
        //闭合
        path.lineTo(width * (graphValues.size - 0.5f) / count, height.toFloat())

        //更新阴影
        minY = if (p.y < abs(minY)) {
            p.y
        } else {
            abs(minY)
        }

        // x0 equals x1, so the gradient is purely vertical, from minY down to the bottom; lineX
        // here still holds the value from the previous update.
        shadowPaint.setShader(
            LinearGradient(
                lineX,
                minY,
                lineX,
                height.toFloat(),
                shadowStartColor,
                shadowEndColor,
                Shader.TileMode.CLAMP
            )
        )

        minX = if (lineX < abs(minX)) {
            lineX
        } else {
            abs(minX)
        }
        lineX = width * (graphValues.size - 0.5f) / count
        shadowPath.reset()
        shadowPath.set(path)
        // close joins the end back to the start at (8, height), turning the curve into the area
        // beneath it for the fill.
        shadowPath.close()
    }

    fun generateBackground() {
        backBitmap = Bitmap.createBitmap(
            width.toInt(),
            height.toInt(), Bitmap.Config.ARGB_8888
        )
        var canvas = Canvas(backBitmap)
        // onDraw sets curveNow again every frame, so this fainter colour only affects the
        // snapshot.
        paint.color = curveLast

        canvas.drawPath(path, paint)
        canvas.drawPath(shadowPath, shadowPaint)

        backDrawable = BitmapDrawable(resources, backBitmap)

        // Appends a 0 and rebuilds before the list is cleared, so the path keeps that build until
        // the next refresh.
        refresh(0.0)

        minY = 10000f
        graphValues.clear()
    }

    //刷新数据
    fun refresh(value: Double) {
        graphValues.add(value)
        // Only one value is removed per call, so a list supplied longer than count stays longer.
        if (graphValues.size > count) {
            graphValues.removeAt(0)
        }
        updatePath()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = curveNow
        canvas.drawPath(path, paint)

        canvas.drawPath(shadowPath, shadowPaint)


        // The marker is drawn only while lineX differs from abs(minX); the snapshot becomes the
        // background only when they are equal.
        if (lineX != abs(minX)) {
            paint.color = Color.WHITE
            canvas.drawLine(lineX, (height - lineHeight).toFloat(), lineX, height.toFloat(), paint)

            canvas.drawCircle(lineX, (height - lineHeight).toFloat(), 0.1f, paint)
        }
        // Copying to a local value lets the nullable property be smart-cast.
        val backDrawable = backDrawable
        if (backDrawable != null && lineX == abs(minX)) {
            backgroundDrawable = backDrawable
        }
    }
}
