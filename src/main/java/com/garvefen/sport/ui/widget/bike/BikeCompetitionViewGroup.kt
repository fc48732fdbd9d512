/*
 * Draws riders as circles in horizontal lanes that glide toward their latest distances, with a
 * trailing line behind each one. A repeating one-second ValueAnimator writes its 0–1 fraction into
 * currentValue and calls requestLayout each frame. onLayout then places each rider between
 * startDistance and endDistance by that fraction. At each repeat the listener moves every rider's
 * distance window forward and rebases it on the local rider. setBoat rebuilds the children and
 * must run before layout has anything to place.
 */
package com.garvefen.sport.ui.widget.bike

import timber.log.Timber
import org.jetbrains.anko.dip
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.result.data.response.RoomSync
import com.garvefen.sport.R
import com.garvefen.sport.ui.widget.MiniCircleView
import com.garvefen.sport.ui.widget.MiniLightningCircleView
import com.garvefen.sport.ui.widget.TailLineView
import com.garvefen.sport.util.ValueAnimatorUtil
import com.blankj.utilcode.util.ScreenUtils
import kotlin.math.abs

class BikeCompetitionViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    var miniCircleView: MiniCircleView? = null
    private var mAnimator: ValueAnimator? = null
    private val mInterpolator: Interpolator = LinearInterpolator()
    /**
     * Index i here matches index i in userViewList and tailViewList, so onLayout can read
     * userList[index] for either view list.
     */
    private var userList = mutableListOf<RoomSync.User>()
    private var userViewList = mutableListOf<View>()
    private var tailViewList = mutableListOf<View>()
    /**
     * Set in setBoat to the entry whose mobi_id matches Mobi.user; stays null if the local user is
     * not in the list, and then miniCircleView is not laid out.
     */
    private var myUser: RoomSync.User? = null
    /**
     * Animated fraction from 0 to 1 within the current one-second cycle, used as the interpolation
     * factor in onLayout.
     */
    private var currentValue: Float = 0f

    /**
     * 阶段距离移动10个像素
     */
    private val moveUnit = 10

    private val mAnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator) {
            super.onAnimationRepeat(animation)
            // Slides each rider's window forward one step, so the next cycle animates from the old
            // target to the newly reported distance.
            userList.forEach {
                it.startDistance = it.endDistance
                it.endDistance = it.nextDistance

                Timber.d("onAnimationRepeat: lastDistance:${it.startDistance}  currentDistance:${it.endDistance} nextDistance:${it.nextDistance}")
            }

            // The local user is pinned at distance 0. Other users are placed relative to
            // MotionData.distance, so the view scrolls with the local rider.
            userList.forEach {
                val user = Mobi.user
                if (user != null && it.mobi_id == user.mobiId) {
                    it.endDistance = 0f
                    it.speed = MotionData.speed.toDouble()
                } else {
                    it.endDistance = (it.endDistance - MotionData.distance).toFloat()
                    it.speed = abs(it.endDistance-it.startDistance).toDouble() / 2
                }
            }

        }
    }

    init {
        // Runs the animator setup later through the view's message queue instead of inside the
        // constructor.
        post {
            mAnimator = ValueAnimator.ofFloat(0f, 1f)
            mAnimator?.apply {
                duration = 1000
                addUpdateListener {
                    currentValue = it.animatedValue as Float
                    requestLayout()
                }
                interpolator = mInterpolator
                // Loops forever; each repeat fires onAnimationRepeat, which advances the
                // distances. Each update triggers a full relayout rather than a redraw.
                repeatCount = ValueAnimator.INFINITE
                addListener(mAnimatorListener)
            }
            ValueAnimatorUtil.resetDurationScale()
            mAnimator?.start()
        }


    }

    private fun abortAnimation() {
        mAnimator?.let {
            // Cancels only a running animator; the animator is not recreated or restarted here.
            if (it.isRunning)
                it.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        abortAnimation()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        userViewList.forEachIndexed { index, view ->
            val childHeight = view.measuredHeight
            val childWidth = view.measuredWidth
            // Spaces lanes 0.7 child heights apart and centers the block on half of
            // ScreenUtils.getScreenHeight(). For example, with height 100 and 3 users, lane 2 is at (b - 210)/2
            // + 140.
            val laneHeight = (ScreenUtils.getScreenHeight().toFloat() - childHeight * 0.7 * userList.size) / 2 + childHeight * 0.7 * index
            userList[index].apply {
                // Linear interpolation scaled by moveUnit, truncated by toInt. For example, start
                // 2, end 5 and currentValue 0.5 give (2 + 3 × 0.5) × 10 = 35 px.
                positionX = ((startDistance + ((endDistance - startDistance) * currentValue)) * moveUnit).toInt()
                positionY = laneHeight.toInt()
            }.also {
                view.layout(
                    it.positionX - childWidth / 2,
                    it.positionY - childHeight / 2,
                    it.positionX + childWidth / 2,
                    it.positionY + childHeight / 2
                )

                // Every child is shifted by half of ScreenUtils.getScreenWidth(), so distance 0 sits at that
                // offset.
                view.translationX = (ScreenUtils.getScreenWidth()/2).toFloat()
            }
        }

        // Must run after the loop above, because it reads the positionX and positionY that loop
        // just stored. The tail's right edge sits at the rider's center, so the line extends to
        // the left behind the rider.
        tailViewList.forEachIndexed { index, view ->
            val childHeight = view.measuredHeight
            val childWidth = view.measuredWidth
            userList[index].apply {
                view.layout(
                    positionX - childWidth,
                    positionY - childHeight / 2,
                    positionX,
                    positionY + childHeight / 2
                )

                view.translationX = (ScreenUtils.getScreenWidth()/2).toFloat()
            }
        }

        // Draws the local rider's marker at the same center as that rider's lane view.
        miniCircleView?.let { view ->
            myUser?.let {
                val childHeight = view.measuredHeight
                val childWidth = view.measuredWidth
                view.layout(
                    it.positionX - childWidth / 2,
                    it.positionY - childHeight / 2,
                    it.positionX + childWidth / 2,
                    it.positionY + childHeight / 2
                )

                view.translationX = (ScreenUtils.getScreenWidth()/2).toFloat()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured first because onLayout sizes every view from measuredWidth and
        // measuredHeight.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var mWidth = 0
        var mHeight = 0
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec) - (paddingLeft + paddingRight)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)

        val widthModel = MeasureSpec.getMode(widthMeasureSpec)
        val heightModel = MeasureSpec.getMode(heightMeasureSpec)
        // Width is set only for EXACTLY, which gives back the full spec size. Any other mode
        // leaves the width at 0.
        when (widthModel) {
            MeasureSpec.EXACTLY -> {
                mWidth = sizeWidth + paddingRight + paddingLeft
            }
        }
        when (heightModel) {
            MeasureSpec.EXACTLY -> {
                mHeight = sizeHeight
            }
        }
        // Under AT_MOST or UNSPECIFIED the height is only the vertical padding, since the children
        // add nothing here.
        when (heightModel) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                mHeight += paddingTop + paddingBottom
            }
        }
        Timber.d("$mWidth  $mHeight")
        setMeasuredDimension(
            mWidth,
            mHeight
        )
    }

    fun setBoat(list: List<RoomSync.User>) {
        // A new list replaces the riders and the views of an earlier call.
        userList.clear()
        removeAllViews()
        tailViewList.clear()
        userViewList.clear()
        userList.addAll(list)
        if (userList.size > 1) {
            // The sort order decides which lane index, and so which vertical slot, each rider
            // gets.
            userList.sortBy { it.position }
        }
        myUser = userList.find { it.mobi_id == Mobi.user?.mobiId }
        miniCircleView = MiniCircleView(context).run {
            layoutParams = LayoutParams(
                context.dip(60),
                context.dip(60)
            )
            this
        }
        // Added before the per-rider views, so it draws beneath them in child order.
        addView(miniCircleView)
        userList.forEach { user ->
            TailLineView(context).run {
                layoutParams = LayoutParams(
                    context.dip(10000),
                    context.dip(10)
                )
                // The local rider's tail uses color_aqua; every other rider's tail uses
                // color_tropaz.
                paintColor(if (Mobi.user?.let { it.mobiId == user.mobi_id } == true) context.getColor(R.color.color_aqua) else context.getColor(R.color.color_tropaz))
                addView(this)
                tailViewList.add(this)
            }

            MiniLightningCircleView(context).run {
                layoutParams = LayoutParams(
                    context.dip(50),
                    context.dip(50)
                )
                setUser(user)
                addView(this)
                // Added in the same loop pass as the tail, which keeps both view lists aligned
                // with userList by index.
                userViewList.add(this)
            }
        }
    }
}
