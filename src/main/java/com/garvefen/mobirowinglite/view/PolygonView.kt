/*
 * Draws a rowing gauge as a custom View: stacked hexagon layers, a gradient image and a triangular
 * arrow that turn with the stroke rate's offset from a target, the rate number in the middle, and
 * a speed readout on the top edge. setCurrentTempo turns a rate into an angle and a colour band,
 * and moveTo animates the shared arrowDregree field, redrawing on each frame. setCurrentSpeed
 * formats the speed for the current speedType, which a tap inside textRegion toggles. onDraw
 * rebuilds all paints, moves the origin near the bottom centre and draws the layers in a fixed
 * back-to-front order. The draw helpers share the scratch fields xn and yn and the band in
 * changeToRed, and the hit region is clipped by globalRegion, which onSizeChanged creates.
 */
package com.garvefen.mobirowinglite.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Region
import android.graphics.Typeface
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import java.text.DecimalFormat
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import org.jetbrains.anko.sp

/**
 * ctx is kept as a property because drawTextCenter reads a colour resource and an sp size through
 * it; dip2px uses the inherited context instead.
 */
class PolygonView(val ctx: Context) : View(ctx) {
    // 等边多边形的边数
    private val n = 6
    // 多边形中心点到顶点的距离
    private var r = dip2px(100f)

    // 多边形每条边与中心点形成的夹角度数
    private val angle = (360 / n).toFloat()

    // 上面的夹角与下面的夹角角度差值
    private val diff = 10f

    // 控件的宽和高
    private var mWidth = 0
    private var mHeight = 0

    // x1y1 线段1-2终点和起点的坐标
    private var xn = 0f
    private var yn = 0f

    // 六边形中不同边的颜色
    private val mColor1 = -15194057
    private val mColor2 = -15260879
    private val mColor3 = -11476030
    private val mColor4 = -14404795

    // 线的颜色
    private val lineColor = -15260879
    private val lineColorWhite = Color.WHITE
    // 速度线的颜色
    private val lineColorCyan = -11476030
    private val lineColorYello = -13210
    private val lineColorRed = -1879949

    // 文字的颜色
    private val textColorWhite = Color.WHITE
    private val textColorGray = -9663320

    // 多边形画笔
    private var borderPaint1: Paint? = null
    private var borderPaint2: Paint? = null
    private var borderPaint3: Paint? = null
    private var borderPaint4: Paint? = null

    // 线画笔
    private var linePaint: Paint? = null
    private var linePaintWhite: Paint? = null
    private var linePaintCyan: Paint? = null

    // 箭头画笔
    private var arrowPaint: Paint? = null

    // 写字画笔
    private var textPaint: Paint? = null

    // 1:4:3:2:1:1的比例
    private val area = intArrayOf(4, 1, 3, 2, 1, 1)

    // 0:配速 /500m 1:时速 km/h
    private var speedType = 0

    private var textCenterSize = 40
    private var textTargetTempoSize = 12
    private var textSpeedSize = 25
    private val textAlign = 5

    /**
     * Display strings for the centre rate, the speed with its two unit labels, and the target
     * rate; textTargetTempo is set to empty when setCurrentTempo gets -1 as its target.
     */
    private var textCenter = "0"
    private var textSpeed = "00:00"
    private val textSpeedUnit1 = "速度"
    private var textSpeedUnit2 = " /500m"
    private var textTargetTempo = ""
    private val num = 1

    /**
     * Vertical offsets in dp that onDraw applies when placing the gauge origin.
     */
    private var polygonTranslate1 = 28
    private var polygonTranslate2 = 33

    // 箭头参数初始化
    private val strengthColor = -0x7fffff01
    /**
     * Current rotation in degrees, applied to both the arrow and the gradient image; 0 points
     * straight up and positive values turn clockwise on the Android canvas. For a target of -1, or
     * of 0 and above, setCurrentTempo gives angles from -90 to 90.
     */
    private var arrowDregree = 0f
    /**
     * Held so that a new target cancels the animation still running, instead of two animators both
     * writing arrowDregree.
     */
    private var arrowAnimator: ValueAnimator? = null

    // 多边形（地图）参数初始化
    private var mBitmap: Bitmap? = null
    private var mBitmapCyan: Bitmap? = null
    private var mBitmapYello: Bitmap? = null
    private var mBitmapRed: Bitmap? = null
    // 0:青色 1:黄色 2:红色
    private var changeToRed = 0
    private var preChangeToRed = -1

    // 整体区域
    private var globalRegion: Region? = null

