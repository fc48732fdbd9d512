/*
 * Draws up to five polyline tails, one per user slot 0–4, from points that SportRiverView pushes
 * every frame through setLinePoint. Each slot has its own point list, Paint and Path. onDraw
 * extends a slot's Path only with the points added since the last draw, so the Path keeps growing
 * instead of being rebuilt. setPaintColor gives the local user's tail its own color and every
 * other slot a shared one. Users past index 4 get no tail.
 */
package com.garvefen.sport.ui.main.sport

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.result.data.response.RoomSync
import com.garvefen.sport.R
import com.hyphenate.util.DensityUtil

class TrackView(context: Context) : View(context) {
    private var mIndex1 = 0
    private var mIndex2 = 0
    private var mIndex3 = 0
    private var mIndex4 = 0
    private var mIndex5 = 0
    private val X_KEY = "Xpos"
    private val Y_KEY = "Ypos"
    /**
     * Width in dp, converted to pixels for every Paint.
     */
    private var tailWidth = 10F

    private val mListPoint1: MutableList<Map<String, Float>> = mutableListOf()
    private val mListPoint2: MutableList<Map<String, Float>> = mutableListOf()
    private val mListPoint3: MutableList<Map<String, Float>> = mutableListOf()
    private val mListPoint4: MutableList<Map<String, Float>> = mutableListOf()
    private val mListPoint5: MutableList<Map<String, Float>> = mutableListOf()
    private val mListPoint: MutableList<Map<String, Float>> = mutableListOf()
    private val pointArr = arrayOf(mListPoint1, mListPoint2, mListPoint3, mListPoint4, mListPoint5)
    private val tailPaint1 = Paint()
    private val tailPaint2 = Paint()
    private val tailPaint3 = Paint()
    private val tailPaint4 = Paint()
    private val tailPaint5 = Paint()
    private val paintArr = arrayOf(tailPaint1, tailPaint2, tailPaint3, tailPaint4, tailPaint5)
    private val mPath1 = Path()
    private val mPath2 = Path()
    private val mPath3 = Path()
    private val mPath4 = Path()
    private val mPath5 = Path()
    private val pathArr = arrayOf(mPath1, mPath2, mPath3, mPath4, mPath5)
    /**
     * Holds copies of the mIndex values, which stay 0; only indexArr tracks how many points each
     * Path already contains.
     */
    private val indexArr = arrayOf(mIndex1, mIndex2, mIndex3, mIndex4, mIndex5)


    init {
        initPaint()
    }

    /**
     * Starts the Path at the first point if the Path is empty, then appends a lineTo for each
     * point from indexArr[index] onward and stores the new size. Example: 3 points already drawn
     * and the list now holds 5, so only points 3 and 4 are appended.
     */
    private fun drawTail(canvas: Canvas, list: MutableList<Map<String, Float>>, index: Int) {
        if (list.size > 0) {
            if (pathArr[index].isEmpty) {
                pathArr[index].moveTo(list[0][X_KEY]!!, list[0][Y_KEY]!!)
            }
            for (i in indexArr[index] until list.size) {
                indexArr[index] = list.size
                pathArr[index].lineTo(list[i][X_KEY]!!, list[i][Y_KEY]!!)

            }
            canvas.drawPath(pathArr[index], paintArr[index])
        }
    }

    private fun initPaint() {
        tailPaint1.style = Paint.Style.STROKE
        tailPaint1.isAntiAlias = true
        tailPaint1.strokeWidth = DensityUtil.dip2px(context, tailWidth).toFloat()

        tailPaint2.style = Paint.Style.STROKE
        tailPaint2.isAntiAlias = true
        tailPaint2.strokeWidth = DensityUtil.dip2px(context, tailWidth).toFloat()

        tailPaint3.style = Paint.Style.STROKE
        tailPaint3.isAntiAlias = true
        tailPaint3.strokeWidth = DensityUtil.dip2px(context, tailWidth).toFloat()

        tailPaint4.style = Paint.Style.STROKE
        tailPaint4.isAntiAlias = true
        tailPaint4.strokeWidth = DensityUtil.dip2px(context, tailWidth).toFloat()

        tailPaint5.style = Paint.Style.STROKE
        tailPaint5.isAntiAlias = true
        tailPaint5.strokeWidth = DensityUtil.dip2px(context, tailWidth).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Empty slots are skipped inside drawTail.
        for (index in 0 until 5) {
            drawTail(canvas, pointArr[index] , index)
        }
    }

    /**
     * 记录用户当前位置作为尾迹点，并重绘
     */
    fun setLinePoint(index: Int, user: RoomSync.User) {
        // A point with 0 on either axis is never recorded, nor one whose x equals lastX, so a boat
        // standing still adds nothing. An index outside 0–4 matches no branch. invalidate runs in
        // every case.
        if (user.curX != 0f && user.curY != 0f) {
            val map = mutableMapOf<String, Float>()
            map[X_KEY] = user.curX
            map[Y_KEY] = user.curY
            if (index == 0 && user.lastX != user.curX) {
                pointArr[0].add(map)
            } else if (index == 1 && user.lastX != user.curX) {
                pointArr[1].add(map)
            } else if (index == 2 && user.lastX != user.curX) {
                pointArr[2].add(map)
            } else if (index == 3 && user.lastX != user.curX) {
                pointArr[3].add(map)
            } else if (index == 4 && user.lastX != user.curX) {
                pointArr[4].add(map)
            }
        }
        invalidate()
    }

    fun setPaintColor(userList: MutableList<RoomSync.User>) {
        userList.forEachIndexed { i, u ->
            if (i >= paintArr.size) return
            if (u.mobi_id == Mobi.id) { // 使用id判断
                paintArr[i].color = context.getColor(R.color.track_one)
            }else {
                paintArr[i].color = context.getColor(R.color.color_tropaz)
            }

        }
    }


}
