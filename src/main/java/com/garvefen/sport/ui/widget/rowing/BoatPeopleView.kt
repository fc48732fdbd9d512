/*
 * Draws an animated rower: a boat bitmap centred in the view, two bent arm strokes, the rower's
 * legs and head, and two paddles, layered in that order on each frame. Shared values from
 * CalculateRowingParams set the pose: currentArmsRatio bends the arms and lifts the head and arms
 * together, and angle turns the paddles. While the view is attached, a draw listener advances
 * those values and invalidates after each draw, so frames keep coming without outside calls. All
 * positions are measured from the view centre, which onSizeChanged keeps current.
 */
package com.garvefen.sport.ui.widget.rowing

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

import androidx.annotation.DrawableRes

import com.garvefen.sport.R
import com.garvefen.sport.ui.main.CalculateRowingParams

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import androidx.core.content.ContextCompat

class BoatPeopleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    /**
     * Scratch point that both arm-point getters reuse; each call overwrites it, so its value must
     * be read before the next call.
     */
    private val mMiddleArmPoint = PointF()
    private val mArmPath = Path()

    private val mArmColor = Color.parseColor("#FFBE89")

    private var mArmWidth = 0  // 手臂的宽度
    private var mArmRadius = 0  // 手臂半径
    private var mArmPeopleCenterDistance = 0  // 手臂中心宽边的底部相对于人体中心的距离
    private val mArmMaxRotateAngle = 60
    private var mPaddleBmp: Bitmap? = null
    private var mManHeadBmp: Bitmap? = null
    private var mManLegBmp: Bitmap? = null
    private var mBoatBitmap: Bitmap? = null
    private var mLegMatrix: Matrix? = null
    private var mHeadMatrix: Matrix? = null
    private var mLeftMatrix: Matrix? = null
    private var mRightPaddleMatrix: Matrix? = null
    private var mCenterX = 0f
    private var mCenterY = 0f
    private var mPeopleTranslateDistance = 0
    private val mPaddlePivotRatio = 0.7f // 船桨旋转轴心点到其长度上端的的距离与长度(即高度)的比例值

    /**
     * Built on first use, in the first drawArms call, after init has set mArmWidth; touching it
     * earlier would fix the stroke width at 0. CornerPathEffect rounds the elbow.
     */
    private val mPaint by lazy {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeWidth = mArmWidth.toFloat()
            color = mArmColor
            pathEffect = CornerPathEffect(10f)
        }
        paint
    }

    companion object {

        /**
         * A BitmapDrawable returns its own bitmap, and a vector is rasterised once at its
         * intrinsic size. Any other type, including a null result from getDrawable, falls to else
         * and throws IllegalArgumentException.
         */
        fun getBitmapFromDrawable(context: Context, @DrawableRes drawableId: Int): Bitmap {
            return when (val drawable = ContextCompat.getDrawable(context, drawableId)) {
                is BitmapDrawable -> {
                    drawable.bitmap
                }
                is VectorDrawable,is VectorDrawableCompat -> {
                    val bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    bitmap
                }
                else -> {
                    throw IllegalArgumentException("unsupported drawable type")
                }
            }
        }
    }

    init {
        init(context)
    }

    /**
     * Loads all four bitmaps and the matrices before any draw, so the draw methods' null checks
     * pass. measuredWidth and measuredHeight are still 0 here, so the centre stays at 0,0 until
     * onSizeChanged runs.
     */
    private fun init(context: Context) {
        mPaddleBmp = getBitmapFromDrawable(context, R.drawable.sport_ic_paddle)
        mManHeadBmp = getBitmapFromDrawable(context, R.drawable.sport_ic_man_head)
        mManLegBmp = getBitmapFromDrawable(context, R.drawable.sport_ic_man_leg)
        mBoatBitmap = getBitmapFromDrawable(context, R.drawable.sport_ic_red_boat)
        mLegMatrix = Matrix()
        mHeadMatrix = Matrix()
        mLeftMatrix = Matrix()
        mRightPaddleMatrix = Matrix()
        mCenterX = (measuredWidth / 2).toFloat()
        mCenterY = (measuredHeight / 2).toFloat()

        mArmRadius = dpToPx(7f)  // 手臂半径
        mPeopleTranslateDistance = dpToPx(10f)
        mArmWidth = dpToPx(3f)
        // Shoulders sit 2dp inside half the head's width from the centre line.
        mArmPeopleCenterDistance = mManHeadBmp!!.width / 2 - dpToPx(2f)
    }

    // Added while the view is in a window. After every draw it advances the rowing parameters and
    // invalidates, so the view keeps redrawing frame after frame.
    private val drawListener = ViewTreeObserver.OnDrawListener {
        CalculateRowingParams.instance.updateLink()
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is added on each attach and removed on each detach, so the frame loop runs
        // only while the view is in a window.
        viewTreeObserver.addOnDrawListener(drawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnDrawListener(drawListener)
        super.onDetachedFromWindow()
    }

    override fun draw(canvas: Canvas) {
        // Later calls paint over earlier ones, so the arms lie under the body bitmaps and the
        // paddles lie above everything.
        super.draw(canvas)
        drawBoat(canvas)
        drawArms(canvas)
        drawPeople(canvas)
        drawPaddle(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mCenterX = (width / 2).toFloat()
        mCenterY = (height / 2).toFloat()
    }

    // 画手臂
    private fun drawArms(canvas: Canvas) {
        // 左手臂
        mArmPath.run {
            reset()
            val leftArmPoint = getLeftArmPoint()
            moveTo(mCenterX - mArmPeopleCenterDistance, mCenterY)
            lineTo(leftArmPoint.x - mArmPeopleCenterDistance, leftArmPoint.y)
            lineTo(mCenterX - mArmPeopleCenterDistance, mCenterY + 2 * (leftArmPoint.y - mCenterY))
            // Lifts the arm by 6dp plus the head's lift, so the shoulders follow the head.
            offset(
                0f,
                -dpToPx(6f).toFloat() - mPeopleTranslateDistance * CalculateRowingParams.currentArmsRatio
            )
            canvas.drawPath(this, mPaint)
        }

        // 右手臂
        mArmPath.run {
            reset()
            // This overwrites the point the left arm used, which no longer matters because the
            // left path is already drawn.
            val rightArmPoint = getRightArmPoint()
            moveTo(mCenterX + mArmPeopleCenterDistance, mCenterY)
            lineTo(rightArmPoint.x + mArmPeopleCenterDistance, rightArmPoint.y)
            lineTo(mCenterX + mArmPeopleCenterDistance, mCenterY + 2 * (rightArmPoint.y - mCenterY))
            offset(
                0f,
                -dpToPx(6f).toFloat() - mPeopleTranslateDistance * CalculateRowingParams.currentArmsRatio
            )
            canvas.drawPath(this, mPaint)
        }
    }

    // 画人物
    private fun drawPeople(canvas: Canvas) {
        // 服装
        mLegMatrix?.let { matrix ->
            mManLegBmp?.let { bitmap ->
                matrix.reset()
                matrix.postTranslate(
                    mCenterX - bitmap.width * 0.5f,
                    mCenterY - bitmap.height * 0.5f
                )
                canvas.drawBitmap(bitmap, matrix, null)
            }
        }

        // 默认头像
        mHeadMatrix?.let { matrix ->
            mManHeadBmp?.let { bitmap ->
                matrix.reset()
                // The head's bottom edge sits 0.1 of its height above the centre and rises by
                // mPeopleTranslateDistance × currentArmsRatio, for example 10dp at ratio 1.
                matrix.postTranslate(
                    mCenterX - bitmap.width * 0.5f,
                    mCenterY - 1.1f * bitmap.height - mPeopleTranslateDistance * CalculateRowingParams.currentArmsRatio
                )
                canvas.drawBitmap(bitmap, matrix, null)
            }
        }
    }

    // 船桨
    private fun drawPaddle(canvas: Canvas) {
        // Degrees for both paddles; the right paddle turns by the negative value, so the two swing
        // opposite ways.
        val degress = CalculateRowingParams.angle.toFloat()
        val leftMatrix = mLeftMatrix
        val paddleBmp = mPaddleBmp
        if (leftMatrix != null && paddleBmp != null) {
            leftMatrix.reset()

            // The pivot is at 0.7 of the bitmap's width and height in its own coordinates. The
            // translate then puts the unrotated right edge on the centre line.
            leftMatrix.postRotate(
                degress,
                paddleBmp.width * mPaddlePivotRatio,
                paddleBmp.height * mPaddlePivotRatio
            )

            leftMatrix.postTranslate(
                mCenterX - paddleBmp.width,
                mCenterY - dpToPx(2f)
            )
            canvas.drawBitmap(paddleBmp, leftMatrix, null)
        }

        mRightPaddleMatrix?.let { matrix ->
            mPaddleBmp?.let { bitmap ->
                matrix.reset()
                // A 180° turn maps the pivot (0.7w, 0.7h) onto (0.3w, 0.3h), so the next rotation,
                // using 1 - mPaddlePivotRatio, turns about the same point of the image.
                matrix.postRotate(
                    180f,
                    (bitmap.width / 2).toFloat(),
                    (bitmap.height / 2).toFloat()
                )
                matrix.postRotate(
                    -degress,
                    bitmap.width * (1 - mPaddlePivotRatio),
                    bitmap.height * (1 - mPaddlePivotRatio),
                )

                matrix.postTranslate(
                    mCenterX,
                    mCenterY - dpToPx(2f)
                )
                canvas.drawBitmap(bitmap, matrix, null)
            }
        }
    }

    // 船
    private fun drawBoat(canvas: Canvas) {
        mBoatBitmap?.let { bitmap ->
            canvas.drawBitmap(
                bitmap,
                (mCenterX - bitmap.width * 0.5f),
                (mCenterY - bitmap.height * 0.5f),
                null
            )
        }
    }

    private fun getLeftArmPoint(): PointF {
        // currentArmsRatio scales the 60° maximum. The angle is measured from straight down, so
        // sin gives the elbow's outward shift and cos its depth.
        val radian = mArmMaxRotateAngle * CalculateRowingParams.currentArmsRatio * PI / 180
        val middlePointX = (mCenterX - mArmRadius * sin(radian)).toFloat()
        val middlePointY = (mCenterY + mArmRadius * cos(radian)).toFloat()
        mMiddleArmPoint.set(middlePointX, middlePointY)
        return mMiddleArmPoint
    }

    private fun getRightArmPoint(): PointF {
        val radian = mArmMaxRotateAngle * CalculateRowingParams.currentArmsRatio * PI / 180
        val middlePointX = (mCenterX + mArmRadius * sin(radian)).toFloat()
        val middlePointY = (mCenterY + mArmRadius * cos(radian)).toFloat()
        mMiddleArmPoint.set(middlePointX, middlePointY)
        return mMiddleArmPoint
    }

    fun dpToPx(dp: Float): Int {
        // Uses the system density and adds 0.5 before truncating, which rounds to the nearest
        // pixel: 3dp at density 2.625 gives 7.875 + 0.5 = 8.375, so 8 px.
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