    // 速度文字区域
    private var textRegion: Region? = null
    /**
     * One decimal place; for example, 4 m/s times 3.6 gives "14.4".
     */
    private val formatFloat = DecimalFormat("##0.0")
    private val fromAsset: Typeface? = null

    init {
        textCenterSize = 40
        textTargetTempoSize = 12
        textSpeedSize = 25
        polygonTranslate1 = 28
        polygonTranslate2 = 33
        r = dip2px(100f)
        // Only the empty text region is created here; the paints are built on every onDraw.
        initView(context)
    }

    private fun initView(context: Context) {
        textRegion = Region()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        Log.i("rrrrrrrrrrrrrrrr", "" + Math.min(mWidth / 2, mHeight / 2))
        globalRegion = Region(-w, -h, w, h)
    }

    /**
     * The canvas origin is moved to the horizontal centre and near the bottom, and every helper
     * draws around that origin.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Paints are recreated every frame, so colours changed by the line helpers and the
        // typeface set by drawTextCenter start over on each draw.
        initPaint()
        // 将画布移动到中央
        canvas.translate(
            (mWidth / 2).toFloat(),
            (mHeight - dip2px(polygonTranslate1.toFloat()).toDouble() - cos(Math.toRadians(40.0))
                    * (r - dip2px(20f)) / 1.6).toFloat()
        )
        // Example at density 2: r is 200px and r minus 20dp is 160, and 160 / 1.6 times cos 40
        // degrees is about 76.6. The first translate puts the origin at mHeight - 56 - 76.6, and
        // this one moves it down by 66, to about mHeight - 66.6.
        canvas.translate(0f, dip2px(polygonTranslate2.toFloat()).toFloat())

        // Layers are drawn back to front. The large hexagon and its lower marks go first; the
        // canvas then moves up 5dp so the middle and inner layers, spokes, ticks, top line and
        // speed text sit higher, leaving a rim of the large shape visible below.
        drawPolygonLarge(canvas, borderPaint2)
        drawLineCyanBelow(canvas, linePaintCyan)
        canvas.translate(0f, -dip2px(5f).toFloat())

        drawPolygonNormal(canvas, borderPaint3)
        drawPolygonSmall(canvas, borderPaint4)
        drawLine(canvas, linePaint)
        drawLineWhite(canvas, linePaintWhite)
        drawLineCyanAboveAndText(canvas, linePaintCyan)

        // 写字
        drawTextCenter(canvas)
        // Drawn last so the arrow lies over the rotated gradient and the centre text.
        drawArrow(canvas)
    }

    /**
     * Returning true for every event keeps the whole gesture coming to this view; only ACTION_DOWN
     * is acted on.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x.toInt()
                val y = event.y.toInt()

                // textRegion is built from the View's width and height in view coordinates,
                // matching event.x and event.y. A new Region is empty, so taps before the first
                // draw are ignored.
                if (textRegion!!.contains(x, y)) {
                    if (speedType == 0) {
                        speedType = 1
                    } else if (speedType == 1) {
                        speedType = 0
                    }
                    // Only a redraw happens here; textSpeed and its unit are reformatted for the
                    // new speedType on the next setCurrentSpeed call.
                    postInvalidate()
                }
            }
        }
        return true
    }


    /**
     * 画箭头
     *
     * @param canvas
     */
    private fun drawArrow(canvas: Canvas) {
        // Builds a triangle whose tip is currentR straight above the origin and whose base corners
        // sit 7dp closer in, 7 degrees to either side, then rotates it by arrowDregree around the
        // origin. At density 2, currentR is 160 / 2.2, about 72.7px, and arrowR is about 58.7px.
        val startX: Float
        val startY: Float
        var endY: Float
        val endXRightLimit: Float
        val endXLeftLimit: Float
        val path = Path()
        val currentR: Float
        val arrowR: Float
        currentR = ((r - dip2px(20f)) / 2.2).toFloat()
        arrowR = currentR - dip2px(7f)
        //圆上的起始点
        startX = (currentR * cos(Math.toRadians(-90.0))).toFloat()
        startY = (currentR * sin(Math.toRadians(-90.0))).toFloat()
        path.moveTo(startX, startY)
        endXLeftLimit = (arrowR * cos(Math.toRadians(-90 - 7.0))).toFloat()
        endY = (arrowR * sin(Math.toRadians(-90 - 7.0))).toFloat()
        path.lineTo(endXLeftLimit, endY)
        endXRightLimit = (arrowR * cos(Math.toRadians(-90 + 7.0))).toFloat()
        endY = (arrowR * sin(Math.toRadians(-90 + 7.0))).toFloat()
        path.lineTo(endXRightLimit, endY)
        path.close()
        // save and restore keep the rotation from affecting anything drawn later.
        canvas.save()
        canvas.rotate(arrowDregree, 0f, 0f)
        canvas.drawPath(path, arrowPaint!!)
        canvas.restore()
    }

