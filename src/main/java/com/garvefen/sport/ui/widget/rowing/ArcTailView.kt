/*
 * Draws a rowing animation on a ring: two stroked arcs grow out from the top, two tail images
 * slide down quarter-circle paths on each side, and two mirrored line images swing about the
 * centre. While the view is attached, a draw listener reads CalculateRowingParams.currentArmsRatio
 * before each frame into mCurAnimValue and progress, and onDraw turns those into arc sweeps, path
 * positions, swing angles and paint alpha. All geometry comes from circleWidth and roundWidth:
 * initView builds the ovals, paths, measures and bitmaps once, and setCircleWidth and
 * setRoundWidth rebuild them. A single Paint is shared by every drawing step, and onDraw resets
 * its shader, stroke width and alpha each frame.
 */
package com.garvefen.sport.ui.widget.rowing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import com.garvefen.sport.R
import com.garvefen.sport.ui.main.CalculateRowingParams
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.core.content.ContextCompat

class ArcTailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var paint: Paint? = null
    private val colors = intArrayOf(-47559, -3287789, -12787873)
    private var sweepGradient: SweepGradient? = null
    private var mScanningLineBmp: Bitmap? = null
    /**
     * Radius of the ring's stroke centreline, on which both tail paths lie.
     */
    private var mTailRadius = 0
    private var mInitScanAngle = 0
    /**
     * Angles are in degrees as Android arcs use them: 0 points right and positive turns clockwise,
     * so -90 is the top, -45 the upper right and -135 the upper left.
     */
    private var mInitTopAngle = 0
    private var mInitRightTopAngle = 0
    private var mInitLeftTopAngle = 0
    private var mLeftTailPath: Path? = null
    private var mRightTailPath: Path? = null
    private var mTailLeftMatrix: Matrix? = null
    private var mTailRightMatrix: Matrix? = null
    private var mRightTailPathMeasure: PathMeasure? = null
    private var mLeftTailPathMeasure: PathMeasure? = null
    private var mTailOval: RectF? = null
    private var mLeftTailBmp: Bitmap? = null
    private var mRightTailBmp: Bitmap? = null
    /**
     * Filled by PathMeasure.getPosTan for each tail in turn; the two tails share these arrays, so
     * each tail must use them before the next call.
     */
    private lateinit var mPos // 当前点的实际位置
            : FloatArray
    private lateinit var mTan // 当前点的tangent值,用于计算图片所需旋转的角度
            : FloatArray
    /**
     * Sits 20dp inside the tail radius, so the scanning arcs run inside the ring.
     */
    private var mScanningRadius = 0
    private var mScanningOval: RectF? = null
    /**
     * Animation fraction, used as the fraction of path length, as the swing amount and as alpha.
     */
    private var mCurAnimValue = 0f

    private var circleCenter = 0
    private var circleWidth = 0
    private val roundBackgroundColor: Int
    private var roundWidth = 0f

    private var progress: Float = 0f

    init {
        // With no attribute, the circle width is 220dp but the round width is a raw 40 pixels,
        // because getDimension's default is not scaled.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircularRing)
        circleWidth = array.getDimensionPixelOffset(R.styleable.CircularRing_circleWidth, dp2px(220))
        roundBackgroundColor =
            array.getColor(R.styleable.CircularRing_roundColor, -0x222223)
        roundWidth = array.getDimension(R.styleable.CircularRing_circleRoundWidth, 40f)
        colors[0] = array.getColor(R.styleable.CircularRing_circleColor1, 842311679)
        colors[1] = array.getColor(R.styleable.CircularRing_circleColor2, -13326337)
        colors[2] = array.getColor(R.styleable.CircularRing_circleColor3, 842311679)
        array.recycle()
        // Needs circleWidth, roundWidth and colors already read, since all geometry and the
        // gradient come from them.
        initView()
    }

    fun getCircleWidth(): Int {
        return circleWidth
    }

    /**
     * Example: width 600 with round width 40 gives circleCenter 300, tail radius 280, and at
     * density 2 a scanning radius of 240, so the line bitmap is 260 pixels wide.
     */
    fun setCircleWidth(circleWidth: Int) {
        this.circleWidth = circleWidth
        circleCenter = circleWidth / 2
        // Clamping to circleCenter keeps the tail radius at least half of circleCenter.
        if (roundWidth > circleCenter) {
            roundWidth = circleCenter.toFloat()
        }
        // Must follow the circleCenter update, as setRoundWidth rebuilds the tail oval and paths
        // from it.
        setRoundWidth(roundWidth)
        mScanningRadius =
            (circleCenter - (roundWidth / 2)).toInt() - dp2px(20)
        mScanningOval?.set(
            (circleCenter - mScanningRadius).toFloat(),
            (circleCenter - mScanningRadius).toFloat(),
            (circleCenter + mScanningRadius).toFloat(),
            (circleCenter + mScanningRadius).toFloat()
        )
        // Reloading from the drawable rather than rescaling the current bitmap keeps repeated
        // resizes from compounding scaling loss.
        val lineBmp = getBitmapFromDrawable(context, R.drawable.sport_ic_scanning_line)
        mScanningLineBmp = zoomImg(
            lineBmp,
            (mScanningRadius + roundWidth / 2).toInt(),
            lineBmp.height
        )
        sweepGradient = SweepGradient(
            (this.circleWidth / 2).toFloat(),
            (this.circleWidth / 2).toFloat(), colors, null
        )
        val matrix = Matrix() // start the gradient at the top
        matrix.setRotate(-90f, this.circleWidth / 2f, this.circleWidth / 2f)
        sweepGradient!!.setLocalMatrix(matrix)
    }

    /**
     * Only the tail geometry and stroke width follow this call; the scanning oval and line bitmap
     * are sized in setCircleWidth and initView.
     */
    fun setRoundWidth(roundWidth: Float) {
        this.roundWidth = roundWidth
        if (roundWidth > circleCenter) {
            this.roundWidth = circleCenter.toFloat()
        }
        // The stroke is centred on this radius, so its outer edge touches the view edge at
        // circleCenter.
        mTailRadius = (circleCenter - this.roundWidth / 2).toInt()
        mTailOval?.apply {
            left = (circleCenter - mTailRadius).toFloat()
            right = (circleCenter + mTailRadius).toFloat()
            bottom = (circleCenter + mTailRadius).toFloat()
            top = (circleCenter - mTailRadius).toFloat()
        }
        mTailOval?.let { oval ->
            mLeftTailPath?.apply {
                reset()
                // The left path runs counter-clockwise from the upper left (-135) down to the
                // lower left (-225); the right one runs clockwise from -45 to 45.
                addArc(oval, mInitLeftTopAngle.toFloat(), -90f)
            }
            mRightTailPath?.apply {
                reset()
                addArc(oval, mInitRightTopAngle.toFloat(), 90f)
            }
        }
        // PathMeasure reads the path when setPath is called, so it must be reset after the paths
        // change.
        mLeftTailPathMeasure?.setPath(mLeftTailPath, false)
        mRightTailPathMeasure?.setPath(mRightTailPath, false)
        paint?.strokeWidth = this.roundWidth
        invalidate()
    }

    /**
     * Synchronized with postInvalidate, so it can be called from a thread other than the UI
     * thread.
     */
    @Synchronized
    fun setProgress(progress: Float) {
        this.progress = progress
        this.postInvalidate()
    }

    // Dp 2 px
    private fun dp2px(dpValue: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Each side gets a fixed 45 degree arc out from the top plus an arc from the 45 degree mark
     * whose sweep is progress times 0.9; at progress 50 that is 45 more degrees, at 100 a full
     * quarter.
     */
    private fun drawScanningArc(canvas: Canvas) {
        val scanningOval = mScanningOval
        val paint = paint
        if (scanningOval == null || paint == null) return
        canvas.drawArc(
            scanningOval,
            mInitTopAngle.toFloat(),
            mInitScanAngle.toFloat(),
            false,
            paint
        )
        canvas.drawArc(
            scanningOval,
            mInitRightTopAngle.toFloat(),
            (progress * 1.8 * 1 / 2).toFloat(),
            false,
            paint
        )
        // Negative sweeps draw the left-side arcs counter-clockwise, mirroring the right side.
        canvas.drawArc(
            scanningOval,
            mInitTopAngle.toFloat(),
            -mInitScanAngle.toFloat(),
            false,
            paint
        )
        canvas.drawArc(
            scanningOval,
            mInitLeftTopAngle.toFloat(),
            (-(progress * 1.8 * 1 / 2)).toFloat(),
            false,
            paint
        )
    }

    // draw scanning line
    private fun drawScanningLine(canvas: Canvas) {
        // At mCurAnimValue 0.5 the angle is 0.
        val degrees = 45 * (1 - mCurAnimValue * 2) // rotate degrees : 45 -> -45
        var matrix = Matrix()
        mScanningLineBmp!!.apply {
            // The first copy pivots on its bottom-right corner and is shifted so that corner lands
            // at the centre x, one bitmap height below centre y, so it reaches out to the left.
            matrix.postRotate(degrees, width.toFloat(), height.toFloat()) // rotate the line image
            matrix.postTranslate(
                mScanningOval!!.centerX() - width,
                mScanningOval!!.centerY()
            )
            canvas.drawBitmap(this, matrix, paint)
            matrix = Matrix()
            // Turning the second copy 180 degrees and swinging it by the negated angle about its
            // bottom-left corner makes it mirror the first, reaching right.
            matrix.postRotate(
                180f,
                width.toFloat() / 2,
                height.toFloat() / 2
            ) // rotate the line image
            matrix.postRotate(-degrees, 0f, height.toFloat())
            matrix.postTranslate(
                mScanningOval!!.centerX(),
                mScanningOval!!.centerY()
            )
            canvas.drawBitmap(this, matrix, paint)
        }
    }

    private fun drawTailLine(canvas: Canvas) {
        mTailLeftMatrix!!.reset()
        mLeftTailPathMeasure!!.apply {
            // getPosTan pins the distance to the path's length, so fractions beyond 0 to 1 stop
            // the tail at an end.
            var distance = length * mCurAnimValue
            getPosTan(distance, mPos, mTan) // calculate coordinate of the specified point and the tangent
            // The tangent follows the direction of travel; converting it with atan2 gives the
            // heading in degrees.
            val degrees = Math.atan2(
                mTan[1].toDouble(),
                mTan[0].toDouble()
            ) * 180.0 / Math.PI
            mLeftTailBmp!!.let {
                // The left path runs the opposite way round, so 180 is taken off; at fraction 0.5
                // the left tangent is (0, 1), 90 degrees, giving -90, while the right tail there
                // gets 90.
                mTailLeftMatrix!!.postRotate(
                    degrees.toFloat() - 180,
                    it.width / 2f,
                    it.height / 2f
                ) // rotate the tail image
                // Subtracting half the bitmap size centres the image on the path point.
                mTailLeftMatrix!!.postTranslate(
                    mPos[0] - it.width / 2,
                    mPos[1] - it.height / 2
                )
                canvas.drawBitmap(it, mTailLeftMatrix!!, paint)
            }
        }
        mTailRightMatrix!!.reset()
        mRightTailPathMeasure!!.apply {
            val distance = length * mCurAnimValue
            getPosTan(distance, mPos, mTan) // calculate coordinate of the specified point and the tangent
            val degrees = Math.atan2(
                mTan[1].toDouble(),
                mTan[0].toDouble()
            ) * 180.0 / Math.PI
            mRightTailBmp!!.let {
                mTailRightMatrix!!.postRotate(
                    degrees.toFloat(),
                    it.width / 2f,
                    it.height / 2f
                ) // rotate the tail image
                mTailRightMatrix!!.postTranslate(
                    mPos[0] - it.width / 2,
                    mPos[1] - it.height / 2
                )
                canvas.drawBitmap(it, mTailRightMatrix!!, paint)
            }
        }
    }

    private fun initView() {
        mInitScanAngle = 45
        mInitTopAngle = -90
        mInitRightTopAngle = -45
        mInitLeftTopAngle = -135
        mScanningLineBmp =
            getBitmapFromDrawable(context, R.drawable.sport_ic_scanning_line)
        mLeftTailBmp =
            getBitmapFromDrawable(context, R.drawable.sport_ic_left_tail)
        mRightTailBmp =
            getBitmapFromDrawable(context, R.drawable.sport_ic_right_tail)
        // circleCenter must be set before the radii, ovals and paths that depend on it.
        circleCenter = circleWidth / 2
        mTailRadius = (circleCenter - (roundWidth / 2)).toInt()
        mScanningRadius =
            (circleCenter - (roundWidth / 2)).toInt() - dp2px(20)
        sweepGradientInit()
        paint = Paint().apply {
            color = roundBackgroundColor
        }
        paint?.style = Paint.Style.STROKE
        paint?.strokeWidth = roundWidth
        paint?.isAntiAlias = true
        mTailLeftMatrix = Matrix()
        mTailRightMatrix = Matrix()
        mPos = FloatArray(2)
        mTan = FloatArray(2)
        mTailOval =
            RectF(
                (circleCenter - mTailRadius).toFloat(),
                (circleCenter - mTailRadius).toFloat(),
                (circleCenter + mTailRadius).toFloat(),
                (circleCenter + mTailRadius).toFloat()
            )
        mScanningOval = RectF(
            (circleCenter - mScanningRadius).toFloat(),
            (circleCenter - mScanningRadius).toFloat(),
            (circleCenter + mScanningRadius).toFloat(),
            (circleCenter + mScanningRadius).toFloat()
        )
        mLeftTailPath = Path()
        mRightTailPath = Path()
        mLeftTailPath!!.addArc(
            mTailOval!!,
            mInitLeftTopAngle.toFloat(),
            -90f
        )
        mRightTailPath!!.addArc(
            mTailOval!!,
            mInitRightTopAngle.toFloat(),
            90f
        )
        // The measures are created after the paths have their arcs, since setPath reads the arcs
        // at that moment.
        mLeftTailPathMeasure = PathMeasure()
        mRightTailPathMeasure = PathMeasure()
        mLeftTailPathMeasure!!.setPath(mLeftTailPath, false)
        mRightTailPathMeasure!!.setPath(mRightTailPath, false)
        // The line bitmap is stretched to the scanning radius plus half the stroke width, keeping
        // its own height.
        mScanningLineBmp = zoomImg(
            mScanningLineBmp,
            (mScanningRadius + roundWidth / 2).toInt(),
            mScanningLineBmp!!.height
        )
    }

    private val drawListener = ViewTreeObserver.OnDrawListener {
        // Runs before every frame while the view is in a window and calls invalidate(), so the
        // view redraws on every frame. Progress is overwritten here from the arms ratio, so a
        // value passed to setProgress lasts only until the next draw.
        mCurAnimValue = CalculateRowingParams.currentArmsRatio
        // With drawScanningArc's 0.9 factor, the growing arcs sweep 90 times the arms ratio in
        // degrees.
        progress = mCurAnimValue * 100
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is added only while attached and removed on detach, so redraws stop once
        // the view leaves the window.
        viewTreeObserver.addOnDrawListener(drawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnDrawListener(drawListener)
        super.onDetachedFromWindow()
    }

    private fun sweepGradientInit() {
        // Null positions spread the colours evenly around the circle.
        sweepGradient = SweepGradient(
            (circleWidth / 2).toFloat(),
            (circleWidth / 2).toFloat(), colors, null
        )
        val matrix = Matrix()
        // Rotating by mInitTopAngle (-90) moves the gradient's start to the top, the same rotation
        // setCircleWidth applies.
        matrix.setRotate(
            mInitTopAngle.toFloat(),
            circleWidth / 2f, circleWidth / 2f
        )
        sweepGradient!!.setLocalMatrix(matrix)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint?.shader = sweepGradient
        paint?.strokeWidth = roundWidth
        // Alpha follows the animation: at 0 everything is invisible, at 0.5 it is 127 of 255, and
        // the bitmaps fade with it.
        paint?.alpha = (mCurAnimValue * 255).toInt()
        drawScanningArc(canvas)
        drawTailLine(canvas)
        drawScanningLine(canvas)
    }

    companion object {
        /**
         * Bitmap drawables give their bitmap directly and vector drawables are rendered at their
         * intrinsic size; any other type throws, and a null context fails on the !!.
         */
        fun getBitmapFromDrawable(context: Context?, drawableId: Int): Bitmap {
            val drawable = ContextCompat.getDrawable(context!!, drawableId)
            val bmp: Bitmap
            bmp = if (drawable is BitmapDrawable) {
                drawable.bitmap
            } else if (drawable is VectorDrawable || drawable is VectorDrawableCompat) {
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            } else {
                throw IllegalArgumentException("unsupported drawable type")
            }
            return bmp
        }
    }

    /**
     * Scales each axis on its own; for example, a 100 by 10 bitmap resized to 260 by 10 uses
     * factors 2.6 and 1, with filtering on.
     */
    fun zoomImg(bm: Bitmap?, newWidth: Int, newHeight: Int): Bitmap {
        val width = bm!!.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }
}
