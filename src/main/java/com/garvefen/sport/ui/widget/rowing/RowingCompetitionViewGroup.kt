/*
 * Shows a rowing race in which each competitor is a looping Lottie boat with a trail behind it,
 * and a circle marks the local user's boat. A repeating, linear, 2-second ValueAnimator drives the
 * motion. Each frame it stores the cycle fraction in currentValue, pauses or resumes the boat
 * animations and requests a layout. onLayout then interpolates each user's distance into pixel
 * positions. At each repeat, every user's distances shift forward one step and are made relative
 * to the local user. setBoat fills userList, userViewList and tailViewList in the same order, and
 * both the animator and onLayout rely on that shared indexing.
 */
package com.garvefen.sport.ui.widget.rowing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.garvefen.base.ext.getDp
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.result.data.response.RoomSync
import com.garvefen.sport.R
import com.garvefen.sport.ui.widget.MiniLightningCircleView
import com.garvefen.sport.ui.widget.TailFireLineView
import com.garvefen.sport.util.ValueAnimatorUtil
import com.blankj.utilcode.util.ScreenUtils

class RowingCompetitionViewGroup @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attributeSet, defStyleAttr) {
    /**
     * Built inside the posted block in init and cancelled by abortAnimation when the view is
     * detached.
     */
    private var mAnimator: ValueAnimator? = null
    /**
     * Fraction of the current cycle, from 0 up to just below 1, used by onLayout to interpolate
     * between startDistance and endDistance; the repeat listener sets it back to 0.
     */
    private var currentValue: Float = 0f
    private val mInterpolator: Interpolator = LinearInterpolator()
    var miniCircleView: MiniLightningCircleView? = null
    var myUser: RoomSync.User? = null