    /**
     * input tempo, set arrow degree and target tempo
     *
     * @param rowingTempo
     * @param recomTempo
     */
    fun setCurrentTempo(rowingTempo: Int, recomTempo: Int) {
        // Without a target (-1), the rate is clamped to 0..40 and 20 maps to 0 degrees, so 30
        // gives (10 / 40) * 180 = 45 degrees. With a target, the rate is clamped to 0..twice the
        // target, so 30 against 24 gives (6 / 48) * 180 = 22.5 degrees. textCenter shows the rate
        // before clamping.
        var degree: Float
        var tempo = rowingTempo
        textCenter = tempo.toString()
        if (recomTempo == -1) {
            if (tempo < 0) {
                tempo = 0
            } else if (tempo > 40) {
                tempo = 40
            }
            textTargetTempo = ""
            val value = (tempo - 20) / 40.0
            degree = (value * 180).toFloat()
        } else {
            if (tempo < 0) {
                tempo = 0
            } else if (tempo > recomTempo * 2) {
                tempo = recomTempo * 2
            }
            textTargetTempo = recomTempo.toString()
            var value: Double
            // A target of 0 clamps the rate to 0 and fixes the angle at 0, which avoids dividing
            // by zero.
            if (recomTempo == 0) {
                degree = 0f
            } else {
                value = (tempo - recomTempo).toDouble() / (recomTempo * 2)
                degree = (value * 180).toFloat()
            }
        }
        // 改变多边形颜色以及多边形内边发光线颜色
        if (degree >= -15 && degree <= 15) {
            changeToRed = 0
        } else if (degree >= -30 && degree <= 30) {
            changeToRed = 1
        } else {
            changeToRed = 2
        }
        // Without a target the band stays 0 whatever the angle, so the 45 degrees from rate 30 is
        // still drawn cyan.
        if (recomTempo == -1) {
            changeToRed = 0
        }
        moveTo(degree)
    }

    /**
     * In pace mode, 4 m/s gives 500 / 4 = 125 seconds, shown as "02:05", and a zero or negative
     * value shows "00:00". Speed mode formats any value as km/h.
     */
    fun setCurrentSpeed(value: Float) {
        if (speedType == 0) {
            // value is taken as metres per second; the pace is the time for 500m as mm:ss.
            if (value > 0) {
                val seconds = (500 / value).toInt()
                textSpeed = String.format("%02d:%02d", seconds / 60, seconds % 60)
            } else {
                textSpeed = "00:00"
            }
            textSpeedUnit2 = " /500m"
        } else if (speedType == 1) {
            textSpeed = formatFloat.format(value * 3.6).toString()
            textSpeedUnit2 = " km/h"
        }
        postInvalidate()
    }

    /**
     * 箭头角度变化展示动画
     *
     * @param degree
     */
    private fun moveTo(degree: Float) {
        // The animation starts from the current arrowDregree rather than the old target, so an
        // interrupted turn continues from where the arrow is; every frame of the 500ms run
        // invalidates the view.
        arrowAnimator?.cancel()
        val valueAnimator = ValueAnimator.ofFloat(arrowDregree, degree)
        arrowAnimator = valueAnimator
        valueAnimator.addUpdateListener { animation ->
            arrowDregree = animation.animatedValue as Float
            postInvalidate()
        }
        valueAnimator.duration = 500
        valueAnimator.start()
    }

