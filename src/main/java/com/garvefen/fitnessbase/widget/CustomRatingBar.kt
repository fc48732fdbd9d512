/*
 * Draws a row of star bitmaps as a rating and, when touch input is on, turns a tap into a new
 * rating. The constructor reads XML attributes once, turns each star drawable into a bitmap and,
 * if a star width or height is given, scales all of them to one square size. onMeasure and onDraw
 * both take their step from the empty-star bitmap's width, so that bitmap must exist before
 * layout. A half rating is kept as an integer count plus mStatus; onDraw uses the pair to draw the
 * last star, and the listener turns it back into a float.
 */
package com.garvefen.fitnessbase.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.VectorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.garvefen.fitnessbase.R

import androidx.core.content.ContextCompat

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import kotlin.math.max

class CustomRatingBar @JvmOverloads @SuppressLint("ResourceType") constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Called only from onTouchEvent, and only when the count or the status actually changes.
     */
    private var mOnStarChangeListener: OnStarChangeListener? = null
    private var mStartTotalNumber = 5
    /**
     * After a tap this holds a whole number, and mStatus says whether its last star is half.
     * Values from XML or setSelectedNumber can be fractional.
     */
    private var mSelectedNumber = 1f
    private var mStatus = Status.FULL
    private val mPaint = Paint()
    /**
     * Starts true and allows touch input; when false, onTouchEvent returns false and ignores the
     * event.
     */
    private var isIndicator = true
    private var mStarNormal: Bitmap? = null
    private var mStarHalf: Bitmap? = null
    private var mStarSelected: Bitmap? = null
    /**
     * Gap between stars in pixels, truncated to an Int; it is added both to the drawing step and
     * to the measured width.
     */
    private val mStartDistance: Int
    private val mStarWidth: Float
    private val mStarHeight: Float
    /**
     * When true, a tap always gives FULL and the XML value never starts in HALF.
     */
    private val isFull: Boolean

    init {
        val t = context.obtainStyledAttributes(attrs, R.styleable.RatingBar)
        var normalId = t.getResourceId(R.styleable.RatingBar_starEmptyRes, 0)
        if (normalId == 0) {
            // With no empty-star attribute set, a second lookup supplies a bundled drawable as its
            // default.
            normalId = t.getResourceId(normalId, R.drawable.icon_star_nd03)
        }
        val normalDrawable = ContextCompat.getDrawable(context, normalId)
        // BitmapFactory decodes only raster resources, so a vector is drawn onto a new ARGB_8888
        // bitmap at its intrinsic size instead.
        if (normalDrawable is VectorDrawable || normalDrawable is VectorDrawableCompat) {
            mStarNormal = Bitmap.createBitmap(
                normalDrawable.intrinsicWidth,
                normalDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(mStarNormal!!)
            normalDrawable.setBounds(0, 0, canvas.width, canvas.height)
            normalDrawable.draw(canvas)
        } else {
            mStarNormal = BitmapFactory.decodeResource(resources, normalId)
        }
        val halfId = t.getResourceId(R.styleable.RatingBar_starHalfRes, 0)
        if (halfId != 0) {
            val halfDrawable = ContextCompat.getDrawable(context, halfId)
            if (halfDrawable is VectorDrawable || halfDrawable is VectorDrawableCompat) {
                mStarHalf = Bitmap.createBitmap(
                    halfDrawable.intrinsicWidth,
                    halfDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(mStarHalf!!)
                halfDrawable.setBounds(0, 0, canvas.width, canvas.height)
                halfDrawable.draw(canvas)
            } else {
                mStarHalf = BitmapFactory.decodeResource(resources, halfId)
            }
        }
        var selectedId = t.getResourceId(R.styleable.RatingBar_starSelectedRes, 0)
        if (selectedId == 0) {
            selectedId = t.getResourceId(selectedId, R.drawable.icon_star)
        }
        val selectedDrawable = ContextCompat.getDrawable(context, selectedId)
        if (selectedDrawable is VectorDrawable || selectedDrawable is VectorDrawableCompat) {
            mStarSelected = Bitmap.createBitmap(
                selectedDrawable.intrinsicWidth,
                selectedDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(mStarSelected!!)
            selectedDrawable.setBounds(0, 0, canvas.width, canvas.height)
            selectedDrawable.draw(canvas)
        } else {
            mStarSelected = BitmapFactory.decodeResource(resources, selectedId)
        }
        if (halfId == 0) {
            // With no half image, the half state looks the same as a selected star.
            mStarHalf = mStarSelected
        }
        mStartTotalNumber = t.getInt(R.styleable.RatingBar_startTotalNumber, mStartTotalNumber)
        mSelectedNumber = t.getFloat(R.styleable.RatingBar_selectedNumber, mSelectedNumber)
        mStartDistance = t.getDimension(R.styleable.RatingBar_starDistance, 0f).toInt()
        mStarWidth = t.getDimension(R.styleable.RatingBar_starWidth, 0f)
        mStarHeight = t.getDimension(R.styleable.RatingBar_starHeight, 0f)
        isFull = t.getBoolean(R.styleable.RatingBar_starIsFull, true)
        t.recycle()
        // The larger of width and height gives one square side, so a non-square source is
        // stretched. If both are 0, the bitmaps keep their natural size.
        val size = max(mStarWidth, mStarHeight).toInt()
        if (size > 0) {
            mStarNormal = resetBitmap(mStarNormal, size)
            mStarSelected = resetBitmap(mStarSelected, size)
            mStarHalf = resetBitmap(mStarHalf, size)
        }
        // A fractional part above 0 and up to 0.5 selects the half state. For example, 3.5 gives
        // HALF, while 3.0 and 3.7 stay FULL.
        if (!isFull && mSelectedNumber > mSelectedNumber.toInt() && mSelectedNumber <= mSelectedNumber.toInt() + 0.5f) {
            mStatus = Status.HALF
        }
    }

    /**
     * Returns the stored count. After a tap in a star's left half, the view shows 2.5 but this
     * returns 3.
     */
    fun getSelectedNumber() = mSelectedNumber

    override fun onDraw(canvas: Canvas) {
        // Star i is selected if it lies fully below the count. The star at count minus one uses
        // mStatus. For example, count 3 with HALF draws stars 0 and 1 selected, star 2 half and
        // stars 3 and 4 empty.
        for (i in 0 until mStartTotalNumber) {
            var x = paddingLeft.toFloat()
            if (i > 0) {
                // Every star steps by the empty bitmap's width plus the gap. With 40px stars and
                // an 8px gap, star 2 sits at paddingLeft + 96.
                x = paddingLeft + i * (mStarNormal!!.width + mStartDistance).toFloat()
            }
            val y = paddingTop.toFloat()
            when {
                i < mSelectedNumber -> {
                    when {
                        i < mSelectedNumber - 1 -> mStarSelected?.let { bitmap ->
                            canvas.drawBitmap(
                                bitmap,
                                x,
                                y,
                                mPaint
                            )
                        }
                        mStatus == Status.FULL -> mStarSelected?.let { bitmap ->
                            canvas.drawBitmap(
                                bitmap,
                                x,
                                y,
                                mPaint
                            )
                        }
                        else -> mStarHalf?.let { bitmap ->
                            canvas.drawBitmap(
                                bitmap,
                                x,
                                y,
                                mPaint
                            )
                        }
                    }
                }
                else -> mStarNormal?.let { bitmap ->
                    canvas.drawBitmap(
                        bitmap,
                        x,
                        y,
                        mPaint
                    )
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measure specs from the parent are overridden. For example, 5 stars of 40px with an
        // 8px gap and no padding measure 5*40 + 4*8 = 232 wide.
        val height = paddingTop + paddingBottom + mStarNormal!!.height
        val width = paddingLeft + paddingRight + mStarNormal!!.width * mStartTotalNumber +
                mStartDistance * (mStartTotalNumber - 1)
        setMeasuredDimension(width, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var flag = false
        // While touch input is on, every event is consumed, but only ACTION_DOWN changes the
        // rating.
        if (isIndicator) {
            flag = true
            if (event.action == MotionEvent.ACTION_DOWN) {
                val x = event.x
                // The view width is split into equal integer slots, one per star. With width 232
                // and 5 stars each slot is 46, so x = 100 gives 100/46 + 1 = 3.17, which truncates
                // to star 3.
                var selectedTemp = (x / (width / mStartTotalNumber) + 1).toInt()
                if (selectedTemp < 0) selectedTemp = 0
                if (selectedTemp > mStartTotalNumber) selectedTemp = mStartTotalNumber
                // The side of the slot picks the status. For x = 100, the offset is 100 - 92 = 8,
                // which is not past half of 46, so the status is HALF.
                val status = if (x - width / mStartTotalNumber *
                    (selectedTemp - 1) > width / mStartTotalNumber * 0.5f
                ) Status.FULL else Status.HALF
                val mIsFull = if (isFull) Status.FULL else status
                if (mSelectedNumber != selectedTemp.toFloat() || mIsFull != mStatus) {
                    mSelectedNumber = selectedTemp.toFloat()
                    mStatus = mIsFull
                    invalidate()
                    // For example, a HALF tap on star 3 reports 2.5 and 2. The second value is the
                    // count minus one, never below 0.
                    mOnStarChangeListener?.onStartChanged(
                        if (mIsFull == Status.FULL) mSelectedNumber else mSelectedNumber - 0.5f,
                        (mSelectedNumber - 1).toInt().coerceAtLeast(0)
                    )
                }
            }
        }
        return flag
    }

    fun resetBitmap(bitmap: Bitmap?, size: Int): Bitmap? {
        // A null bitmap passes through as null; the others become size-by-size copies with
        // filtering.
        return bitmap?.let { Bitmap.createScaledBitmap(it, size, size, true) }
    }

    fun setIndicator(indicator: Boolean) {
        isIndicator = indicator
    }

    /**
     * Acts only when the empty drawable is a platform VectorDrawable. Both new bitmaps keep their
     * intrinsic size and are not rescaled, mStarHalf stays as it was, and without requestLayout
     * the measured size is unchanged.
     */
    fun setSelectId(c: Context, emptyId: Int, fullId: Int) {
        val normalDrawable = ContextCompat.getDrawable(c, emptyId)
        val selectedDrawable = ContextCompat.getDrawable(c, fullId)
        if (normalDrawable is VectorDrawable) {
            mStarNormal = Bitmap.createBitmap(
                normalDrawable.intrinsicWidth,
                normalDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            mStarSelected = Bitmap.createBitmap(
                selectedDrawable!!.intrinsicWidth,
                selectedDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(mStarNormal!!)
            normalDrawable.setBounds(0, 0, canvas.width, canvas.height)
            normalDrawable.draw(canvas)
            val canvas1 = Canvas(mStarSelected!!)
            selectedDrawable.setBounds(0, 0, canvas1.width, canvas1.height)
            selectedDrawable.draw(canvas1)
            invalidate()
        }
    }

    fun setSelectedNumber(number: Int) {
        // Accepts whole counts from 0 to the total, inclusive, and ignores anything else. mStatus
        // is left as it is, so after a HALF tap, setting 4 still draws the fourth star as half.
        if (number in 0..mStartTotalNumber) {
            mSelectedNumber = number.toFloat()
            invalidate()
        }
    }

    /**
     * Ignores zero and negative totals. It only redraws, so the measured width keeps the old star
     * count until the next layout pass.
     */
    fun setStartTotalNumber(totalNumber: Int) {
        if (totalNumber > 0) {
            mStartTotalNumber = totalNumber
            invalidate()
        }
    }

    fun setmOnStarChangeListener(mOnStarChangeListener: OnStarChangeListener?) {
        this.mOnStarChangeListener = mOnStarChangeListener
    }

    /**
     * FULL draws the last counted star as selected and HALF draws it with the half bitmap.
     */
    enum class Status {
        FULL,
        HALF
    }

    /**
     * starNumber is the displayed rating, with 0.5 taken off for HALF; fullStars is the count
     * minus one.
     */
    interface OnStarChangeListener {
        fun onStartChanged(starNumber: Float, fullStars: Int)
    }
}
