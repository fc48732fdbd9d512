/*
 * Draws a horizontally scrollable weight chart from a list of WeightRecordBean records: a smoothed
 * curve with a gradient fill, Y-axis grid lines and labels, a weight and date label for each
 * point, and optional emoji icons. setWeightModels and onSizeChanged both feed initData. initData
 * turns every record into a CurvePoint in mCacheList, with the last record placed at the
 * horizontal centre and earlier records one step to its left. Touch handling drives the Scroller,
 * which keeps the shared offset mMove between 0 and mMaxMove. Each onDraw keeps only the points
 * near the screen, builds the path shifted by mMove and paints the layers in a fixed order. After
 * a fling or a tap, the scroll snaps to a whole step and the selected index is passed to mListen.
 */
package com.garvefen.course.ui.main.weight

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller

import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.getSp
import com.garvefen.base.util.DateUtils
import com.garvefen.course.R
import com.garvefen.course.data.response.WeightRecordBean

import kotlin.math.abs
import kotlin.math.ceil

class CustomCurveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val mSourceData = ArrayList<WeightRecordBean>() //曲线点数据集
    /**
     * Holds the slice of mCacheList that is near the screen; calculateShowList rebuilds it on
     * every draw, and the path, labels and icons are drawn only from it.
     */
    private val mShowList = ArrayList<CurvePoint>() //需要显示的数据
    /**
     * Holds one laid-out point per source record, in the same order as mSourceData. The X values
     * here do not include mMove; each draw adds mMove.
     */
    private val mCacheList = ArrayList<CurvePoint>()
    private var mTotalWidth = 0 //总宽
    private var mTotalHeight = 0 //总高
    /**
     * Record count, set in setWeightModels; calculateShowList uses it as the upper bound of the
     * visible window.
     */
    private var mTotalSize = 0 //总点数
    private var mViewWidth = 0f //View宽度
    private var mCenterX = 0 //中心点位置
    /**
     * Horizontal step between neighbouring points, one third of the view width, so about three
     * points fit on screen.
     */
    private var mEveryRectWidth = 0 //每个点的宽度
    private var mTopMarginHeight = 0f //上面预留的高度
    private var mBottomHeight = 0f //下面预留高度
    private var mBottomTvHeight = 0 //底部文字高度
    private var mBottomTextMargin = 0f //底部文字预留空间
    private var mAvailableAreaHeight = 0f //实际显示区域高度=总高度-上边距-下边距
    /**
     * Fraction of the neighbour spacing used to place the Bezier control points in measurePath; 0
     * would give straight segments.
     */
    private val lineSmoothness = 0.2f
    private var mItemTvBottomMargin = 0f
    private var mMarginTop = 0f //距离顶部距离
    private var mBottomTextSize = 0f //底部文字大小
    private val mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mAxisPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mPointPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val mImagePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mLinePath = Path()
    private val mRectF = RectF()

    private var mSelectPosition = 0 //当前选中的位置

    /*滑动和点击**/
    private val mScroller: Scroller  //拖动的Scroller
    private val mMinimumFlingVelocity: Int  //最小拖动速度
    private val mMaximumFlingVelocity: Float  //最大拖动速度
    private var mDownFocusX = 0f
    private var mDownFocusY = 0f
    private var mLastFocusX = 0f
    private var mLastFocusY = 0f
    private var mVelocityTracker: VelocityTracker? = null
    /**
     * Last touch position seen by dispatchTouchEvent. It is compared with the next move to tell
     * horizontal drags from vertical ones.
     */
    var mLastXIntercept = 0 //当前拦截点
    var mLastYIntercept = 0
    /**
     * (record count - 1) * step: the offset at which the first record sits at the centre.
     */
    private var mMaxMove = 0//最大滑动距离
    /**
     * Current horizontal offset in pixels, kept within 0..mMaxMove by computeScroll. At 0 the
     * newest record is centred; larger values slide the points right to reveal older records.
     */
    private var mMove = 0 //滑动距离

    /**
     * Selection callback. It is only invoked after an isInitialized check, so the view works
     * without one.
     */
    lateinit var mListen: (Int) -> Unit

    private var mStartGradientColor = 0
    private var mEndGradientColor =0

    private var mOldWeight = 0.0   //之前的体重
    private var mTargetWeight = 0.0   //目标体重

    companion object {
        /**
         * Number of extra points kept on each side of the visible window in calculateShowList, so
         * curve segments entering the screen are already built.
         */
        private const val NUM = 3
    }

    /**
     * Laid-out drawing data for one record. weightX/weightY are the centre and baseline of the
     * weight text, dateX/dateY are the same for the date, and point is the curve vertex, all
     * without the scroll offset.
     */
    inner class CurvePoint {
        var weightText: String? = null //体重数据
        var weightX = 0f
        var weightY = 0f
        var dateText: String? = null //日期标识
        var dateX = 0f
        var dateY = 0f
        var pointX = 0f  //数据点
        var pointY = 0f
        var point: PointF? = null
    }


    /**
     * Changing this only updates the curve stroke; the point circles keep the 8f stroke set in
     * initPaint. postInvalidate lets it be set from a non-UI thread.
     */
    var lineWidthSize = 4f
        /**
         * 设置线条大小
         */
        set(value) {
            field = value
            mLinePaint.strokeWidth = value
            postInvalidate()
        }
    /**
     * Only mLinePaint picks up a new colour; mPointPaint keeps the colour it copied in initPaint.
     */
    var lineColor = Color.RED
        /**
         * 设置线条颜色
         */
        set(value) {
            field = value
            mLinePaint.color = value
            postInvalidate()
        }

    /**
     * Converts the fixed layout sizes to pixels. mTotalHeight here is only a default:
     * onSizeChanged replaces it with the real view height.
     */
    private fun initSize() {
        // 距离顶部距离
        mMarginTop = 11f.getDp()
        // 底部文字边距
        mBottomTextMargin = 9f.getDp()
        // 底部文字大小
        mBottomTextSize = 12f.getSp()
        // 数据底边距离
        mItemTvBottomMargin = 8f.getDp()
        // 顶部预留80dp
        mTopMarginHeight = 80f.getDp()
        // 总高度
        mTotalHeight = 400f.getDp().toInt()
        // 渐变色
        mStartGradientColor = Color.parseColor("#66FF4434")
        mEndGradientColor = Color.parseColor("#10FF4434")
    }

    /**
     * Must run after initSize, because the text size and the bottom band height read
     * mBottomTextSize and mBottomTextMargin.
     */
    private fun initPaint() {
        // 折线画笔
        mLinePaint.strokeWidth = lineWidthSize
        mLinePaint.color = lineColor
        mLinePaint.style = Paint.Style.STROKE
        // 坐标系画笔
        mAxisPaint.strokeWidth = 1f
        mAxisPaint.color = Color.GRAY
        mAxisPaint.style = Paint.Style.STROKE
        // 折点画笔
        mPointPaint.strokeWidth = 8f
        mPointPaint.color = lineColor
        mPointPaint.strokeCap = Paint.Cap.ROUND
        mPointPaint.style = Paint.Style.STROKE
        // 阴影画笔
        mShadowPaint.style = Paint.Style.FILL
        // 文字画笔
        mTextPaint.textAlign = Paint.Align.CENTER
        mTextPaint.color = Color.GRAY
        mTextPaint.textSize = mBottomTextSize
        mBottomTvHeight = getTextHeight(mTextPaint).toInt() //计算下面文字高度
        // The bottom band reserves text height plus margin above and below. initData subtracts
        // this band twice from the drawable height.
        mBottomHeight = mBottomTvHeight + mBottomTextMargin * 2 //下面文字高度=文字高度+文字上边距+文字下边距
    }

    /**
     * Rebuilds mLinePath from the given points, shifted by mMove, as a chain of cubic Beziers
     * through every point. Each control point follows the direction from the point two back to the
     * current one, or from the previous point to the next one. Missing neighbours at either end
     * are replaced by the point itself, so the ends leave their point with no overshoot.
     */
    private fun measurePath(list: List<CurvePoint>) {
        mLinePath.reset()
        //先画线，把相邻的点使用曲线连接起来
        val size = list.size
        var prevPrevX = Float.NaN
        var prevPrevY = Float.NaN
        var prevX = Float.NaN
        var prevY = Float.NaN
        var curX = Float.NaN
        var curY = Float.NaN
        var nextX: Float
        var nextY: Float
        // Coordinates slide forward by one point per pass, so each point is read from the list
        // about once. The NaN checks only load values on the first passes.
        for (i in 0 until size) {
            if (curX.isNaN()) {
                val point = list[i].point!!
                curX = point.x + mMove
                curY = point.y
            }
            if (prevX.isNaN()) {
                if (i > 0) {
                    val point = list[i - 1].point!!
                    prevX = point.x + mMove
                    prevY = point.y
                } else {
                    // Is the first point. Simulate the previous point.
                    prevX = curX
                    prevY = curY
                }
            }
            if (prevPrevX.isNaN()) {
                if (i > 1) {
                    val point = list[i - 2].point!!
                    prevPrevX = point.x + mMove
                    prevPrevY = point.y
                } else {
                    // Is the second point. Simulate the previous previous point.
                    prevPrevX = prevX
                    prevPrevY = prevY
                }
            }

            if (i < size - 1) {
                val point = list[i + 1].point!!
                nextX = point.x + mMove
                nextY = point.y
            } else {
                // Is the last point. Simulate the next point.
                nextX = curX
                nextY = curY
            }
            if (i == 0) {
                mLinePath.moveTo(curX, curY)
            } else {
                // Intermediate point. Use normal bezier curve.
                val firstDiffX = curX - prevPrevX
                val firstDiffY = curY - prevPrevY
                val secondDiffX = nextX - prevX
                val secondDiffY = nextY - prevY
                val firstControlX = prevX + lineSmoothness * firstDiffX
                val firstControlY = prevY + lineSmoothness * firstDiffY
                val secondControlX = curX - lineSmoothness * secondDiffX
                val secondControlY = curY - lineSmoothness * secondDiffY
                mLinePath.cubicTo(firstControlX, firstControlY, secondControlX, secondControlY, curX, curY)
            }
            prevPrevX = prevX
            prevPrevY = prevY
            prevX = curX
            prevY = curY
            curX = nextX
            curY = nextY
        }
    }

    /**
     * 计算需要显示的数据
     * 指当前需要显示的数据在屏幕上，而不显示的可以不要去计算
     *
     * @param offsetX
     */
    private fun calculateShowList(offsetX: Int) {
        if (mCacheList.isEmpty()) {
            return
        }
        var start: Int
        var end: Int
        var abs2x = Math.abs(offsetX)
        // Picks index bounds from the offset. Example with step 300, centre 450 and 10 points:
        // offset 0 gives start 10-1-3=6 and end 10, so indices 6..9. Offset 1200 gives
        // (1200-450)/300=2, so start 10-8=2 and end 10+1, clamped to 10.
        if (abs2x < mCenterX) {
            start = mTotalSize - (abs2x + mCenterX) / mEveryRectWidth - NUM
            end = mTotalSize
        } else {
            abs2x = (abs2x - mCenterX) / mEveryRectWidth //因为如果有1.5个item，则表示最少滑过一个item
            start = mTotalSize - (abs2x + NUM + NUM)
            end = mTotalSize - (abs2x - NUM)
        }
        if (mTotalSize <= end) {
            end = mTotalSize
        }
        if (start <= 0) {
            start = 0
        }
        mShowList.clear()
        for (index in start until end) {
            mShowList.add(mCacheList[index])
        }
    }

    /**
     * Works out where the scroll should settle after a slow release. If the finger moved more than
     * 10 px, the scroller's target is rounded to the nearest whole step. Otherwise the release is
     * a tap, and the tapped point is brought to the centre. The result is clamped to 0..mMaxMove,
     * reported as the selection and animated to.
     */
    private fun setClick(upX: Int, downX: Float) {
        val finalX = mScroller.finalX
        val tempX = if (Math.abs(downX - upX) > 10) {
            val rx = Math.abs(finalX % mEveryRectWidth)

            if (rx < mEveryRectWidth / 2) {
                finalX - rx
            } else {
                finalX + (mEveryRectWidth - rx)
            }
        } else {
            //点击屏幕重新定位中心
            var distanceX = (mCenterX - upX).toFloat()
            // Tap example with step 300 and centre 450. A tap at x=120 gives distance 330 and
            // remainder 30, so the target moves +300. A tap at 250 gives distance 200, which
            // rounds up to one step, so also +300. A tap at 650 gives distance -200, so -200-100 =
            // -300.
            val remainder = Math.abs(distanceX % mEveryRectWidth).toInt()
            var temp = (distanceX / mEveryRectWidth).toInt()
            if (remainder < mEveryRectWidth / 2) {
                if (temp != 0) {

                    distanceX = if (distanceX > 0) {
                        finalX + (distanceX - remainder)
                    } else {
                        finalX + (distanceX + remainder)
                    }
                    distanceX.toInt()
                } else {
                    finalX
                }
            } else {
                if (distanceX > 0) {
                    // 右滑
                    temp++
                    distanceX = (finalX + temp * mEveryRectWidth).toFloat()
                } else {
                    //左滑+
                    distanceX = finalX + distanceX - (mEveryRectWidth - remainder)
                }
                distanceX.toInt()
            }
        }
        // Clamped so the snapped target never goes past the oldest or newest record.
        val dist = if (tempX < 0) {
            0
        } else if (tempX > mMaxMove) {
            mMaxMove
        } else {
            tempX
        }
        getCurrentIndex(dist)
        smoothScrollTo(dist, 0)
    }

    /**
     * Converts an offset into a record index, counting back from the newest. Example: offset 600,
     * step 300, 10 records gives 10-1-2 = 7.
     */
    private fun getCurrentIndex(currX: Int) { //当前选中的索引
        mSelectPosition = Math.abs(currX / mEveryRectWidth)
        mSelectPosition = mCacheList.size - 1 - mSelectPosition
        if (mSelectPosition < 0) {
            mSelectPosition = 0
        }
        if (mSelectPosition > mCacheList.size - 1) {
            mSelectPosition = mCacheList.size - 1
        }
        if (::mListen.isInitialized) {
            mListen.invoke(mSelectPosition)
        }
    }

    /**
     * Works relative to the scroller's final position, not mMove, so a new target replaces
     * whatever animation is still running.
     */
    private fun smoothScrollTo(destX: Int, destY: Int) {
        val scrollX = mScroller.finalX
        val delta = destX - scrollX
        smoothScrollBy(delta, destY - mScroller.finalY)
    }

    /**
     * Starts from finalX, so quick successive drag steps add up on the target instead of
     * restarting from the animated position.
     */
    private fun smoothScrollBy(dx: Int, dy: Int) {
        mScroller.startScroll(mScroller.finalX, mScroller.finalY, dx, dy)
        invalidate()
    }

    /**
     * Called by the framework during drawing. While the scroller is still animating, it copies the
     * current X into mMove, clamped to 0..mMaxMove, and invalidates to request the next frame.
     */
    override fun computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mMove = mScroller.currX
            if (mMove > mMaxMove) {
                mMove = mMaxMove
            } else if (mMove < 0) {
                mMove = 0
            }
            invalidate()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            // When a move is mostly horizontal, the parent is asked not to take over the gesture,
            // so a vertical scroller around this view still gets vertical swipes. The vertical
            // branch returns before the stored position is updated.
            MotionEvent.ACTION_MOVE -> if (abs(x - mLastXIntercept) > abs(y - mLastYIntercept)) {
                parent.requestDisallowInterceptTouchEvent(true)
            } else {
                return super.dispatchTouchEvent(event)
            }
            else -> {}
        }
        mLastXIntercept = x.toInt()
        mLastYIntercept = y.toInt()
        return super.dispatchTouchEvent(event)
    }


    /**
     * Layer order matters: grid first, then the curve and fill, then labels and circles, with the
     * emoji icons drawn last so they sit on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mCacheList.isEmpty()) {
            return
        }
        calculateShowList(mMove)
        measurePath(mShowList)
        drawLine(canvas)
        drawCurve(canvas)
        drawWeight(canvas)
        drawImage(canvas)
    }


    private fun getBottomY(): Float {
        return mAvailableAreaHeight + mTopMarginHeight
    }

    /**
     * Draws five horizontal grid lines, with the "kg" label at the bottom line and tick values
     * above it. The lines run from the left edge to mCenterX plus the newest point's shifted X.
     */
    private val drawLine = fun(canvas:Canvas) {
            val startX = mCacheList[mCacheList.size - 1].point!!.x + mMove
            val yAxisExtreme = getMax(mSourceData)
            val minWeight = getMin(mSourceData)
            //取4的整数倍数，方便显示
            val yMaxAxis = fourMultiple(yAxisExtreme.toInt())
            // Same lower bound rule as in initData, so grid heights line up with point heights.
            // Example: max 73.5 and min 60 give an axis top of 72 and a bottom of 60. The step is
            // 3, so the labels are kg, 63, 66, 69, 72.
            val yMinAxis = if (yAxisExtreme - minWeight < 4) {
                //数据差值小于4时，最小刻度取0
                0
            } else {
                fourMultiple(minWeight.toInt())
            }
            val average = (yMaxAxis - yMinAxis) / 4 //刻度间隔
            val unit = 4 //4个间隔 5条线
            val mContentTextList = mutableListOf<String>() //Y轴坐标显示内容
            mContentTextList.add("kg")
            for (i in 1 .. unit) {
                mContentTextList.add((yMinAxis + i * average).toString())
            }
            for (i in 0..unit) { //画线从底部开始画
                // Uses the real maximum as the top of the scale, like initData, so a tick sits at
                // the same height a point of that weight would.
                val height = (i * average).toFloat() / (yAxisExtreme - yMinAxis) * mAvailableAreaHeight //起始点
                //画线顶部预留mTopMarginHeight
                canvas.drawLine(
                    0f,
                    (mAvailableAreaHeight - height + mTopMarginHeight).toFloat(), (mCenterX + startX).toFloat(),
                    (mAvailableAreaHeight - height + mTopMarginHeight).toFloat(),
                    mAxisPaint
                )
            }

            for (i in 0..unit) { //画文字从底部开始画
                val height = (i * average).toFloat() / (yAxisExtreme - yMinAxis) * mAvailableAreaHeight//起始点
                //画文字
                canvas.drawText(
                    mContentTextList.get(i),
                    20f,
                    (mAvailableAreaHeight - height + mTopMarginHeight).toFloat(),
                    mTextPaint
                )
            }
        }

    //绘制曲线
    private val drawCurve = fun(canvas:Canvas) {
            // Draws the curve, then extends the same path down to the bottom of the plot area at
            // the last and first visible points and closes it for the gradient fill. The stroke
            // must come first, or the outline would include those closing edges. measurePath
            // resets the path on each draw.
            if (mShowList.size > 0) {
                val startX = mShowList[0].point!!.x + mMove
                val endX = mShowList[mShowList.size - 1].point!!.x + mMove
                //绘制渐变阴影的路径
                canvas.drawPath(mLinePath, mLinePaint)
                mLinePath.lineTo(endX, getBottomY())
                mLinePath.lineTo(startX, getBottomY())
                mLinePath.close()
                //绘制渐变阴影
                canvas.drawPath(mLinePath, mShadowPaint)
            }
        }

    //体重上的表情
    private val drawImage = fun(canvas:Canvas) {
            var bmp: Bitmap
            // When the gap between the old and target weight is 1 or less, getSmileStr has no icon
            // to give, so the icons are skipped.
            if (mOldWeight - mTargetWeight <= 1) {
                return
            }
            if (mShowList.size > 0) {
                for (i in 0 until mShowList.size) {
                    bmp = BitmapFactory.decodeResource(resources, getSmileStr(mShowList[i].weightText!!.toDouble()))
                    val src = Rect(0, 0, bmp.width, bmp.height)
                    val dest = Rect()
                    val x = mShowList[i].weightX + mMove
                    // 动态计算图片宽高
                    dest.left = (x - bmp.width / 6).toInt()
                    dest.right = (x + bmp.width / 6).toInt()
                    dest.bottom = (mShowList[i].weightY - mItemTvBottomMargin - mMarginTop).toInt()
                    dest.top = dest.bottom - bmp.height / 3

                    canvas.drawBitmap(bmp, src, dest, mImagePaint)
                }
            }
        }

    /**
     * For each visible point this draws the weight text if there is one, the date text (required
     * non-null) and a 5 px circle at the curve vertex, all shifted by mMove.
     */
    private val drawWeight = fun(canvas:Canvas) {
        if (mShowList.size > 0) {
            for (i in 0 until mShowList.size) {
                val x = mShowList[i].weightX + mMove
                mShowList[i].weightText?.let {
                    canvas.drawText(it, x, mShowList[i].weightY, mTextPaint)
                }
                canvas.drawText(mShowList[i].dateText!!, x, mShowList[i].dateY, mTextPaint)
                canvas.drawCircle(x, mShowList[i].pointY, 5f, mPointPaint)
            }
        }
    }

    /**
     * Takes the real view size, sets one step to a third of the width and the centre to half the
     * width, then lays out any data already set.
     */
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        mTotalWidth = w
        mTotalHeight = h
        mViewWidth = w.toFloat()
        //设计只显示3个点 所以/3
        mEveryRectWidth = w / 3
        mCenterX = (mViewWidth / 2).toInt()
        initData(mSourceData)
    }

    /**
     * Lays out every record into mCacheList. Does nothing until the view has a size, so data set
     * before the first layout is laid out again from onSizeChanged.
     */
    private fun initData(list: List<WeightRecordBean>) {
        if (list.isEmpty()) {
            return
        }
        if (mTotalWidth == 0 || mTotalHeight == 0) return
        if (list.size > 1) {
            mTotalWidth += mEveryRectWidth * (list.size - 1)
        }
        //实际可显示高度等于总高-上边距-下边距
        mAvailableAreaHeight = mTotalHeight - mTopMarginHeight - 2 * mBottomHeight
        // The gradient runs from y=0 to the plot height in view coordinates and is clamped beyond
        // it.
        val gradient =
                LinearGradient(0f, 0f, 0f, mAvailableAreaHeight, mStartGradientColor, mEndGradientColor, Shader.TileMode.CLAMP)
        mShadowPaint.shader = gradient
        // Example: 10 records with step 300 gives a maximum offset of 2700.
        mMaxMove = (list.size - 1) * mEveryRectWidth //默认选中最后一个，最大滑动距离为(点数-1)*每个点的宽度
        //计算纵坐标最大和最小值
        val yAxisExtreme = getMax(list)
        val yAxisMin = getMin(list)
        //取4的整数倍数，方便显示
        val dataMaxWeight = if (yAxisExtreme - yAxisMin < 4) {
            //数据差值小于4时，最小刻度取0
            0
        } else {
            fourMultiple(yAxisMin.toInt())
        }

        val fmi = mTextPaint.fontMetricsInt //文字度量
        //基于数据值绘制x,y坐标
        mCacheList.clear()
        list.forEachIndexed { index, bean ->  //遍历数据
            val curString: String = if (index == 0) {
                "初始"
            } else {
                // The first record is always labelled with the fixed "初始" text. The others get the
                // "今日" text when DateUtils.isToday returns 0 for the local time, and a MM/dd date
                // otherwise.
                if (DateUtils.isToday(DateUtils.utc2Local(bean.date, "yyyy-MM-dd HH:mm:ss")) == 0) {
                    "今日"
                } else {
                    DateUtils.utc2Local(bean.date, "MM/dd")
                }
            }
            // X: the newest record sits at the centre and each older one a step further left. For
            // example, with 10 records, step 300 and centre 450, index 7 gets 450-2*300 = -150. Y
            // example: weight 66, bound 60, max 73.5, plot height 1000, top 200 gives 1000 -
            // 6/13.5*1000 + 200 ≈ 755.6.
            val point = PointF((mCenterX - (list.size - 1 - index) * mEveryRectWidth).toFloat(), //当前按照数据显示点的X坐标
                    mAvailableAreaHeight - ((bean.weight - dataMaxWeight) / (yAxisExtreme - dataMaxWeight) * mAvailableAreaHeight).toFloat() + mTopMarginHeight)
            val item = getTextBean(fmi, bean.weight.toString(), curString, point) //构造item 需要显示的内容
            item.point = point
            mCacheList.add(item)
        }
        invalidate()
    }

    /**
     * Builds the label layout for one point. The weight text box sits just above the point, and
     * the date box sits in the band below the plot. For each box it stores the horizontal centre
     * and a baseline that centres the text vertically.
     */
    private fun getTextBean(fmi: Paint.FontMetricsInt, content: String, data: String, point: PointF): CurvePoint {
        val item = CurvePoint()
        val textX = point.x //文字中心X
        //文字
        var textWidth = mTextPaint.measureText(content).toFloat() //文本宽度
        var textHeight = getTextHeight(mTextPaint) //文字高度
        var rectWidth = textWidth / 2
        // The box bottom is mItemTvBottomMargin above the point. The baseline formula (top +
        // bottom - fm.top - fm.bottom) / 2 centres the glyphs within the box.
        mRectF.set(textX - rectWidth, point.y - textHeight - mItemTvBottomMargin, textX + rectWidth, point.y - mItemTvBottomMargin) //相比于点上移8dp
        //文字矩形中心Y
        var rectCenterY = ((mRectF.bottom + mRectF.top - fmi.bottom - fmi.top) / 2f).toInt() //文字中心Y
        item.weightText = content //存储数据原始文字
        item.weightX = mRectF.centerX()
        item.weightY = rectCenterY.toFloat()

        //时间
        mTextPaint.textSize = mBottomTextSize
        textWidth = mTextPaint.measureText(data) //文本宽度
        rectWidth = textWidth / 2
        // The date box starts 10 px below the plot bottom and is one bottom band tall. It reuses
        // fmi, which matches because the text size is the same one set in initPaint.
        mRectF.set(textX - rectWidth, getBottomY() + 10, textX + rectWidth, getBottomY() + mBottomHeight + 10) //底部时间区域
        rectCenterY = ((mRectF.bottom + mRectF.top - fmi.bottom - fmi.top) / 2f).toInt() //文字中心Y
        item.dateText = data
        item.dateX = mRectF.centerX()
        item.dateY = rectCenterY.toFloat()

        //点
        item.pointX = textX
        item.pointY = point.y
        return item
    }

    /**
     * Tracks the gesture with the average position of all pointers, so adding or lifting a finger
     * does not make the chart jump.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mSourceData.size <= 0) {
            return super.onTouchEvent(event)
        }
        // One VelocityTracker lives for each gesture; it is recycled and cleared on ACTION_UP.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        mVelocityTracker!!.addMovement(event)

        //使用多点触控的焦点FocusX和FocusY代替X和Y
        val action = event.action and MotionEvent.ACTION_MASK //多点触控事件类型
        val pointerUp = action == MotionEvent.ACTION_POINTER_UP
        val skipIndex = if (pointerUp) event.actionIndex else -1

        //计算X,Y的焦点
        var sumX = 0f
        var sumY = 0f
        val count = event.pointerCount //多点触控数量
        for (i in 0 until count) {
            if (skipIndex == i) continue
            sumX += event.getX(i)
            sumY += event.getY(i)
        }
        // The lifting pointer was left out of the sums, so the divisor drops by one on
        // ACTION_POINTER_UP.
        val div = if (pointerUp) count - 1 else count //松开还是一直pointerUp时候的数量计算
        val focusX = sumX / div
        val focusY = sumY / div
        when (event.action) {
            // Returning true on down is what makes the later move and up events reach this view.
            MotionEvent.ACTION_DOWN -> {
                mLastFocusX = focusX
                mDownFocusX = focusX
                mLastFocusY = focusY
                mDownFocusY = focusY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (Math.abs(mMove) > mMaxMove) return super.onTouchEvent(event)
                //手动跟随移动
                val incrementX = (mLastFocusX - focusX).toInt()
                smoothScrollBy(-incrementX, 0)
                mLastFocusX = focusX
                mLastFocusY = focusY
            }
            MotionEvent.ACTION_UP -> {
                //计算离开屏幕时的一些xv值和yv值
                mVelocityTracker!!.computeCurrentVelocity(1000, mMaximumFlingVelocity) //初始化速度
                // Velocity is in pixels per second, capped at the system maximum. Only flings
                // faster than the system minimum are treated as flings.
                val xVelocity = mVelocityTracker!!.xVelocity
                if (Math.abs(xVelocity) > mMinimumFlingVelocity) { //velocityX 手指松开屏幕时X轴的速度
                    //惯性滚动，并对齐到最近的点
                    mScroller.fling(mMove, 0, xVelocity.toInt(), mVelocityTracker!!.yVelocity.toInt(), 0, mMaxMove, 0, 0)
                    // The fling end is snapped to the nearest step. Example with step 300: an end
                    // at 740 has remainder 140 and becomes 600, while 760 becomes 900.
                    // computeScroll keeps the shown offset within bounds.
                    val finalX = mScroller.finalX
                    val rx = Math.abs(finalX % mEveryRectWidth)
                    mScroller.finalX = if (rx < mEveryRectWidth / 2) {
                        finalX - rx
                    } else {
                        finalX + (mEveryRectWidth - rx)
                    }
                    getCurrentIndex(mScroller.finalX)
                } else {
                    // Compares the lift X with the down focus to tell a tap from a short slow
                    // drag.
                    setClick(event.x.toInt(), mDownFocusX) //速度太小时，算点击,重置一下x轴 回归中心点
                }

                //回收VelocityTracker
                if (mVelocityTracker != null) {
                    mVelocityTracker!!.recycle()
                    mVelocityTracker = null
                }
            }
            else -> {
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * getMax and getMin start from the first element, so they need a non-empty list; their callers
     * check for that first.
     */
    private fun getMax(list: List<WeightRecordBean>): Double {
        var temp = list[0].weight
        list.forEach {
            if (it.weight > temp) {
                temp = it.weight
            }
        }
        return temp
    }

    private fun getMin(list: List<WeightRecordBean>): Double {
        var temp = list[0].weight
        list.forEach {
            if (it.weight < temp) {
                temp = it.weight
            }
        }
        return temp
    }

    /**
     * Counts down to the nearest multiple of 4 at or below j, so 73 gives 72 and 60 gives 60. For
     * a negative j the loop never runs and j is returned unchanged.
     */
    private fun fourMultiple(j: Int): Int {
        for (i in j downTo 0) {
            if (i % 4 == 0) return i
        }
        return j
    }

    fun setListener(listener: (Int) -> Unit) {
        mListen = listener
    }

    /**
     * A null or empty list is ignored and the previous data stays. Otherwise the scroll is reset
     * to 0, so the newest record is centred and selected.
     */
    fun setWeightModels(dataset: List<WeightRecordBean>?) {
        if (dataset == null || dataset.isEmpty()) {
            return
        }
        mSourceData.clear()
        mSourceData.addAll(dataset)
        mTotalSize = dataset.size
        mSelectPosition = dataset.size - 1 //默认选中最后一个
        mMove = 0
        if (mScroller != null) {
            mScroller.finalX = 0
        }
        initData(dataset)
    }


    /**
     * Height of one line of text from ascent to descent, rounded up.
     */
    private fun getTextHeight(paint: Paint): Float {
        val mFontMetrics = paint.fontMetrics
        return ceil(mFontMetrics.descent - mFontMetrics.ascent).toFloat()
    }

    /**
     * The values are only stored; nothing is redrawn until the next invalidate.
     */
    fun setOldAndTargetWeight(gainWeight: Double,lossWeight: Double){
        mOldWeight = gainWeight
        mTargetWeight = lossWeight
    }

    /**
     * Splits the range from target to old weight into five equal bands and returns the drawable
     * for the band the weight falls in. Returns 0 when the range is 1 or less.
     */
    fun getSmileStr(curWeight:Double):Int{
        if((mOldWeight - mTargetWeight)<=1){
            return 0
        }
        //格式化 5等分
        val length: Double = (mOldWeight - mTargetWeight) / 5
        // Example: old 80 and target 60 give a band of 4. Up to 64 is emoji_1, up to 68 emoji_2,
        // up to 72 emoji_3, up to 76 emoji_4, and above 76 emoji_5.
        if (curWeight <= (length + mTargetWeight)) {
            return R.drawable.emoji_1
        } else if (curWeight > (length + mTargetWeight) && curWeight <= (2 * length + mTargetWeight)) {
            return R.drawable.emoji_2
        } else if (curWeight > (2 * length + mTargetWeight) && curWeight <= (3 * length + mTargetWeight)) {
            return R.drawable.emoji_3
        } else if (curWeight > (3 * length + mTargetWeight) && curWeight <= (4 * length + mTargetWeight)) {
            return R.drawable.emoji_4
        } else if (curWeight > (mTargetWeight + 4 * length)) {
            return R.drawable.emoji_5
        }
        return 0
    }


    /**
     * Kotlin runs this block after the property initialisers declared above it, so lineWidthSize,
     * lineColor and the paints already hold their values when initPaint reads them.
     */
    init {
        initSize()
        initPaint()
        mScroller = Scroller(context)
        val configuration = ViewConfiguration.get(context)
        mMinimumFlingVelocity = configuration.scaledMinimumFlingVelocity //最小拖动速度
        mMaximumFlingVelocity = configuration.scaledMaximumFlingVelocity.toFloat() //最大拖动速度
    }
}