    /**
     * 初始化画笔
     */
    private fun initPaint() {
        // 外层最小边
        borderPaint1 = Paint()
        // Each paint is a new object with only anti-aliasing, style, colour and width set; the
        // line helpers then overwrite the cyan line colour according to changeToRed.
        borderPaint1!!.isAntiAlias = true
        borderPaint1!!.style = Paint.Style.FILL
        borderPaint1!!.color = mColor1
        borderPaint1!!.strokeWidth = 3f
        // 右下第二边颜色
        borderPaint2 = Paint()
        borderPaint2!!.isAntiAlias = true
        borderPaint2!!.style = Paint.Style.FILL
        borderPaint2!!.color = mColor2
        borderPaint2!!.strokeWidth = 3f
        // 中间层带有文字的大边
        borderPaint3 = Paint()
        borderPaint3!!.isAntiAlias = true
        borderPaint3!!.color = textColorGray
        borderPaint3!!.style = Paint.Style.FILL
        borderPaint3!!.strokeWidth = 3f
        // 里面最小颜色
        borderPaint4 = Paint()
        borderPaint4!!.isAntiAlias = true
        borderPaint4!!.style = Paint.Style.FILL
        borderPaint4!!.color = mColor4
        borderPaint4!!.strokeWidth = 3f

        // 线画笔
        linePaint = Paint()
        linePaint!!.isAntiAlias = true
        linePaint!!.style = Paint.Style.STROKE
        linePaint!!.color = lineColor
        linePaint!!.strokeWidth = 3f
        // 白线画笔
        linePaintWhite = Paint()
        linePaintWhite!!.isAntiAlias = true
        linePaintWhite!!.style = Paint.Style.STROKE
        linePaintWhite!!.color = lineColorWhite
        linePaintWhite!!.strokeWidth = 6f
        // 划快或者划慢数字线
        linePaintCyan = Paint()
        linePaintCyan!!.isAntiAlias = true
        linePaintCyan!!.style = Paint.Style.STROKE
        linePaintCyan!!.color = lineColorCyan
        linePaintCyan!!.strokeWidth = 8f

        // 写字画笔
        textPaint = Paint()
        textPaint!!.isAntiAlias = true
        textPaint!!.setTypeface(fromAsset)
        // The 40dp size is replaced by each text helper before it measures text.
        textPaint!!.textSize = dip2px(40f).toFloat()
        textPaint!!.color = textColorWhite

        // 箭头画笔
        arrowPaint = Paint()
        arrowPaint!!.isAntiAlias = true
        arrowPaint!!.style = Paint.Style.FILL
        arrowPaint!!.color = Color.WHITE
    }

    /**
     * 正多边形背景
     *
     * @param canvas
     * @param paint
     */
    private fun drawPolygonLarge(canvas: Canvas, paint: Paint?) {
        // Closes the six vertices into a filled hexagon at full radii. With r at 200px and r minus
        // 20dp at 160px (density 2), vertex 3 lands at (-200, 0) and vertex 1 at about (102.8,
        // 122.6).
        val path = Path()
        path.reset()
        var i = 1
        var g: Float
        var radius: Float
        while (i <= n) {
            if (i == 3 || i == 6) {
                radius = r.toFloat()
            } else {
                radius = (r - dip2px(20f)).toFloat()
            }
            when (i) {
                1, 4 -> g = i * angle - diff
                2, 5 -> g = i * angle + diff
                3, 6 -> g = i * angle
                else -> g = 0f
            }

            // Android's y axis points down, so the 50 and 130 degree vertices lie below the origin
            // and the 230 and 310 degree vertices lie above it.
            xn = (radius.toDouble() * cos(Math.toRadians(g.toDouble()))).toFloat()
            yn = (radius.toDouble() * sin(Math.toRadians(g.toDouble()))).toFloat()

            // 获得初始点坐标
            if (i == 1) {
                path.moveTo(xn, yn)
            } else {
                path.lineTo(xn, yn)
            }
            i++
        }
        path.close()
        canvas.drawPath(path, paint!!)
    }


    /**
     * 正多边形背景
     *
     * @param canvas
     * @param paint
     */
    private fun drawPolygonNormal(canvas: Canvas, paint: Paint?) {
        // Uses the same vertices shrunk by 1.1, both as a fill and as the clip for the gradient
        // image, so the image shows only inside this hexagon.
        val path = Path()
        path.reset()
        var i = 1
        var g: Float
        var radius: Float
        while (i <= n) {
            if (i == 3 || i == 6) {
                radius = r.toFloat()
            } else {
                radius = (r - dip2px(20f)).toFloat()
            }
            when (i) {
                1, 4 -> g = i * angle - diff
                2, 5 -> g = i * angle + diff
                3, 6 -> g = i * angle
                else -> g = 0f
            }

            xn = (radius.toDouble() * cos(Math.toRadians(g.toDouble())) / 1.1).toFloat()
            yn = (radius.toDouble() * sin(Math.toRadians(g.toDouble())) / 1.1).toFloat()

            // 获得初始点坐标
            if (i == 1) {
                path.moveTo(xn, yn)
            } else {
                path.lineTo(xn, yn)
            }
            i++
        }
        canvas.save()
        path.close()
        // The clip is set before the rotation below, so the hexagon outline stays fixed while the
        // image turns with arrowDregree.
        canvas.clipPath(path)
        //画图片
        val width = -1.9f * r
        // The image is placed at (-1.9r, -2.2r), and its decode request is twice those magnitudes.
        // At r 200px it starts at (-380, -440) and asks for 760 by 880 pixels; the drawn size is
        // whatever the decoded bitmap measures.
        val height = -2.2f * r
        xn = width
        yn = height
        initBitmapColor(xn, yn)
        // mBitmap is swapped only when the band differs from the previous draw; while the band
        // stays the same, the previous bitmap is kept.
        if (changeToRed == 0 && preChangeToRed != 0) {
            mBitmap = mBitmapCyan
        } else if (changeToRed == 1 && preChangeToRed != 1) {
            mBitmap = mBitmapYello
        } else if (changeToRed == 2 && preChangeToRed != 2) {
            mBitmap = mBitmapRed
        }
        preChangeToRed = changeToRed
        canvas.drawPath(path, paint!!)
        //旋转
        canvas.rotate(arrowDregree, 0f, 0f)
        if (mBitmap != null)
            canvas.drawBitmap(mBitmap!!, xn, yn, paint)
        // Restoring undoes both the clip and the rotation before the next layers are drawn.
        canvas.restore()
    }