    init {
        // post defers building and starting the animator until the posted block runs on the UI
        // thread, after construction has finished.
        post {
            mAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 2000
                addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    // Values of 1 or more are skipped, so the last stored fraction of a cycle
                    // stays below 1. At repeat, startDistance takes the old endDistance, so the
                    // boat carries on from where the cycle ended.
                    if (value < 1) {
                        if (currentValue != value) {
                            currentValue = value
                        }
                    }
                    // Index i of userViewList belongs to userList[i]. A user with endTime > 0 has
                    // their boat paused. Otherwise speed 0 pauses a playing boat and a positive
                    // speed resumes a stopped one.
                    userViewList.forEachIndexed { index, lottieAnimationView ->
                        val user = userList[index]
                        user.endTime.let {
                            if (it > 0) {
                                if (lottieAnimationView.isAnimating) {
                                    lottieAnimationView.pauseAnimation()
                                }
                            } else {
                                if (lottieAnimationView.isAnimating) {
                                    if (user.speed == 0.0) {
                                        lottieAnimationView.pauseAnimation()
                                    }
                                } else {
                                    if (user.speed > 0) {
                                        lottieAnimationView.playAnimation()
                                    }
                                }
                            }
                        }
                    }

                    // Forces onLayout on every frame, which is where the boats are actually moved.
                    requestLayout()
                }
                interpolator = mInterpolator
                repeatCount = ValueAnimator.INFINITE
                addListener(mAnimatorListener)
            }
            ValueAnimatorUtil.resetDurationScale()
            mAnimator?.start()
        }
    }

    private val mAnimatorListener: Animator.AnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator) {
            super.onAnimationRepeat(animation)
            currentValue = 0.0f

            // Each cycle moves every boat one step further along its distances
            userList.forEach {
                // Moves one step along the distances, e.g. start 10, end 20, next 35 becomes start
                // 20, end 35.
                it.startDistance = it.endDistance
                it.endDistance = it.nextDistance
            }

            // Distances are kept relative to the local user's boat
            userList.forEach {
                if (it.mobi_id == Mobi.user?.mobiId) {
                    it.endDistance = 0.0f
                } else {
                    // The local user's endDistance becomes 0 and the others become nextDistance
                    // minus MotionData.distance. For example, next 120 with MotionData.distance
                    // 100 gives 20, which is 200 px ahead of the local boat once multiplied by
                    // moveUnit.
                    it.endDistance = (it.endDistance - MotionData.distance).toFloat()
                }
            }
        }
    }

    /**
     * Cancels only a running animator; calling it when none exists or it has stopped does nothing.
     */
    private fun abortAnimation() {
        mAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
    }

    /**
     * Stops the per-frame updates, including the requestLayout calls, once the view leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        abortAnimation()
    }

    /**
     * In position order after setBoat; onLayout writes positionX and positionY back into these
     * users.
     */
    private var userList: MutableList<RoomSync.User> = mutableListOf()

    /**
     * Index-aligned with userList: one boat view per user.
     */
    private var userViewList: MutableList<LottieAnimationView> = mutableListOf()

    /**
     * Index-aligned with userList: one trail view per user.
     */
    private var tailViewList: MutableList<View> = mutableListOf()

    @SuppressLint("LogNotTimber")
    @Override
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Rows are spaced by 0.7 of a boat's height and the block is centered vertically. With
        // screen height 2000, child height 300 and 3 users, the block is 630 tall, so index 1 is
        // centered at 210 + 685 = 895.
        userViewList.forEachIndexed { index, view ->
            val childHeight = view.measuredHeight
            // Boats are stacked vertically, centered on the screen height
            val boatHeight =
                (childHeight * 0.7 * index) + (ScreenUtils.getScreenHeight().toFloat() - (childHeight * 0.7 * userList.size)) / 2

            val user = userList[index]
            // Linear interpolation of distance times moveUnit. With start 0, end 50 and
            // currentValue 0.5, positionX = 25 * 10 = 250.
            user.positionX = ((user.startDistance + (user.endDistance - user.startDistance) * currentValue) * moveUnit).toInt()
            user.positionY = boatHeight.toInt()
            val child_l = user.positionX - width / 2
            val child_t = user.positionY - childHeight / 2
            val child_r = (width / 2) + user.positionX
            val child_b = user.positionY + childHeight / 2
            // The horizontal bounds use this group's own width, centered on positionX, while the
            // vertical bounds use the boat's measured height.
            view.layout(
                user.positionX - width / 2, user.positionY - childHeight / 2,
                user.positionX + width / 2, user.positionY + childHeight / 2
            )
            // The boats, trails and circle all get the same half-screen translationX, so they stay
            // aligned with one another.
            view.translationX = (ScreenUtils.getScreenWidth() / 2).toFloat()
        }
        // Runs after the boat loop because it reads the positionX and positionY just computed; the
        // trail's right edge sits at positionX, so it extends behind the boat.
        tailViewList.forEachIndexed { index, view ->
            val childWidth = view.measuredWidth
            val childHeight = view.measuredHeight

            val user = userList[index]
            val child_l = user.positionX - childWidth / 2
            val child_t = user.positionY - childHeight / 2
            val child_r = user.positionX + childWidth / 2
            val child_b = user.positionY + childHeight / 2
            view.layout(
                user.positionX - childWidth, user.positionY - childHeight / 2,
                user.positionX, user.positionY + childHeight / 2
            )
            view.translationX = (ScreenUtils.getScreenWidth() / 2).toFloat()
        }
        // Centers the circle on the local user's boat; myUser is set by setBoat.
        miniCircleView?.let { cv ->
            myUser?.let { user ->
                val childWidth = cv.measuredWidth
                val childHeight = cv.measuredHeight

                val child_l = user.positionX - childWidth / 2
                val child_t = user.positionY - childHeight / 2
                val child_r = user.positionX + childWidth / 2
                val child_b = user.positionY + childHeight / 2
                cv.layout(
                    user.positionX - childWidth / 2, user.positionY - childHeight / 2,
                    user.positionX + childWidth / 2, user.positionY + childHeight / 2
                )
                cv.translationX = (ScreenUtils.getScreenWidth() / 2).toFloat()
            }

        }
    }


    @SuppressLint("LogNotTimber")
    @Override
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured first so onLayout can read their measuredWidth and measuredHeight.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val wspecMode = MeasureSpec.getMode(widthMeasureSpec)
        val hspecMode = MeasureSpec.getMode(heightMeasureSpec)


        var wspecSize = MeasureSpec.getSize(widthMeasureSpec) - (paddingLeft + paddingRight)
        val hspecSize = MeasureSpec.getSize(heightMeasureSpec)

        var _width = 0
        var _height = 0
        // Only EXACTLY yields a width, which adds back the padding subtracted above and so equals
        // the spec size; AT_MOST and UNSPECIFIED leave it 0.
        when (wspecMode) {
            MeasureSpec.AT_MOST -> {
            }
            MeasureSpec.EXACTLY -> {
                _width = wspecSize + paddingRight + paddingLeft
            }
            MeasureSpec.UNSPECIFIED -> {
            }
        }
        // EXACTLY takes the spec height; the other modes measure to the vertical padding only.
        when (hspecMode) {
            MeasureSpec.AT_MOST -> {
                _height += paddingTop + paddingBottom
            }
            MeasureSpec.EXACTLY -> {
                _height = hspecSize
            }
            MeasureSpec.UNSPECIFIED -> {
                _height += paddingTop + paddingBottom
            }
        }
        setMeasuredDimension(_width, _height)

    }

    // Scale from distance to horizontal pixels
    private val moveUnit = 10

    /**
     * A new list replaces the users and the views of an earlier call.
     */
    fun setBoat(list: List<RoomSync.User>) {

        // Clears the earlier users, views and lists so the three lists start empty and stay
        // index-aligned.
        userList.clear()
        removeAllViews()
        tailViewList.clear()
        userViewList.clear()
        userList.addAll(list)
        // Sorting by position sets both the vertical row order and which views are paired with
        // which user.
        if(userList.size > 1){
            userList.sortBy {
                it.position
            }
        }

        // A new circle is created on every call, because removeAllViews dropped the earlier one.
        miniCircleView = MiniLightningCircleView(context).apply {
            layoutParams = LayoutParams(80.getDp(), 80.getDp())
        }
        addView(miniCircleView)

        userList.forEach { user ->

            val tail = TailFireLineView(context).apply {
                // The 10000 dp width gives the trail a long horizontal extent; the local user's
                // trail is painted aqua and the others tropaz.
                layoutParams = LayoutParams(10000.getDp(), LayoutParams.WRAP_CONTENT)
                paintColor(if (user.mobi_id == Mobi.user?.mobiId) context.getColor(R.color.color_aqua) else context.getColor(
                    R.color.color_tropaz
                ))
                setUser(user)
            }
            // Views are added in the order circle, then each trail before its boat, so each boat
            // is drawn over its trail.
            addView(tail)
            tailViewList.add(tail)

            val view = LottieAnimationView(context)
            // The asset is chosen by position, e.g. position 2 loads "boat2.json".
            view.setAnimation("boat${user.position}.json")
            Log.e("setBoat", user.position.toString())
            // The local user's boat is 120 dp and is stored in myUser for the circle; the other
            // boats are 110 dp.
            if (user.mobi_id == Mobi.user?.mobiId) {
                myUser = user
                view.layoutParams = LayoutParams(120.getDp(), 120.getDp())
            } else {
                view.layoutParams = LayoutParams(110.getDp(), 110.getDp())
            }
            // Loops without end; the animator's update listener pauses or resumes it according to
            // endTime and speed.
            view.setRepeatCount(LottieDrawable.INFINITE)
            view.playAnimation()
            addView(view)
            userViewList.add(view)
        }

    }


}
