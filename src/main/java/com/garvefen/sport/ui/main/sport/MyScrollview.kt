/*
 * Wraps a horizontal scroll view that paints a repeated background picture behind its content. At
 * construction the background drawable is decoded, re-encoded as JPEG at falling quality until it
 * is about 100 KB, and decoded again as RGB_565. onDraw tiles that bitmap in columns across width
 * × (multiple + 1). Touch events are consumed without reaching the default handling, so a drag
 * does not scroll the view.
 */
package com.garvefen.sport.ui.main.sport

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import com.garvefen.sport.R
import com.garvefen.sport.utils.getLength
import androidx.core.graphics.drawable.toBitmap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class MyScrollview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    HorizontalScrollView(context, attrs, defStyleAttr) {
    private var mSrcRect = Rect()
    private var mDestRect = Rect()
    private var mDestRect1 = Rect()
    private var mDestRect2 = Rect()
    private var mDestRect3 = Rect()
    /**
     * Widens the tiled area: the background covers width × (multiple + 1).
     */
    var multiple = 1
    private var mBackgroundBmp = BitmapFactory.decodeResource(context.resources, R.drawable.sport_rowing_background)
    var sportRiverView = SportRiverView(context)
    private var mScreenWx = 0
    private var mScreenHx = 0
    private var mItemWidth = 0
    private var bitmapPaint:Paint

    /**
     * The finish image goes in a 100 px box at half the view width plus half the screen width,
     * centred on half the screen height.
     */
    private fun drawEndBitmap(canvas: Canvas) {
        val drawable = resources.getDrawable(R.drawable.competition_end_bitmap)
        canvas.drawBitmap(
            drawable.toBitmap(), Rect(0, 0, 100, 100),
            Rect(
                width / 2 + mScreenWx / 2,
                mScreenHx / 2 - 50,
                width / 2 + mScreenWx / 2 + 100,
                mScreenHx / 2 + 50
            ), bitmapPaint
        )

    }

    init {
        mScreenWx = resources.displayMetrics.widthPixels
        mScreenHx = resources.displayMetrics.heightPixels
        mItemWidth = mScreenWx * 2
        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)//创建画笔
        // The bitmap is stretched into each destination rectangle, so filtering and dither smooth
        // out the scaling.
        bitmapPaint.isFilterBitmap = true
        bitmapPaint.isDither = true
        mBackgroundBmp = compressImage(mBackgroundBmp)
        // The source rectangle always covers the whole compressed bitmap.
        mSrcRect = Rect(0, 0, mBackgroundBmp.width, mBackgroundBmp.height)
    }



    /**
     * The first encode is at quality 100. If it is over the limit, the loop encodes at 100 again
     * and then steps down by 10 for each further pass (90, 80 …). Decoding as RGB_565 stores 2
     * bytes per pixel and no alpha.
     */
    fun compressImage(image: Bitmap): Bitmap? {
        val baos = ByteArrayOutputStream()
        val newOpts = BitmapFactory.Options()
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var dur = 100
        // Lower the JPEG quality until the encoded image is at most 100 KB
        while (baos.toByteArray().size / 1024 > 100) {
            baos.reset()
            image.compress(Bitmap.CompressFormat.JPEG, dur, baos)
            dur -= 10
        }
        val isBm = ByteArrayInputStream(baos.toByteArray())
        val bitmap = BitmapFactory.decodeStream(isBm, null, newOpts)
        return bitmap
    }



    /**
     * Each pass moves position one bitmap width to the right. mDestRect1 and mDestRect3 fill the
     * column from position - width to position, in the top and bottom screen halves, stretching
     * the whole bitmap into each half. With a bitmap 1000 px wide, a view 3000 px wide and
     * multiple 1, the loop runs until position reaches 6000, giving six columns.
     */
    @SuppressLint("ResourceAsColor")
    fun drawBackground(canvas: Canvas) {
        canvas.save()
        var position = 0
        var idx = 0
        while (position < width * (multiple + 1)) {
            position += mBackgroundBmp.width
            idx++
            val canvasPos = (idx - 1) * position
            mDestRect = Rect(
                canvasPos,
                0,
                position - mBackgroundBmp.width,
                mScreenHx / 2
            )
            mDestRect1 = Rect(
                position - mBackgroundBmp.width,
                0,
                position,
                mScreenHx / 2
            )
            mDestRect2 = Rect(
                canvasPos,
                mScreenHx / 2,
                position - mBackgroundBmp.width,
                mScreenHx
            )
            mDestRect3 = Rect(
                position - mBackgroundBmp.width,
                mScreenHx / 2,
                position,
                mScreenHx
            )
            canvas.drawBitmap(mBackgroundBmp, mSrcRect, mDestRect, bitmapPaint)
            canvas.drawBitmap(mBackgroundBmp, mSrcRect, mDestRect1, bitmapPaint)
            canvas.drawBitmap(mBackgroundBmp, mSrcRect, mDestRect2, bitmapPaint)
            canvas.drawBitmap(mBackgroundBmp, mSrcRect, mDestRect3, bitmapPaint)

        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
    }

    /**
     * Returns true without calling super, so every touch is consumed here and drag scrolling never
     * starts.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    /**
     * The scale factors use integer division: a 1080 px screen over a 500 px bitmap gives 2, not
     * 2.16, and a source larger than the screen gives 0.
     */
    fun zoomImg(bm: Bitmap): Bitmap {
        val w = bm.width
        val h = bm.height

        val m = Matrix()
        val scaleWidht = mScreenWx / w
        val scaleHeight = mScreenHx / h
        m.postScale(scaleWidht.toFloat(), scaleHeight.toFloat())
        return Bitmap.createBitmap(bm, 0, 0, w, h, m, true)
    }
}