    /**
     * Decodes all three gradient images together on the first call; later calls skip decoding, so
     * the request size computed from the first r is the one kept.
     */
    private fun initBitmapColor(x: Float, y: Float) {
        if (mBitmapCyan == null || mBitmapYello == null || mBitmapRed == null) {
            mBitmapCyan = decodeBitmapFromResource(
                R.drawable.gradient_line_cyan,
                x.toInt() * -2,
                y.toInt() * -2
            )
            mBitmapYello = decodeBitmapFromResource(
                R.drawable.gradient_line_yello,
                x.toInt() * -2,
                y.toInt() * -2
            )
            mBitmapRed = decodeBitmapFromResource(
                R.drawable.gradient_line_red,
                x.toInt() * -2,
                y.toInt() * -2
            )
        }
    }

    /**
     * 多边形最里层的小多边形
     *
     * @param canvas
     * @param paint
     */
    private fun drawPolygonSmall(canvas: Canvas, paint: Paint?) {
        // Innermost filled hexagon, with radii divided by 1.6, drawn over the middle layer and its
        // image.
        val path = Path()
        path.reset()
        var i = 1
        var g: Float
        var radius: Float
        while (i <= n) {
            if (i == 3 || i == 6) {
                radius = r.toFloat()
            } else {
                radius = (r - dip2px(20f)).toFloat()
            }
            when (i) {
                1, 4 -> g = i * angle - diff
                2, 5 -> g = i * angle + diff
                3, 6 -> g = i * angle
                else -> g = 0f
            }

            xn = (radius.toDouble() * cos(Math.toRadians(g.toDouble())) / 1.6).toFloat()
            yn = (radius.toDouble() * sin(Math.toRadians(g.toDouble())) / 1.6).toFloat()

            // 获得初始点坐标
            if (i == 1) {
                path.moveTo(xn, yn)
            } else {
                path.lineTo(xn, yn)
            }
            i++
        }
        path.close()
        canvas.drawPath(path, paint!!)
    }

    /**
     * 根据多边形的边数和边长计算每个点的坐标
     *
     * @param canvas
     * @param paint
     */
    private fun drawLine(canvas: Canvas, paint: Paint?) {
        // Draws six separate spokes, each from a vertex of the 1.1 hexagon to the matching vertex
        // of the 1.6 hexagon; the path is reset per vertex so each spoke is stroked once.
        val path = Path()
        var g: Float
        var radius: Float
        var i = 1
        while (i <= n) {
            path.reset() // 清空Path里面所有的内容
            if (i == 3 || i == 6) {
                radius = r.toFloat()
            } else {
                radius = (r - dip2px(20f)).toFloat()
            }

            when (i) {
                1, 4 -> g = i * angle - diff
                2, 5 -> g = i * angle + diff
                3, 6 -> g = i * angle
                else -> g = 0f
            }

            xn = (radius.toDouble() * cos(Math.toRadians(g.toDouble())) / 1.1).toFloat()
            yn = (radius.toDouble() * sin(Math.toRadians(g.toDouble())) / 1.1).toFloat()

            path.moveTo(xn, yn)
            xn = (radius.toDouble() * cos(Math.toRadians(g.toDouble())) / 1.6).toFloat()
            yn = (radius.toDouble() * sin(Math.toRadians(g.toDouble())) / 1.6).toFloat()
            path.lineTo(xn, yn)
            canvas.drawPath(path, paint!!)
            i++
        }
    }

