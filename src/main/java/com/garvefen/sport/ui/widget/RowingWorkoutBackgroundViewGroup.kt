/*
 * Hosts a full-screen background surface view and one looping Lottie boat per boat count, and
 * moves the boats on each frame of an infinite 20-second linear animator. Each animator tick
 * copies the tangent and river width from the background view, pauses or resumes each boat from
 * the current speed in MotionData, and then calls requestLayout so that onLayout runs again.
 * onLayout lays child 0 over the whole screen, centres each boat horizontally, spaces the boats
 * across the river width, and rotates them by the tangent angle plus the background view's own
 * angle. The boat Path list is shared with the background view, so child i uses path i - 1.
 */
package com.garvefen.sport.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.garvefen.base.ext.dp
import com.garvefen.mobi.motionData.MotionData
import com.blankj.utilcode.util.ScreenUtils
import kotlin.math.atan2
import kotlin.math.max

class RowingWorkoutBackgroundViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {
    private var mPathMeasure: PathMeasure? = null
    private var mRiverWidth: Int = 0
    /**
     * Read by the init block to decide how many boats, paths and Lottie views are created.
     */
    private var mBoatCount = 1
    /**
     * Replaced on each tick by the background view's array; the default (0, 0) gives atan2 = 0, so
     * boats start unrotated.
     */
    private var mTan: FloatArray = floatArrayOf(0f, 0f)
    private val mBoatPaths: ArrayList<Path> = arrayListOf()
    private val mPos: FloatArray = floatArrayOf(0f, 0f)
    private val lottieViewList = arrayListOf<LottieAnimationView>()
    private val mBackgroundView: RowingWorkoutBackgroundSurfaceView by lazy {
        RowingWorkoutBackgroundSurfaceView(context)
    }
    private var animatedValue: Float = 0f
    private var valueAnimator: ValueAnimator? = null

    init {
        // Added before the boats so that it is always child 0, which onLayout relies on.
        addView(mBackgroundView)
        (1..mBoatCount).forEach { count ->
            LottieAnimationView(context).apply {
                layoutParams = ViewGroup.LayoutParams(120.dp, 120.dp)
                // The asset name follows the loop counter, so boat 1 loads boat1.json.
                setAnimation("boat$count.json")
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }.also { lottie ->
                addView(lottie)
                lottieViewList.add(lottie)
            }
            // One path per boat, kept at the same index as its Lottie view in lottieViewList.
            mBoatPaths.add(Path())
        }

        // Passes the list itself, so the background view and onLayout share the same Path objects.
        mBackgroundView.setTailCount(mBoatPaths)

        valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 20 * 1000L
            this.interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                this@RowingWorkoutBackgroundViewGroup.animatedValue = animation.animatedValue as Float
                mTan = mBackgroundView.mTan
                mRiverWidth = mBackgroundView.mRiverWidth
                lottieViewList.forEach { lottie ->
                    when {
                        // A running boat pauses only when speed is exactly 0.0; a stopped boat
                        // resumes only when speed is positive, and a negative speed leaves it
                        // stopped.
                        lottie.isAnimating -> {
                            if (MotionData.completeInstant.speed == 0.0) {
                                lottie.pauseAnimation()
                            }
                        }

                        MotionData.completeInstant.speed > 0 -> lottie.playAnimation()
                    }
                }
                // The re-layout on every tick is what moves and rotates the boats.
                requestLayout()
            }
        }
        // Start is posted to the UI thread's queue instead of happening inside the constructor.
        post { valueAnimator?.start() }
    }

    private fun abortAnimation() {
        valueAnimator?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops the per-tick requestLayout calls once the view leaves the window.
        abortAnimation()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        for (i in 0 until count) {
            val child: View = getChildAt(i)
            val h = child.measuredHeight
            val w = child.measuredWidth
            if (i == 0) {
                // Sized from the screen dimensions, not from this group's own l/t/r/b bounds.
                child.layout(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            } else {
                // Converts the tangent vector to degrees, for example (0, 1) gives 90 and (-1, 0)
                // gives 180.
                val angle =
                    (atan2(mTan[1].toDouble(), mTan[0].toDouble()) * 180 / Math.PI).toFloat()

                val path = mBoatPaths[i - 1]
                mPathMeasure = PathMeasure(path, false)
                mPathMeasure?.getPosTan(mPathMeasure!!.length, mPos, null)

                // Integer division happens first: with river width 300 and one boat, 300 / 2 * 1 =
                // 150, so boat 1 is centred on the screen's vertical middle.
                val offset = mRiverWidth / (mBoatCount + 1) * i
                child.layout(
                    ScreenUtils.getScreenWidth() / 2 - w / 2,
                    ScreenUtils.getScreenHeight() / 2 - mRiverWidth / 2 + offset - h / 2,
                    ScreenUtils.getScreenWidth() / 2 + w / 2,
                    ScreenUtils.getScreenHeight() / 2 - mRiverWidth / 2 + offset + h / 2
                )

                if (i == 1) {
                    if (valueAnimator?.isPaused == true) {
                        child.layout(
                            ScreenUtils.getScreenWidth() / 2 - w / 2,
                            ScreenUtils.getScreenHeight() / 2 - mRiverWidth / 2 + offset - h / 2,
                            ScreenUtils.getScreenWidth() / 2 + w / 2,
                            ScreenUtils.getScreenHeight() / 2 - mRiverWidth / 2 + offset + h / 2
                        )
                    }
                }
                // Adds the background view's angle to the tangent angle, replacing whatever
                // rotation was set before.
                child.rotation = mBackgroundView.mAngle + angle
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children must be measured first, because the non-exact width branch reads their measured
        // widths.
        this.measureChildren(widthMeasureSpec, heightMeasureSpec)
        val selfWidth: Int
        val selfHeight: Int
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            selfWidth = widthSize
        } else {
            var childWidth = 0
            for (i in 0 until childCount) {
                // Without an exact width, the group takes the width of its widest child.
                childWidth = max(childWidth, getChildAt(i).measuredWidth)
            }
            selfWidth = childWidth
        }
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        selfHeight = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            heightSize
        } else {
            // Without an exact height, the height falls back to the width, which makes the view
            // square.
            selfWidth
        }
        setMeasuredDimension(selfWidth, selfHeight)
    }
}
