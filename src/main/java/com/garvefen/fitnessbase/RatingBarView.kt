/*
 * Horizontal row of tappable star images whose fill level is tracked by index: mCurrentCount holds
 * the index of the highest filled star, or -1 when none is filled. upStar and reduceStar fill or
 * empty the stars between that index and a target and can animate each star. They report to
 * OnRatingListener only when the animation of the last star they touch ends. setStar, fullStar and
 * clearStar set the level directly without callbacks. Star count, size and drawables come from XML
 * attributes, and init builds the child views once from them.
 */
package com.garvefen.fitnessbase

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.math.roundToInt

class RatingBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var starFillDrawable: Drawable
    private var starEmptyDrawable: Drawable
    private var starCount = 0
    /**
     * Index of the highest filled star; -1 means none is filled, and upStar and reduceStar start
     * from here.
     */
    private var mCurrentCount = -1//当前星星值
    private var mClickStarCount = 0//最后一个点击的星星
    /**
     * Value returned by getStarCount; upStar stores its raw argument and reduceStar stores its
     * argument minus one, so it can go past the last index.
     */
    private var mStartCount = 0//当前所有被点亮的星星
    private var onRatingListener: OnRatingListener? = null//回调监听
    private var starImageSize = 0f
    private var wrappedDrawable: Drawable
    private var isIndicator = true
    private var isDrop=false  //是否是删除流程

    interface OnRatingListener {
        fun onRating()
        fun onZeroStar()
        fun onFullStar()
    }
    private var bingOb: Any? = null

    /**
     * Leaves all three counters at starCount - 1, the last index, and does not notify the
     * listener.
     */
    fun fullStar() {
        for (i in 0 until starCount) {
            mCurrentCount = i
            mStartCount = i
            mClickStarCount = i
            (getChildAt(i) as ImageView).setImageDrawable(starFillDrawable)
        }
    }
    fun clearStar() {
        mCurrentCount = -1
        mClickStarCount = 0
        mStartCount = 0
        for (i in 0 until starCount) {
            (getChildAt(i) as ImageView).setImageDrawable(
                starEmptyDrawable
            )
        }
    }
    fun getStarImageView(context: Context, attrs: AttributeSet): ImageView {
        val imageView = ImageView(context)
        val layoutParams = ViewGroup.LayoutParams(starImageSize.roundToInt(), starImageSize.roundToInt())
        imageView.layoutParams = layoutParams
        imageView.setPadding(5, 5, 5, 5)
        imageView.setImageDrawable(starEmptyDrawable)
        imageView.maxWidth = 10
        imageView.maxHeight = 10
        return imageView
    }

    fun setBindObject(bindObject: Any) {
        this.bingOb = bindObject
    }

    /**
     * Empties stars from mCurrentCount down to max(starCount, 0); a negative argument also sets
     * isDrop, so the final callback is onZeroStar. With mCurrentCount 3 and starCount 2, star 3
     * and then star 2 each fade over 1000 ms, starting 500 ms and 1000 ms in, and mCurrentCount
     * becomes 1.
     */
    fun reduceStar(starCount: Int, isOpenAnim: Boolean) {
        var mStarCount=starCount
        mStartCount = starCount - 1
        if(mStarCount<0){
            mStarCount=0
            isDrop = true

        }else{
            isDrop = false
        }
        // No star is filled, so the listener hears onZeroStar at once and mCurrentCount stays -1.
        if (mCurrentCount == -1) {
            if (onRatingListener != null) {
                onRatingListener!!.onZeroStar()
            }
            return
        }
        var s = 0
        var i=mCurrentCount
        while (i >= mStarCount) {
            if (isOpenAnim) {
                val index = ++s
                val animatorSet = AnimatorSet()
                val finalI = i
                val animatorFaldAlpha = ObjectAnimator.ofFloat(getChildAt(i), "alpha", 1.0f, 0.1f)
                animatorSet.playTogether(animatorFaldAlpha)
                animatorSet.duration = 1000
                animatorSet.startDelay = (index * 500).toLong()
                animatorSet.start()
                animatorFaldAlpha.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        (getChildAt(finalI) as ImageView).setImageDrawable(starEmptyDrawable)
                        (getChildAt(finalI) as ImageView).alpha = 1f
                        if (onRatingListener != null) {
                            // Only the lowest star touched reports. isDrop is read here when the
                            // animation ends, so it reflects the latest reduceStar call.
                            if (finalI == mStarCount&&isOpenAnim) {
                                if(finalI==0&& mStarCount==0&&isDrop){
                                    onRatingListener!!.onZeroStar()
                                }else{
                                    onRatingListener!!.onRating()
                                }

                            }
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
            } else {
                (getChildAt(i) as ImageView).setImageDrawable(starEmptyDrawable)
            }
            i--
        }
        // Set at once, not when the animations end, so a following call already sees the new
        // level.
        mCurrentCount = mStarCount - 1
    }

    fun upStar(starCount: Int, isOpenAnim: Boolean, isClick: Boolean = false) {
        mStartCount = starCount
        // Clamps the target to the last index; with 5 stars, upStar(7) fills up to index 4 while
        // mStartCount keeps 7.
        val mStarCount = if (starCount >= this.starCount - 1) this.starCount - 1 else starCount
        if (onRatingListener != null) {
            // With a listener set, a negative target reports onRating and changes no stars.
            if (mStarCount <= -1) {//实现最后一颗置空后仍然可以删除
                onRatingListener?.onRating()
                return
            }
        }
        // Only raises the level; a target at or below the current index leaves the stars as they
        // are.
        if (mCurrentCount >= mStarCount) {
            return
        }
        var i: Int = mCurrentCount + 1
        while (i <= mStarCount) {
            if (isOpenAnim) {
                val finalI = i
                (getChildAt(i) as ImageView).setImageDrawable(starFillDrawable)
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(getChildAt(i), "scaleX", 0.8f, 1.2f, 1.0f), ObjectAnimator.ofFloat(
                        getChildAt(i), "scaleY", 0.8f, 1.2f, 1.0f
                    ), ObjectAnimator.ofFloat(getChildAt(i), "alpha", 0.0f, 1.0f)
                )
                animatorSet.duration = (1000 + i * 1000).toLong()
                animatorSet.start()
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (onRatingListener != null) {
                            if (finalI == mStarCount &&isOpenAnim) { //上升btn
                                // onFullStar fires only when the target reached the last index;
                                // otherwise onRating fires.
                                if(mStarCount>=this@RatingBarView.starCount-1){
                                    onRatingListener?.onFullStar()
                                }else{
                                    onRatingListener?.onRating()
                                }
                            }
                        }
                    }
                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
            } else {
                (getChildAt(i) as ImageView).setImageDrawable(starFillDrawable)
            }
            i++
        }
        mCurrentCount = mStarCount
    }

    /**
     * Fills stars 0 through starCount and does not empty higher ones. A negative value only sets
     * both counters to it. Neither path calls the listener.
     */
    fun setStar(starCount: Int) {
        mCurrentCount = starCount
        mStartCount = starCount
        if (starCount < 0) {
            return
        }
        for (i in 0..starCount) {
            (getChildAt(i) as ImageView).setImageDrawable(starFillDrawable)
        }
    }

    //设置等级颜色
    fun setRatingColor(color: Int) {
        //设置图片颜色
        DrawableCompat.setTint(wrappedDrawable, color)
    }

    fun setOnRatingListener(listener: OnRatingListener) {
        this.onRatingListener = listener
    }

    fun getStarCount(): Int {
        return mStartCount
    }

    fun setStarFillDrawable(drawable: Drawable) {
        this.starFillDrawable = drawable
    }

    fun setStarEmptyDrawable(drawable: Drawable) {
        this.starEmptyDrawable = drawable
    }

    /**
     * Changes the count used by the loops and the full-star check, but adds or removes no child
     * views.
     */
    fun setStarCount(starCount: Int) {
        this.starCount = starCount
    }

    fun setStarImageSize(starImageSize: Float) {
        this.starImageSize = starImageSize
    }

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.RatingBarView
        )
        starImageSize = a.getDimension(R.styleable.RatingBarView_starImageSize, 20f)
        starCount = a.getInteger(R.styleable.RatingBarView_starCount, 5)
        // Both star drawables must be given as attributes; a missing one makes the !! throw when
        // the view is inflated.
        starEmptyDrawable = a.getDrawable(R.styleable.RatingBarView_starEmpty)!!
        //获取正在使用的图片
        wrappedDrawable = DrawableCompat.wrap(starEmptyDrawable)
        starFillDrawable = a.getDrawable(R.styleable.RatingBarView_starFill)!!
        isIndicator = a.getBoolean(R.styleable.RatingBarView_isClick, true)
        a.recycle()
        for (i in 0 until starCount) {
            val imageView = getStarImageView(context, attrs)
            imageView.setOnClickListener {
                if (isIndicator) {
                    // A tap fills up to and including the tapped star, with animation; tapping a
                    // star at or below the current level does nothing.
                    mClickStarCount = indexOfChild(it)
                    upStar(mClickStarCount, true)
                }
            }
            addView(imageView)
        }
    }
}