    /**
     * 根据多边形的边数和边长计算每个点的坐标
     *
     * @param canvas
     * @param paint
     */
    private fun drawLineWhite(canvas: Canvas, paint: Paint?) {
        // Only vertices 3 and 6 add segments. The 180-degree corner of the inner hexagon gets a
        // tick from 10dp to 18dp to its right, and the 360-degree corner gets one from 10dp to
        // 18dp to its left, both pointing toward the centre. For the other vertices an empty path
        // is drawn, which paints nothing.
        val path = Path()
        var g: Float
        var radius: Float
        var i = 1
        while (i <= n) {
            path.reset() // 清空Path里面所有的内容
            if (i == 3 || i == 6) {
                radius = r.toFloat()
            } else {
                radius = (r - dip2px(20f)).toFloat()
            }

            when (i) {
                1, 4 -> g = i * angle - diff
                2, 5 -> g = i * angle + diff
                3, 6 -> g = i * angle
                else -> g = 0f
            }

            xn = (radius.toDouble() * cos(Math.toRadians(g.toDouble())) / 1.6).toFloat()
            yn = (radius.toDouble() * sin(Math.toRadians(g.toDouble())) / 1.6).toFloat()

            if (i == 3) {
                path.moveTo(xn + dip2px(10f), yn)
                path.lineTo(xn + dip2px(18f), yn)
            } else if (i == 6) {
                path.moveTo(xn - dip2px(10f), yn)
                path.lineTo(xn - dip2px(18f), yn)
            }
            canvas.drawPath(path, paint!!)
            i++
        }
    }

    /**
     * 根据正多边形的范围画正多边形中间的线
     *
     * @param canvas
     * @param paint
     */
    private fun drawLineCyanAboveAndText(canvas: Canvas, paint: Paint?) {
        // Marks the top edge between vertices 4 (230 degrees) and 5 (310 degrees) at radius r
        // minus 20dp. By symmetry the midpoint has x 0 and y about -0.766 times that radius, plus
        // 2dp, and atan2 of about 0 over a negative x gives about pi, so the 60dp line is
        // horizontal. The canvas is moved to that midpoint so drawTextAbove can lay out text
        // relative to it.
        val path = Path()
        // 画正多边形中间的线，需要设置不同的颜色
        if (changeToRed == 0) {
            paint!!.color = lineColorCyan
        } else if (changeToRed == 1) {
            paint!!.color = lineColorYello
        } else if (changeToRed == 2) {
            paint!!.color = lineColorRed
        }
        path.reset() // 清空Path里面所有的内容
        // 1.先算出多边形边中点的坐标
        var x: Double
        val x1: Float
        val y1: Float
        val x2: Float
        val y2: Float
        x = (4 * angle - diff).toDouble()
        x1 = ((r - dip2px(20f)) * cos(Math.toRadians(x))).toFloat()
        y1 = ((r - dip2px(20f)) * sin(Math.toRadians(x))).toFloat()
        x = (5 * angle + diff).toDouble()
        x2 = ((r - dip2px(20f)) * cos(Math.toRadians(x))).toFloat()
        y2 = ((r - dip2px(20f)) * sin(Math.toRadians(x))).toFloat()
        //计算多边形边中点的坐标
        val cenX = (x1 + x2) / 2
        val cenY = (y1 + y2) / 2 + dip2px(2f)
        canvas.translate(cenX, cenY)
        //获得这条边的斜率
        val k = atan2((y1 - y2).toDouble(), (x1 - x2).toDouble())
        // 取两个点值
        xn = (dip2px(-30f) * cos(k)).toFloat()
        yn = (dip2px(-30f) * sin(k)).toFloat()
        path.moveTo(xn, yn)
        xn = (dip2px(30f) * cos(k)).toFloat()
        yn = (dip2px(30f) * sin(k)).toFloat()
        path.lineTo(xn, yn)
        canvas.drawPath(path, paint!!)

        // 再画字
        drawTextAbove(canvas)

        // The reverse translate has to follow drawTextAbove, because drawTextCenter and drawArrow
        // expect the origin back at the hexagon centre.
        canvas.translate(-cenX, -cenY)
    }

