/*
 * Shows a live race in which each runner is a circle view trailed by a horizontal line. Every
 * runner except the one whose mobi_id matches Mobi.user is placed by distance relative to that
 * user, and that user is pulled to the screen's horizontal center. setBoat builds the children
 * from a user list. An endlessly repeating one-second ValueAnimator then drives currentValue from
 * 0 to 1 and requests a layout on every frame. onLayout interpolates each runner between
 * startDistance and endDistance and turns the result into pixel positions, while the repeat
 * listener moves the distances forward one step and recomputes speeds. userList, userViewList and
 * tailViewList share indices, so they must keep the same order.
 */
package com.garvefen.sport.ui.widget.treadmill

import org.jetbrains.anko.dip
import timber.log.Timber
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
import kotlin.math.absoluteValue

class TreadmillCompetitionViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Marker for the local user's position; it is recreated by every setBoat call and centered on
     * myUser during layout.
     */
    var miniCircleView: MiniCircleView? = null
    /**
     * Stays null until the posted block in init runs, so the lifecycle callbacks below guard with
     * ?.
     */
    private var mAnimator: ValueAnimator? = null
    private val mInterpolator: Interpolator = LinearInterpolator()

    /**
     * Sorted by position in setBoat. Each element's positionX and positionY are rewritten on every
     * layout pass.
     */
    private var userList: MutableList<RoomSync.User> = mutableListOf()
    /**
     * Holds the runner circles, in the same order as userList; onLayout pairs them by index.
     */
    private var userViewList: MutableList<View> = mutableListOf()
    private var tailViewList: MutableList<View> = mutableListOf()
    /**
     * Fraction of the current one-second step, from 0 to 1, used to interpolate each runner's
     * distance.
     */
    private var currentValue: Float = 0f
    private val moveUnit = 10// 视觉移动单位
    /**
     * The same object as the matching element of userList, so its positions come from the row loop
     * in onLayout.
     */
    private var myUser: RoomSync.User? = null


    /**
     * This runs only at each loop boundary, once per second, so distances change in steps while
     * onLayout smooths between them. nextDistance is read here but not written in this class.
     */
    private val mAnimatorListener: Animator.AnimatorListener = object : AnimatorListenerAdapter() {

        override fun onAnimationRepeat(animation: Animator) {
            super.onAnimationRepeat(animation)
            userList.forEach {
                it.startDistance = it.endDistance
                it.endDistance = it.nextDistance
                Timber.d("onAnimationRepeat: lastDistance:${it.startDistance}  currentDistance:${it.endDistance} nextDistance:${it.nextDistance}")
            }
            // This must run after the shift above, because it overwrites the endDistance that was
            // just copied from nextDistance.
            userList.forEach {
                if (it.mobi_id == Mobi.user?.mobiId){
                    it.endDistance = 0F
                    it.speed = MotionData.speed * 3.6F
                }else{
                    // Makes distances relative to the local user. For example, nextDistance 130
                    // with MotionData.distance 120 gives endDistance 10.
                    it.endDistance = (it.endDistance - MotionData.distance).toFloat()
                    // For example, startDistance 4 and endDistance 10 give speed 3.0.
                    it.speed = (it.endDistance - it.startDistance).absoluteValue.toDouble() / 2
                }
            }
        }
    }

    init {
        // Runs later on the view's message queue, so the animator does not yet exist if
        // onAttachedToWindow fires first. The start call here covers that case.
        post {
            mAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1000
                addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    currentValue = value
                    this@TreadmillCompetitionViewGroup.requestLayout()
                }
                interpolator = mInterpolator
                repeatCount = ValueAnimator.INFINITE
                addListener(mAnimatorListener)
            }
            ValueAnimatorUtil.resetDurationScale()
            mAnimator?.start()
        }
    }

    /**
     * Called from onDetachedFromWindow, so no frames request layout while the view is off screen.
     */
    private fun abortAnimation() {
        mAnimator?.apply {
            if (isRunning) cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mAnimator?.apply {
            if (!isRunning) start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        abortAnimation()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Computes positionX and positionY for every runner. The tail and marker passes below read
        // those values, so this loop has to come first.
        userViewList.forEachIndexed { index, view ->
            val viewHeight = view.measuredHeight
            val viewWidth = view.measuredWidth
            // 文字View的中心Y坐标
            val tempHeight = viewHeight * 0.7
            // Rows are spaced 0.7 of a view height apart and the block is centered on the screen
            // height. With 4 views 150 px tall and a 1920 px screen, the offset is 750 and the
            // rows fall at 750, 855, 960 and 1065.
            val viewY =
                index * tempHeight + ((ScreenUtils.getScreenHeight().toFloat().toDouble() - (tempHeight * userList.size)) / 2)
            val item = userList[index]
            // For example, startDistance 4, endDistance 10 and currentValue 0.5 give 7, so
            // positionX is 70.
            val distance =
                item.startDistance + (item.endDistance - item.startDistance) * currentValue
            item.positionX = (distance * moveUnit).toInt()
            item.positionY = viewY.toInt()
            view.layout(
                item.positionX - viewWidth / 2,
                item.positionY - viewHeight / 2,
                item.positionX + viewWidth / 2,
                item.positionY + viewHeight / 2
            )
            // Shifts x = 0 to the middle of the screen, so a relative distance of 0 is centered.
            view.translationX = (ScreenUtils.getScreenWidth() / 2).toFloat()
        }

        // Each tail's right edge is the runner's center, so the line reaches leftward behind the
        // circle.
        tailViewList.forEachIndexed { index, view ->
            val viewHeight = view.measuredHeight
            val viewWidth = view.measuredWidth
            val item = userList[index]
            view.layout(
                item.positionX - viewWidth,
                item.positionY - viewHeight / 2,
                item.positionX,
                item.positionY + viewHeight / 2
            )
            view.translationX = (ScreenUtils.getScreenWidth() / 2).toFloat()
        }
        // miniCircleView 放到圆的参数点上
        miniCircleView?.let { circleView ->
            myUser?.let { user ->
                val viewHeight = circleView.measuredHeight
                val viewWidth = circleView.measuredWidth
                circleView.layout(
                    user.positionX - (viewWidth / 2),
                    user.positionY - (viewHeight / 2),
                    user.positionX + (viewWidth / 2),
                    user.positionY + (viewHeight / 2),
                )
                circleView.translationX = (ScreenUtils.getScreenWidth() / 2).toFloat()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured first so that onLayout can use their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val modeW = MeasureSpec.getMode(widthMeasureSpec)
        val modeH = MeasureSpec.getMode(heightMeasureSpec)

        var sizeW = MeasureSpec.getSize(widthMeasureSpec)
        var sizeH = MeasureSpec.getSize(heightMeasureSpec)
        sizeW -= paddingLeft + paddingRight
        var measuredW = 0
        var measuredH = 0

        // Outside EXACTLY mode the width stays 0. Padding is taken away and then added back, so
        // the result equals the spec size.
        if (modeW == MeasureSpec.EXACTLY) {
            measuredW = sizeW + paddingRight + paddingLeft
        }
        if (modeH == MeasureSpec.EXACTLY) {
            measuredH = sizeH
        } else {
            measuredH += paddingTop + paddingBottom
        }
        Timber.d("$measuredW  $measuredH")
        setMeasuredDimension(measuredW, measuredH)
    }

    /**
     * Users are sorted by position, and each one gets a tail and then a circle, in that order.
     * Because the circle is added after its tail, it draws on top of it.
     */
    fun setBoat(list: List<RoomSync.User>) {
        // A new list replaces the runners and the views of an earlier call.
        this.userList.clear()
        removeAllViews()
        tailViewList.clear()
        userViewList.clear()
        this.userList.addAll(list)
        if (userList.size > 1) userList.sortBy { it.position }
        myUser = userList.find { it.mobi_id == Mobi.user?.mobiId }

        // It is added before all runner views, so it draws beneath them.
        miniCircleView = MiniCircleView(context).apply {
            layoutParams = LayoutParams(context.dip(60), context.dip(60))
        }
        addView(miniCircleView)

        userList.forEach { user ->
            TailLineView(context).apply {
                // The line is 10000 dp wide, so it stretches well off screen to the left of its
                // runner.
                layoutParams = LayoutParams(context.dip(10000), context.dip(10))
                paintColor(
                    if (user.mobi_id == Mobi.user?.mobiId) {
                        context.getColor(R.color.color_aqua)// 水蓝
                    } else context.getColor(R.color.color_tropaz)
                )
                addView(this)
                this@TreadmillCompetitionViewGroup.tailViewList.add(this)
            }
            MiniLightningCircleView(context).apply {
                layoutParams =
                    LayoutParams(context.dip(50), context.dip(50))
                setUser(user)
                addView(this)
                this@TreadmillCompetitionViewGroup.userViewList.add(this)
            }
        }
    }
}
