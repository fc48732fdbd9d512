/*
 * Draws a race scene in which every user gets a looping rocket animation and a coloured tail line,
 * and a small circle marks the local user, all placed across the screen by distance. setBoat
 * builds these views from a user list, sorted by position. After construction, a 2-second
 * repeating ValueAnimator calls requestLayout on every frame. onLayout moves each user's x from
 * startDistance toward endDistance by the animator fraction. On each repeat, the listener shifts
 * every user on to its next target and rebases the distances so the local user stays at zero,
 * which sits at the screen centre.
 */
package com.garvefen.sport.ui.widget.elliptical

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.garvefen.base.ext.dp
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.result.data.response.RoomSync
import com.garvefen.sport.R
import com.garvefen.sport.ui.widget.MiniCircleView
import com.garvefen.sport.ui.widget.TailFireLineView
import com.garvefen.sport.util.ValueAnimatorUtil
import com.blankj.utilcode.util.ScreenUtils
import kotlin.math.abs

class EllipticalCompetitionViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Index i here matches userViewList[i] and tailViewList[i], because setBoat fills all three in
     * the same loop and onLayout reads them by shared index.
     */
    private val userList = mutableListOf<RoomSync.User>()
    private val userViewList = mutableListOf<View>()
    private val tailViewList = mutableListOf<View>()
    /**
     * Pixels per distance unit: a distance of 5 places a user 50 px right of the centre line.
     */
    private val moveUnit = 10
    private var myUser: RoomSync.User? = null
    var miniCircleView: MiniCircleView? = null
    private val mInterpolator: Interpolator = LinearInterpolator()
    /**
     * Animator fraction from 0 to 1, which onLayout uses to interpolate each user's position.
     */
    private var currentValue = 0.0f
    private var mAnimator: ValueAnimator? = null
    /**
     * Cancelling on detach stops the repeat listener from mutating the user objects while the view
     * is off screen.
     */
    private fun abortAnimation() {
        mAnimator?.apply {
            if (isRunning) {
                cancel()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        abortAnimation()
    }

    init {
        // Creation runs through post, so the animator is built and started on the UI thread after
        // construction returns.
        post {
            mAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 2000L
                addUpdateListener {
                    currentValue = it.animatedValue as Float
                    requestLayout()
                }
                interpolator = mInterpolator
                // A value of -1 is ValueAnimator.INFINITE; every 2-second cycle ends in
                // onAnimationRepeat.
                repeatCount = -1
                addListener(mAnimatorListener)
            }
            ValueAnimatorUtil.resetDurationScale()
            mAnimator?.start()
        }
    }

    // On every repeat each user moves on to the next segment; distances are relative to the local user.
    private val mAnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator) {
            super.onAnimationRepeat(animation)
            // Resetting here makes the first layout of the new cycle draw each user at its new
            // startDistance.
            currentValue = 0f
            // The old target becomes the new start, and nextDistance becomes the new target.
            userList.forEach {
                it.startDistance = it.endDistance
                it.endDistance = it.nextDistance
            }
            userList.forEach {
                // The local user is pinned at 0, so it stays at centre. Other users' targets are
                // rebased by subtracting MotionData.distance: nextDistance 120 with local distance
                // 100 gives endDistance 20, and from start 5 the speed is 15 / 2 = 7.5.
                val isMine = it.mobi_id == Mobi.user?.mobiId
                if (isMine) {
                    it.endDistance = 0f
                    it.speed = MotionData.speed
                } else {
                    it.endDistance = (it.endDistance - MotionData.distance).toFloat()
                    it.speed = abs(it.endDistance - it.startDistance) / 2.toDouble()
                }
            }
        }
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        userViewList.forEachIndexed { index, view ->
            val viewHeight = view.measuredHeight
            val viewWidth = view.measuredWidth
            val screenHeight = ScreenUtils.getScreenHeight().toFloat()
            // Lanes are stacked around the vertical centre, spaced by 70% of the view height.
            val top = (screenHeight - viewHeight * 0.7 * userList.size) / 2 + viewHeight * 0.7 * index
            val user = userList[index]
            val start = user.startDistance
            val target = user.endDistance
            val percent = currentValue
            // With start 2, target 6 and fraction 0.5, the value is 4 × 10 = 40 px.
            user.positionX = ((start + (target - start) * percent) * moveUnit).toInt()
            user.positionY = top.toInt()
            view.layout(
                user.positionX - viewWidth / 2,
                user.positionY - viewHeight / 2,
                user.positionX + viewWidth / 2,
                user.positionY + viewHeight / 2
            )
            // Adding half the screen width moves distance 0 to the horizontal centre of the
            // screen.
            view.translationX = (ScreenUtils.getScreenWidth() / 2).toFloat()
        }
        tailViewList.forEachIndexed { index, view ->
            val viewHeight = view.measuredHeight
            val viewWidth = view.measuredWidth
            val user = userList[index]
            // The tail's right edge sits at the user's x, so the line trails to the left behind
            // the rocket.
            view.layout(
                user.positionX - viewWidth,
                user.positionY - viewHeight / 2,
                user.positionX,
                user.positionY + viewHeight / 2
            )
            view.translationX = (ScreenUtils.getScreenWidth() / 2).toFloat()
        }
        // The circle reuses the local user's position computed above and is not laid out until
        // setBoat has set myUser.
        miniCircleView?.let {
            myUser?.let { user ->
                val viewHeight = it.measuredHeight
                val viewWidth = it.measuredWidth
                it.layout(
                    user.positionX - viewWidth / 2,
                    user.positionY - viewHeight / 2,
                    user.positionX + viewWidth / 2,
                    user.positionY + viewHeight / 2
                )
                it.translationX = (ScreenUtils.getScreenWidth() / 2).toFloat()
            }
        }
    }

    /**
     * Children get the parent's specs unchanged. This group's own size is 0 width, or just the
     * vertical padding as height, unless the spec is EXACTLY.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        val width: Int
        val height: Int
        if (modeWidth == MeasureSpec.EXACTLY) {
            width = sizeWidth + paddingRight + paddingLeft
        } else {
            width = 0
        }
        if (modeHeight == MeasureSpec.EXACTLY) {
            height = sizeHeight
        } else {
            height = 0 + paddingTop + paddingBottom
        }
        setMeasuredDimension(width, height)
    }

    fun setBoat(list: List<RoomSync.User>) {
        // A new list replaces the users and the views of an earlier call.
        userList.clear()
        // This removes the earlier circle, tails and rockets, because each call rebuilds every
        // child.
        removeAllViews()
        tailViewList.clear()
        userViewList.clear()
        userList.addAll(list)
        if (userList.size > 1) {
            // Sorting fixes the lane order: a lower position gets a higher lane on screen.
            userList.sortBy { it.position }
        }
        miniCircleView = MiniCircleView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                60.dp,
                60.dp
            )
        }
        // The circle is added first, so by default it is drawn beneath the tails and rockets.
        addView(miniCircleView)
        userList.forEach {
            val tailView = TailFireLineView(context)
            tailView.layoutParams =
                ViewGroup.LayoutParams(10000.dp, ViewGroup.LayoutParams.WRAP_CONTENT)
            tailView.paintColor(
                if (it.mobi_id == Mobi.user?.mobiId)
                    tailView.context.getColor(R.color.color_aqua)
                else
                    tailView.context.getColor(R.color.color_tropaz)
            )
            tailView.setUser(it)
            addView(tailView)
            tailViewList.add(tailView)

            val view = LottieAnimationView(context)
            view.layoutParams = ViewGroup.LayoutParams(
                160.dp,
                160.dp
            )
            // The asset name comes from the position, so position 2 loads "rocket2.json".
            view.setAnimation("rocket${it.position}.json")
            // These params replace the 160dp ones: the local user's rocket is 120dp, and every
            // other rocket is 110dp.
            if (it.mobi_id == Mobi.user?.mobiId) {
                myUser = it
                view.layoutParams = ViewGroup.LayoutParams(
                    120.dp,
                    120.dp
                )
            } else {
                view.layoutParams = ViewGroup.LayoutParams(
                    110.dp,
                    110.dp
                )
            }
            view.repeatCount = LottieDrawable.INFINITE
            view.playAnimation()
            addView(view)
            userViewList.add(view)
        }
    }
}