    /**
     * Draws two short marks on the large hexagon: one on the edge from the 0-degree corner at r to
     * the 50-degree vertex, and one on the edge from the 180-degree corner to the 130-degree
     * vertex. Each mark runs from 8dp to 25dp from its edge midpoint, which is shifted 4dp toward
     * the centre on each axis. The marks point toward the side corner, since atan2 is taken of
     * that corner minus the other vertex.
     */
    private fun drawLineCyanBelow(canvas: Canvas, paint: Paint?) {
        val path = Path()
        // 画正多边形中间的线，需要设置不同的颜色
        if (changeToRed == 0) {
            paint!!.color = lineColorCyan
        } else if (changeToRed == 1) {
            paint!!.color = lineColorYello
        } else if (changeToRed == 2) {
            paint!!.color = lineColorRed
        }
        path.reset() // 清空Path里面所有的内容
        // 1.先算出多边形边中点的坐标
        var x: Double
        // 画底下的第一条
        val x1: Float
        val y1: Float
        val x2: Float
        val y2: Float
        x = 0.0
        x1 = (r.toDouble() * cos(Math.toRadians(x))).toFloat()
        y1 = (r.toDouble() * sin(Math.toRadians(x))).toFloat()
        x = (angle - diff).toDouble()
        x2 = ((r - dip2px(20f)) * cos(Math.toRadians(x))).toFloat()
        y2 = ((r - dip2px(20f)) * sin(Math.toRadians(x))).toFloat()
        //计算多边形边中点的坐标
        var cenX = (x1 + x2) / 2 - dip2px(4f)
        var cenY = (y1 + y2) / 2 - dip2px(4f)
        canvas.translate(cenX, cenY)
        //获得这条边的斜率
        var k = atan2((y1 - y2).toDouble(), (x1 - x2).toDouble())
        // 取两个点值
        xn = (dip2px(8f) * cos(k)).toFloat()
        yn = (dip2px(8f) * sin(k)).toFloat()
        path.moveTo(xn, yn)
        // 取两个点值
        xn = (dip2px(25f) * cos(k)).toFloat()
        yn = (dip2px(25f) * sin(k)).toFloat()
        path.lineTo(xn, yn)
        canvas.drawPath(path, paint!!)

        // This is undone before the second mark so that its midpoint is measured from the hexagon
        // centre.
        canvas.translate(-cenX, -cenY)

        path.reset() // 清空Path里面所有的内容
        // 画底下第二条
        val x3: Float
        val y3: Float
        val x4: Float
        val y4: Float
        x = (3 * angle).toDouble()
        x3 = (r.toDouble() * cos(Math.toRadians(x))).toFloat()
        y3 = (r.toDouble() * sin(Math.toRadians(x))).toFloat()
        x = (2 * angle + diff).toDouble()
        x4 = ((r - dip2px(20f)) * cos(Math.toRadians(x))).toFloat()
        y4 = ((r - dip2px(20f)) * sin(Math.toRadians(x))).toFloat()
        //计算多边形边中点的坐标
        cenX = (x3 + x4) / 2 + dip2px(4f)
        cenY = (y3 + y4) / 2 - dip2px(4f)
        canvas.translate(cenX, cenY)
        //获得这条边的斜率
        k = atan2((y3 - y4).toDouble(), (x3 - x4).toDouble())
        // 取两个点值
        xn = (dip2px(8f) * cos(k)).toFloat()
        yn = (dip2px(8f) * sin(k)).toFloat()
        path.moveTo(xn, yn)
        // 取两个点值
        xn = (dip2px(25f) * cos(k)).toFloat()
        yn = (dip2px(25f) * sin(k)).toFloat()
        path.lineTo(xn, yn)
        canvas.drawPath(path, paint)

        canvas.translate(-cenX, -cenY)
    }

    private fun drawTextCenter(canvas: Canvas) {
        val rect = Rect()
        // The rate is centred on the origin, with half its measured width to the left and the
        // baseline half its height below; for example, a 100 by 60 pixel bound gives (-50, 30).
        textPaint!!.color = textColorWhite
        textPaint!!.textSize = dip2px(textCenterSize.toFloat()).toFloat()
        textPaint!!.getTextBounds(textCenter, 0, textCenter.length, rect)
        val textWidth = rect.width().toFloat()
        val textHeight = rect.height().toFloat()
        xn = 0f
        yn = 0f
        xn -= textWidth / 2
        yn += textHeight / 2
        if (textPaint != null) {
            textPaint!!.typeface = Mobi.type
        }
        canvas.drawText(textCenter, xn, yn, textPaint!!)

        textPaint!!.color = textColorGray
        // The target rate is measured at textTargetTempoSize dp but drawn at 13sp. Its baseline is
        // the rate's half height minus 6.5 times its own measured height plus 32 pixels; for
        // example, 30 - 6.5 * 18 + 32 = -55. An empty target draws nothing.
        textPaint!!.textSize = dip2px(textTargetTempoSize.toFloat()).toFloat()
        textPaint!!.getTextBounds(textTargetTempo, 0, textTargetTempo.length, rect)
        val textWidth2 = rect.width().toFloat()
        val textHeight2 = rect.height().toFloat()

        textPaint!!.color = ctx.getColor(R.color.ebony_clay)
        textPaint!!.textSize = ctx.sp(13f).toFloat()
        textPaint!!.strokeWidth = 4f
        xn = -textWidth2 / 2
        yn -= 6.5f * textHeight2
        yn += 32
        canvas.drawText(textTargetTempo, xn, yn, textPaint!!)

        textPaint!!.color = Color.WHITE
        textPaint!!.textSize = ctx.sp(13f).toFloat()
        textPaint!!.strokeWidth = 4f
        xn = -textWidth + 20f
        yn = textHeight
        // "SPM" is placed a fixed 30 pixels left of the origin, with its baseline the rate's full
        // measured height below the origin.
        canvas.drawText("SPM", -30f, yn, textPaint!!)
    }

