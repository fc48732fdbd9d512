/*
 * Draws a trend chart with x labels along the bottom, dashed y gridlines with labels, a line
 * through the data points and a gradient fill beneath it. init stores the lists, step, color and
 * mode. onSizeChanged turns them into pixel positions (mIndicesX, mIndicesY, mPointXList,
 * mOnePartHeight), and onDraw only reads those positions. Because positions are computed only in
 * onSizeChanged, data passed to init after layout is not repositioned until the size changes. In
 * reverse mode, nonzero values are measured downward from the top gridline instead of upward from
 * the baseline.
 */
package com.garvefen.result.ui.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.getSp
import com.garvefen.result.R

class TrendChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0

) : View(context, attrs, defStyleAttr) {

    val TAG = "alexReed"
    //坐标的画笔
    private val mPaintCoordinate: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    //坐标text的画笔
    private val mPaintCoordinateText: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    //折线图的画笔
    private val mPaintTrendChart: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    //图像阴影的画笔
    private val mPaintShadow: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    //默认颜色
    private var mColorTrendChart = Color.YELLOW

    //间距
    private var mPadding = 0f

    private var mTextSize = 10f.getSp()
    private val mPathTrendChart: Path = Path()
    private val mPathShadow: Path = Path()

    //是否曲线
    private var mIsCurve: Boolean = true

    //步长为几就是每个坐标间隔多少
    private var mStep: Int = 1

    //最大值
    private var mMaxValue: Double = 10.0

    //每一份占像素多少
    private var mOnePartHeight: Float = 10F

    //顶部padding
    private var mPaddingTop = 15.getDp()

    //做部比y坐标的padding
    private var mPaddingLeft = 20.getDp()

    /**
     * Stays -1 until onSizeChanged measures the label font height.
     */
    private var mTextHeight = -1f

    //y坐标的值 用于对折线进行画点
    private val mPointList: MutableList<Double> = mutableListOf()
    /**
     * Pixel x of each data point, rebuilt in onSizeChanged.
     */
    private var mPointXList: MutableList<Float> = mutableListOf()

    //x坐标的位置
    private val mIndicesX: MutableList<Float> = mutableListOf()

    //y坐标的位置
    private val mIndicesY: MutableList<Float> = mutableListOf()

    //y坐标的值
    private val mYList: MutableList<String> = mutableListOf()

    //x坐标的值
    private val mXList: MutableList<String> = mutableListOf()

    //是否是逆向的
    private var mIsReverse: Boolean = false


    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.result_TrendChartView)
        val colorText = array.getColor(
            R.styleable.result_TrendChartView_tcTextColor, Color.parseColor("#1AFFFFFF")
        )
        mColorTrendChart = array.getColor(
            R.styleable.result_TrendChartView_tcLineColor, Color.parseColor("#FF6803")
        )
        mTextSize = array.getDimension(
            R.styleable.result_TrendChartView_tcTextSize, 10f.getSp()
        )
        // The attribute values are copied into paints and fields first, since the typed array
        // cannot be read after it is recycled.
        array.recycle()
        mPaintCoordinate.color = colorText
        mPaintCoordinate.strokeWidth = 1f.getDp()
        mPaintCoordinate.style = Paint.Style.STROKE
        mPaintCoordinate.strokeCap = Paint.Cap.ROUND
        mPaintCoordinateText.textSize = mTextSize
        mPaintCoordinateText.color = colorText
        mPaintTrendChart.color = mColorTrendChart
        mPaintTrendChart.strokeWidth = 2f.getDp()
        mPaintTrendChart.style = Paint.Style.STROKE
        mPaintTrendChart.strokeCap = Paint.Cap.ROUND
        mPaintShadow.strokeWidth = 2f.getDp()
        mPaintShadow.style = Paint.Style.FILL
        mPaintShadow.strokeCap = Paint.Cap.ROUND
    }

    /**
     * pointList 要展示的折线图的图和坐标值
     * xList x坐标的值
     * yList y坐标的值
     * mStep 步长
     */
    fun init(
        pointList: List<Double>,
        xList: List<String>,
        yList: List<String>,
        mStep: Int,
        mIsCurve: Boolean = true,
        @ColorInt mColorTrendChart: Int,
        mIsReverse: Boolean = false,
    ) {
        // Clearing before adding makes a repeated init replace the data rather than append to it.
        mPointList.clear()
        mXList.clear()
        mYList.clear()
        mPointList.addAll(pointList)
        mXList.addAll(xList)
        mYList.addAll(yList)
        mMaxValue = mPointList.maxOrNull() ?: 10.0
        this.mIsCurve = mIsCurve
        this.mColorTrendChart = mColorTrendChart
        mPaintTrendChart.color = mColorTrendChart
        this.mIsReverse = mIsReverse
        this.mStep = mStep
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawX(canvas)
        drawY(canvas)
        drawTrendChart(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // paddingTop alone serves as the margin on every side of the chart.
        mPadding = paddingTop.toFloat()
        mTextHeight = getFontHeight(mPaintCoordinateText)
        var totalHeight = h - mPadding * 2 - mTextHeight * 2
        // Gridlines run from the top down, so the first yList entry sits at the top. For example,
        // h=300, paddingTop=10 and text height 20 give totalHeight 240, and with five labels the
        // lines fall at 30, 90, 150, 210 and 270.
        var d = totalHeight / (mYList.size - 1)
        mIndicesY.clear()
        for (i in 0 until mYList.size) {
            mIndicesY.add(mPadding + mTextHeight + (i * d))
        }
        // The chart spans mStep × (labels − 1) value units. With step 10 and five labels, 240px /
        // 40 gives 6px per unit, so value 25 is drawn 150px above the baseline at 270, at y=120.
        mOnePartHeight = totalHeight / (mStep * (mYList.size - 1))
        var totalWidth = w - mPadding * 2
        var j = totalWidth / mXList.size
        mIndicesX.clear()
        for (i in 0..mXList.size) {
            mIndicesX.add(mPadding + mPaddingLeft + (i * j))
        }
        // Points spread over the width minus the left inset: the first lands at mPadding +
        // mPaddingLeft and the last at w − mPadding, the same x where the fill path closes.
        var jj = (totalWidth - mPaddingLeft) / (mPointList.size - 1)
        mPointXList.clear()
        for (i in mPointList.indices) {
            mPointXList.add((i * jj) + mPadding + mPaddingLeft)
        }


    }

    //绘制折线图
    private fun drawTrendChart(canvas: Canvas) {
        // Nothing is drawn until both data and positions exist.
        if (mPointXList.isEmpty() || mPointList.isEmpty()) return
        mPathTrendChart.reset()
        mPathShadow.reset()
        // The fill starts on the baseline under the first point.
        mPathShadow.moveTo(mPadding + mPaddingLeft, height - mPadding - mTextHeight)
        if (mPointXList[0] == 0f) {
            //第一个点的x坐标为0时，从底部开始
            mPathTrendChart.moveTo(mPointXList[0], height - mPadding - mTextHeight)
        } else {
            //第一个点
            val firstY = if (mIsReverse && mPointList[0] != 0.0) {
                (mPointList[0].toFloat()) * mOnePartHeight + mPadding + mTextHeight
            } else {
                height - mPadding - mTextHeight - (mPointList[0].toFloat()) * mOnePartHeight
            }
            mPathTrendChart.moveTo(
                mPointXList[0],
                firstY
            )
            // Rising from the baseline to the first point closes the fill along its left edge.
            mPathShadow.lineTo(
                mPadding + mPaddingLeft,
                firstY
            )
        }

        //开始画数据点
        for (i in mPointXList.indices) {
            // In reverse mode, a nonzero value v sits at top + v × mOnePartHeight, so larger
            // values are lower; in the example above, 25 lands at 30 + 150 = 180. Zero values
            // still go to the baseline.
            if (mIsReverse) {
                if (mPointList[i] == 0.0) {
                    mPathTrendChart.lineTo(
                        mPointXList[i],
                        height - mPadding - mTextHeight - (mPointList[i].toFloat()) * mOnePartHeight
                    )
                    mPathShadow.lineTo(
                        mPointXList[i],
                        height - mPadding - mTextHeight
                    )
                } else {
                    mPathTrendChart.lineTo(
                        mPointXList[i],
                        (mPointList[i].toFloat()) * mOnePartHeight + mPadding + mTextHeight
                    )
                    mPathShadow.lineTo(
                        mPointXList[i],
                        (mPointList[i].toFloat()) * mOnePartHeight + mPadding + mTextHeight
                    )
                }
            } else {
                mPathTrendChart.lineTo(
                    mPointXList[i],
                    height - mPadding - mTextHeight - (mPointList[i].toFloat()) * mOnePartHeight
                )
                mPathShadow.lineTo(
                    mPointXList[i],
                    height - mPadding - mTextHeight - (mPointList[i].toFloat()) * mOnePartHeight
                )
            }
        }
        //判断是否为曲线
        if (mIsCurve) {
            // Rounds the joints between segments with a 20px radius, giving a curved look.
            mPaintTrendChart.pathEffect = CornerPathEffect(20f)
        }
        //画出折线图
        canvas.drawPath(mPathTrendChart, mPaintTrendChart)

        //最后的点
        mPathShadow.lineTo(width - mPadding, height - mPadding - mTextHeight)
        // The fill fades vertically from the line color at 30% alpha at the top of the view to
        // transparent at the bottom.
        mPaintShadow.shader = LinearGradient(
            width / 2f,
            0f,
            width / 2f,
            measuredHeight.toFloat(),
            getColorWithAlpha(0.3f, mColorTrendChart),
            Color.TRANSPARENT,
            Shader.TileMode.REPEAT
        )//添加阴影颜色
        // The fill style treats the shadow path as closed, so it fills the area between the line
        // and the baseline.
        canvas.drawPath(mPathShadow, mPaintShadow)
    }

    private fun drawX(canvas: Canvas) {
        //画x坐标
        for (i in mXList.indices) {
            // The text baseline is height − mPadding, which puts the labels in the text band below
            // the chart baseline.
            canvas.drawText(
                mXList[i], mIndicesX[i], (height - mPadding), mPaintCoordinateText
            )
        }
    }

    private fun drawY(canvas: Canvas) {
        //画y坐标
        mPaintCoordinate.pathEffect = DashPathEffect(
            floatArrayOf(
                3f.getDp(), 3f.getDp()
            ), 3f.getDp()
        )
        // Empty labels skip both the text and the gridline but keep their slot, so the spacing
        // stays even.
        for (i in mYList.indices) {
            if (mYList[i] != "") {
                // Labels sit at half the margin from the left and 3dp above their gridline.
                canvas.drawText(
                    mYList[i], mPadding / 2, mIndicesY[i] - 3f.getDp(), mPaintCoordinateText
                )
                canvas.drawLine(
                    mPadding, mIndicesY[i], width - mPadding, mIndicesY[i], mPaintCoordinate
                )
            }
        }
    }

    private fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
        // For alpha 0.3, 255 × 0.3 = 76.5, which truncates to 76 (0x4C) and is shifted into the
        // top byte. Since the RGB part has that byte masked out, the addition acts as a bitwise
        // OR.
        val a = (255 * alpha).toInt().coerceAtLeast(0).coerceAtMost(255) shl 24
        val rgb = 0x00ffffff and baseColor
        return a + rgb
    }

    /**
     * 获得指定画笔字符的高度
     */
    private fun getFontHeight(paint: Paint): Float {
        val fontMetrics = paint.fontMetrics
        // Ascent is negative, so the subtraction gives the full height from the top of the glyphs
        // to the bottom of the descenders.
        return (fontMetrics.descent - fontMetrics.ascent)
    }

}
