/*
 * Draws the race course: one wide, wavy river band and five wavy lane curves, each followed by a
 * finish bitmap. initPaint runs once from init and takes every size from the display metrics; one
 * wave cycle spans twice the screen width. onDraw paints the river first and then each lane from
 * pathArr; the paths are reset and rebuilt on every draw. drawCompetitionPath hands the x where
 * its wave loop stopped to drawEndBitmap, which places the finish image from it.
 */
package com.garvefen.sport.ui.main.sport

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.Log
import android.view.View
import com.garvefen.fitnessbase.OfficialBean
import com.garvefen.sport.R
import com.hyphenate.util.DensityUtil
import androidx.core.graphics.drawable.toBitmap

/**
 * The drawable below is loaded without a theme, and this annotation silences the lint warning
 * about that.
 */
@SuppressLint("UseCompatLoadingForDrawables")
class CompetitionRiverView(context: Context) : View(context) {

    private var mScreenWx = 0
    private var mScreenHx = 0
    private var mItemWidth = 0
    private var riverStartX = 0F
    private var boatStartX = 0F
    private var riverPaintWidth = 0F
    private var startY = 0F
    private var startRiverY = 0F
    private lateinit var paint:Paint
    private val path = Path()
    private val mPath1 = Path()
    private val mPath2 = Path()
    private val mPath3 = Path()
    private val mPath4 = Path()
    private val mPath5 = Path()
    /**
     * The array position is the lane number passed as top to drawCompetitionPath.
     */
    val pathArr = arrayOf(mPath1, mPath2, mPath3, mPath4, mPath5)
    private lateinit var paintRiver :Paint
    private lateinit var bitmapPaint:Paint
    private var isShow = true

    init {
        initPaint()
    }


    /**
     * Lane 2 starts at the vertical centre, and the other lanes are offset 110 px per step, so top
     * 0 starts 220 px higher and top 4 starts 220 px lower. Each loop pass adds a crest and a
     * trough, each half of mItemWidth wide, which is one full cycle. With a screen width of 1080,
     * a cycle is 2160 px, and a view width of 10000 gives passes at i = 0, 2160 and 4320, stopping
     * at 6480.
     */
    private fun drawCompetitionPath(canvas: Canvas, mPath: Path, top: Int){

        mPath.reset()
        val mItemWidth2 = mItemWidth / 2
        if (top == 2){
            mPath.moveTo((mScreenWx / 2).toFloat(), startY)
        }else if (top < 2){
            mPath.moveTo((mScreenWx / 2).toFloat(), startY - 110 * (2 - top))
        }else{
            mPath.moveTo((mScreenWx / 2).toFloat(), startY + 110 * (top - 2))
        }

        var i = 0
        while (i < width / 2) {
            mPath.rQuadTo(
                (mItemWidth2 / 2).toFloat(), -100f,
                mItemWidth2.toFloat(), 0f
            )
            mPath.rQuadTo(
                (mItemWidth2 / 2).toFloat(), 100f,
                mItemWidth2.toFloat(), 0f
            )
            i += mItemWidth
        }
        canvas.drawPath(mPath, paint)
        drawEndBitmap(canvas, i)
    }

    /**
     * When OfficialBean.isVertical is set, wx becomes the shorter screen side; otherwise it
     * becomes the longer one. The 100×100 source area is drawn in a 100 px box that starts at i +
     * wx / 2 and is centred on half the screen height. The bitmap copy is recycled straight after
     * drawing, so each call decodes the drawable again.
     */
    private fun drawEndBitmap(canvas: Canvas, i: Int){
        var wx = mScreenWx
        val hx = mScreenHx
        wx = if (OfficialBean.isVertical){
            if (wx > hx) hx else wx
        }else{
            if (wx <= hx) hx else wx
        }
        Log.e("drawEndBitmap", "${i}end$wx")
        val drawable = resources.getDrawable(R.drawable.competition_end_bitmap)
        drawable.toBitmap().copy(Bitmap.Config.ARGB_8888, false).run {
                canvas.drawBitmap(this, Rect(0,0,100,100), Rect(i + wx / 2, mScreenHx / 2 - 50, i + wx / 2 + 100, mScreenHx / 2 + 50), bitmapPaint)
                recycle()
            }
        isShow = false
    }



    /**
     * The river starts at -2W + W/2, which is -1.5 screen widths (-1620 for W = 1080), so its left
     * end lies off screen. It repeats cycles until i reaches the full view width.
     */
    private fun drawRiverPath(canvas: Canvas) {
        path.reset()
        val mItemWidth2 = mItemWidth / 2
        path.moveTo(-riverStartX + mScreenWx / 2, startRiverY)
        var i = 0
        while (i < width) {
            path.rQuadTo(
                (mItemWidth2 / 2).toFloat(), -100f,
                mItemWidth2.toFloat(), 0f
            )
            path.rQuadTo(
                (mItemWidth2 / 2).toFloat(), 100f,
                mItemWidth2.toFloat(), 0f
            )
            i += mItemWidth
        }

        canvas.drawPath(path, paintRiver)
    }

    /**
     * Each wave cycle spans twice the screen width. The river stroke is half the longer screen
     * side minus 300, so a 2400×1080 display gives a 900 px band.
     */
    private fun initPaint() {
        mScreenWx = resources.displayMetrics.widthPixels
        mScreenHx = resources.displayMetrics.heightPixels
        mItemWidth = mScreenWx * 2
        riverStartX = mItemWidth.toFloat()
        startY = (mScreenHx/2).toFloat()
        startRiverY = (mScreenHx / 2).toFloat()
        riverPaintWidth = if (mScreenHx > mScreenWx) (mScreenHx / 2 - 300).toFloat() else (mScreenWx / 2 - 300).toFloat()
        boatStartX = (mScreenWx / 2).toFloat()
        paintRiver = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = riverPaintWidth
            color = resources.getColor(R.color.mirage_14)
        }
        paint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = DensityUtil.dip2px(context, 20F).toFloat()
            color = resources.getColor(R.color.transparent)
        }
        bitmapPaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = DensityUtil.dip2px(context, 20F).toFloat()
            color = resources.getColor(R.color.red)
        }
    }


    /**
     * Reads the current configuration each time it is called, so it follows rotation.
     */
    fun isPortrait():Boolean{
        return context.resources.configuration.orientation == ORIENTATION_PORTRAIT
    }

    /**
     * The river is drawn first, so the lanes and finish images paint over it.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRiverPath(canvas)
        for (i in 0 until 5){
            drawCompetitionPath(canvas, pathArr[i], i)
        }
    }
}