    /**
     * 画速度文字及单位
     *
     * @param canvas
     */
    private fun drawTextAbove(canvas: Canvas) {
        // Works in the top-edge midpoint frame set by drawLineCyanAboveAndText. The speed is
        // centred at x 0, with its baseline its own height plus 6dp below the edge, and the label
        // goes to its left with a 3dp gap.
        val rect = Rect()
        textPaint!!.color = textColorWhite
        textPaint!!.textSize = dip2px(textSpeedSize.toFloat()).toFloat()
        textPaint!!.getTextBounds(textSpeed, 0, textSpeed.length, rect)
        val textWidth = rect.width().toFloat()
        val textHeight = rect.height().toFloat()
        xn = 0f
        yn = 0f
        xn -= textWidth / 2
        yn += textHeight + dip2px(6f)
        canvas.drawText(textSpeed, xn, yn, textPaint!!)

        textPaint!!.textSize = dip2px(textTargetTempoSize.toFloat()).toFloat()
        textPaint!!.color = textColorGray
        textPaint!!.getTextBounds(textSpeedUnit1, 0, textSpeedUnit1.length, rect)
        val textWidth2 = rect.width().toFloat()
        val textHeight2 = rect.height().toFloat()
        xn -= textWidth2 + dip2px(3f)
        canvas.drawText(textSpeedUnit1, xn, yn, textPaint!!)

        textPaint!!.setTypeface(null)
        textPaint!!.getTextBounds(textSpeedUnit2, 0, textSpeedUnit2.length, rect)
        val textWidth3 = rect.width().toFloat()
        val textHeight3 = rect.height().toFloat()
        // Adding back both widths plus 4dp gives -w/2 - w2 - 3dp + w + w2 + 4dp = w/2 + 1dp. With
        // w = 120 at density 2, the unit starts at x 62.
        xn += textWidth + textWidth2 + dip2px(4f)

        canvas.drawText(textSpeedUnit2, xn, yn, textPaint!!)
        // 画可以触碰的文字区域，用来做点击切换配速和时速
        val path = Path()
        path.reset()// 清空Path里面所有的内容
        path.moveTo(0f, (height / 3).toFloat())
        path.lineTo(0f, (height * 2 / 3).toFloat())
        path.lineTo(width.toFloat(), (height * 2 / 3).toFloat())
        path.lineTo(width.toFloat(), (height / 3).toFloat())
        textRegion!!.setPath(path, globalRegion)
    }

    /**
     * Decodes twice: the bounds-only pass fills outWidth and outHeight without allocating pixels,
     * and the real decode then uses the power-of-two sample size from calculateSampleSize.
     */
    private fun decodeBitmapFromResource(id: Int, reqWidth: Int, reqHeight: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, id, options)
        options.inSampleSize = calculateSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        //创建采样后的图片并返回
        return BitmapFactory.decodeResource(resources, id, options)
    }

    /**
     * Doubles the sample size while half the image, divided by it, still covers the request on
     * both axes. A 2000 by 2400 image with a 760 by 880 request has halves of 1000 by 1200; 1
     * passes, giving 2, and 500 fails, so 2 is returned and the bitmap decodes at 1000 by 1200. A
     * request larger than half the image returns 1.
     */
    private fun calculateSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        Log.i(
            "========",
            "calculateSampleSize reqWidth:" + reqWidth + ",reqHeight:" + reqHeight
        )
        //原始图片的宽，高
        val width = options.outWidth
        val height = options.outHeight
        Log.i("========", "calculateSampleSize width:$width,height:$height")
        //假设采样后宽，高为原始大小的一半
        var inSampleSize = 1

        val halfHeight = height / 2
        val halfWidth = width / 2
        while (halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight) {
            inSampleSize *= 2
            Log.i("========", "calculateSampleSize inSampleSize:$inSampleSize")
        }
        return inSampleSize
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, so positive values round
     * to the nearest pixel; for example, 100dp at density 2.625 is 262.5 + 0.5 = 263.
     */
    fun dip2px(dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
