/*
 * Draws an endlessly scrolling background and a wavy river stroke on top of it. Each onDraw draws
 * two stacked copies of a bitmap under one scale, draws the river path shifted by mOffsetY,
 * advances the bitmap copies by one step and calls invalidate to request the next frame.
 * configSize derives the scale, river size and paint from the screen size, both at construction
 * and on configuration change.
 */
package com.garvefen.sport.ui.widget.rowing

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.garvefen.sport.R
import com.blankj.utilcode.util.ScreenUtils
import androidx.core.content.ContextCompat
import org.jetbrains.anko.dip
import kotlin.math.abs

/**
 * 临湖划船机背景
 */
class RowingEaseBackgroundView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {
    /**
     * Decoded on first access, which happens in configSize during init.
     */
    private val mBackgroundBmp by lazy {
        BitmapFactory.decodeResource(context.resources, R.drawable.sport_rowing_background)
    }
    /**
     * Tops of the two bitmap copies in unscaled bitmap pixels, because they are drawn after the
     * canvas scale; the lower copy leads and the other sits one bitmap height above it.
     */
    private var mBackgroundY = 0f
    private var mBackgroundY2 = 0f


    //水流 和 道路移动的偏移量
    private var mOffsetY = 0f
    /**
     * The landscape or portrait scale applied to both the bitmap and the river step.
     */
    private var mOrientationScale = 0f


    private var mRiverWidth = 0
    private val mRiverPath = Path()
    private var mRiverPaint = Paint()
    private var mRiverColor = 0
    private var mScreenWidth = 0
    private var mScreenHeight = 0
    private var mItemWidth = 0
    private var mHalfItem = 0
    private var mScaleX = 0f
    private var mScaleY = 0f
    private var mDeltaX = 0
    private var mOffsetBackgroundMove = 0
    private var mBmpHeight = 0

    init {
        configSize()
    }

    /**
     * Whichever copy is lower moves down by mOffsetBackgroundMove, and the other is placed
     * directly above it. With a height of 1000 and both at 0, the first call gives Y2 = 1; when Y2
     * reaches 1000 it jumps to Y - 1000 and Y leads from then on.
     */
    private fun backgroundMoveLogic() {
        if (mBackgroundY > mBackgroundY2) {
            mBackgroundY += mOffsetBackgroundMove
            mBackgroundY2 = mBackgroundY - mBmpHeight
        } else {
            mBackgroundY2 += mOffsetBackgroundMove
            mBackgroundY = mBackgroundY2 - mBmpHeight
        }
        if (mBackgroundY >= mBmpHeight) { //重置到
            mBackgroundY =  mBackgroundY2 - mBmpHeight
        } else if (mBackgroundY2 >= mBmpHeight) {
            mBackgroundY2 = mBackgroundY - mBmpHeight
        }
    }


    private fun configSize() {
        this.mScreenWidth = ScreenUtils.getScreenWidth()
        this.mScreenHeight = ScreenUtils.getScreenHeight()
        // Ratios of screen size to bitmap size; a 1080-wide bitmap on a 720-wide screen gives
        // mScaleX about 0.667.
        this.mScaleX = (mScreenWidth.toFloat() / mBackgroundBmp.width.toFloat())
        this.mScaleY = (mScreenHeight.toFloat() / mBackgroundBmp.height.toFloat())
        this.mOffsetY = 0f
        // Landscape scales by height and portrait by width.
        this.mOrientationScale = if (ScreenUtils.isLandscape()) mScaleY else mScaleX
        // The stroke is 80% of the screen width, and one wave period (mItemWidth) is twice that.
        this.mRiverWidth = (mScreenWidth * 0.8f).toInt()
        this.mItemWidth = (mRiverWidth * 2)
        this.mHalfItem = (mItemWidth / 2)

        this.mBmpHeight = mBackgroundBmp.height
        this.mRiverColor = ContextCompat.getColor(context, R.color.mirage_14)
        // Sideways swing of each wave curve.
        this.mDeltaX = dip(30F)
        this.mOffsetBackgroundMove = 1
        this.mRiverPaint = Paint()
        this.mRiverPaint.isAntiAlias = true
        this.mRiverPaint.isDither = true
        this.mRiverPaint.strokeWidth = mRiverWidth.toFloat()
        this.mRiverPaint.color = mRiverColor
        this.mRiverPaint.style = Paint.Style.STROKE
    }

    /**
     * Scales about the origin, so the bitmap y positions are in bitmap pixels.
     */
    private fun drawBackground(canvas: Canvas?) {
        canvas?.run {
            save()
            //根据横竖屏 做偏移适配
            scale(mOrientationScale, mOrientationScale,0f,0f)
            //画背景
            drawBitmap(mBackgroundBmp,0f, mBackgroundY, null)
            drawBitmap(mBackgroundBmp,0f,mBackgroundY2, null)
            restore()
        }
    }

    private fun drawRiver(canvas: Canvas?) {
        canvas?.run {
            save()
            //画河
            mRiverPath.reset()
            // mOffsetY advances by one scaled step each frame. Once it is within a step of
            // mItemWidth it returns to 0, and because the wave repeats every mItemWidth the loop
            // shows no jump.
            val diff = abs(mOffsetY- mItemWidth)
            if (diff < mOffsetBackgroundMove * mOrientationScale) {
                mOffsetY = 0f
            } else {
                mOffsetY += mOffsetBackgroundMove * mOrientationScale
            }
            // 手机在水平放置时，x轴没有做适配
            val x = mScreenWidth.toFloat() / 2
            // Starts two periods above the top so the shifted path still covers the top edge.
            mRiverPath.moveTo(x,-mItemWidth * 2 + mOffsetY)
            // Each iteration adds one full period. For height 1600 and mItemWidth 1152, the loop
            // runs for -1152, 0, 1152 and 2304, giving 4 periods from y -2304 to 2304, past the
            // bottom.
            for(i in  -mItemWidth .. (mItemWidth + height) step mItemWidth) {
                // Relative curves: the first bends left by mDeltaX and the second bends right,
                // each dropping mHalfItem.
                mRiverPath.rQuadTo(- mDeltaX.toFloat(),(mHalfItem/2).toFloat(),0f,mHalfItem.toFloat())
                mRiverPath.rQuadTo( mDeltaX.toFloat(),(mHalfItem/2).toFloat(),0f,mHalfItem.toFloat())
            }
            drawPath(mRiverPath,mRiverPaint)
            restore()
        }
    }


    /**
     * Screen size and orientation may change here, so the scales and river size are recomputed.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        configSize()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        this.drawBackground(canvas)
        this.drawRiver(canvas)
        // Moves the background after drawing, so each frame shows the previous positions.
        this.backgroundMoveLogic()
        // Requests another draw straight away, which keeps the scrolling running continuously.
        invalidate()
    }
}
