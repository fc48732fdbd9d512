/*
 * Draws a row of page-indicator dots centred at the bottom of a RecyclerView that uses a
 * LinearLayoutManager. getItemOffsets reserves a 32dp strip below every item, and onDrawOver
 * paints into that strip after the items are drawn. It first paints itemCount faint dots, then one
 * white dot picked from the first visible adapter position taken modulo itemCount. One Paint is
 * recoloured before each pass, and the highlight pass runs second so its dot sits on top.
 */
package com.garvefen.home.ui.home

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LooperDecoration(val itemCount:Int = 3):RecyclerView.ItemDecoration() {

    /**
     * Colours are ARGB ints: opaque white for the highlight, and the same white with alpha 20 of
     * 255 for inactive dots.
     */
    private val colorActive: Int = 0xFFFFFF.getOpaque()
    private val colorInactive: Int = 0xFFFFFF.getOpaque().withAlpha(20)

    private val mIndicatorHeight:Int
    private val mIndicatorStrokeWidth:Float
    private val mIndicatorItemLength:Int
    private val mIndicatorItemPadding:Float

    private val mInterpolator: AccelerateDecelerateInterpolator
    private val mPaint: Paint

    init {
        mIndicatorHeight =(DP * 32).toInt()
        mIndicatorStrokeWidth = DP * 4
        // A 1px line with a round cap and a 4dp stroke renders as a dot about 4dp across.
        mIndicatorItemLength = 1
        mIndicatorItemPadding = DP * 12
        // Indicator属性动画效果器
        mInterpolator = AccelerateDecelerateInterpolator()
        // 基本画笔
        mPaint = Paint()
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }

    private fun drawHighlights(c: Canvas, dx: Float, dy: Float, activePosition: Int, offset: Float, count:Int){
        mPaint.color = colorActive
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        // The highlighted slot is the position shifted back by one with wrap-around; at density 2
        // itemWidth is 25, so position 0 of 3 gives slot 2 and a distance of 50.
        val distance = itemWidth * ((activePosition - 1 + count) % count)
        val hl = dx + distance
        val hr = hl + mIndicatorItemLength
        c.drawLine(hl, dy, hr, dy, mPaint)
    }

    // 填充所有Indicator到画板
    private fun drawInactiveIndicators(c: Canvas, dx: Float, dy: Float, itemCount: Int) {
        mPaint.color = colorInactive
        // 注意g，此处x增长的步伐，是Indicator单位长度mIndicatorItemLength + 单位间距mIndicatorItemPadding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        val stepping = itemWidth

        // 注意点e，此处初始的x是第一个Indicator的绘画起点
        var x = dx
        for (i in 0 until itemCount) {
            c.drawLine(x, dy, x + mIndicatorItemLength, dy, mPaint)
            // 注意g
            x += stepping
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = mIndicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // 计算Indicator的总长度
        // 注意这里的-1，TMD的.until(5)的区间是左闭右开的
        val itemCount = itemCount
        // The range count equals itemCount - 1, so 3 items at density 2 give 1*3 + 2*24 = 51 px.
        val totalLength = mIndicatorItemLength * itemCount + (0 until itemCount - 1).count() * mIndicatorItemPadding
        // 屏幕宽度 - Indicator总宽度 ，然后除以2（等价于parentWidth / 2 - totalLength / 2）
        // （manager宽度 - 指示器宽度）/ 2
        val beforePaddingX = (parent.width - totalLength) / 2.0f
        // Vertical centre of the reserved strip: the parent height minus half of the 32dp offset.
        val afterPaddingX = parent.height - (mIndicatorHeight / 2.0f)
        // 绘制Indicator
        drawInactiveIndicators(c, beforePaddingX, afterPaddingX, itemCount)

        // 去拿第几张位置的动画突出显示,如果拿到-1，则表示没有正在显示的tab
        // 得到当前的layoutManager
        val layoutManager = (parent.layoutManager as LinearLayoutManager?)!!
        layoutManager.run {
            // 有角标的位置
            val position = findFirstVisibleItemPosition() % itemCount
            // Kotlin's % keeps the sign, so NO_POSITION (-1) stays -1 for any itemCount above 1,
            // and the method returns before drawing the highlight.
            if (position == -1) {
                return
            }
            // 拿到当前item
            val itemView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())!!
            // 拿到移动的值
            val left = itemView.left
            // 得到view的宽度，用作计算百分比
            val width = itemView.width
            // 算出位置进度
            val rate = (left * -1).toFloat() / width
            // Scroll fraction of the first visible item, eased by the interpolator; for example,
            // left -540 with width 1080 gives 0.5.
            val interpolation = mInterpolator.getInterpolation(rate)
            // 绘制突出Indicator
            drawHighlights(c, beforePaddingX, afterPaddingX, position, interpolation, itemCount)
        }
    }

    companion object {
        /**
         * Density comes from the system display metrics and is read once, when the class loads.
         */
        private val DP = Resources.getSystem().displayMetrics.density
    }
}
