/*
 * A vertical scroll wheel that shows a list of strings as centered TextViews and settles on whole
 * items. setList pads the list with mOffset blank entries at each end and builds one TextView per
 * entry. The first view built is measured to fix the row height, and the wheel is sized to
 * mDisplayItemCount rows. While scrolling, onScrollChanged highlights the row nearest the middle.
 * After a finger lift, a polling Runnable waits for scrollY to stop changing, snaps to the nearest
 * row and reports the unpadded index to the listener.
 */
package com.garvefen.fitnessbase.view.custom

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.garvefen.base.ext.getSdp
import com.garvefen.base.ext.getSp
import com.garvefen.fitnessbase.R

/**
 * @Description    内置的滚轮选择器
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ScrollView(context, attrs, defStyle) {
    /**
     * Padded contents: mOffset blanks, then the caller's items, then mOffset blanks, so child
     * index equals list index.
     */
    private val mItemList: MutableList<String> = ArrayList() // 存放子项
    private val mViewContainer: LinearLayout // 存放子控件

    /**
     * Read by setList and initItemView, so it must be set before setList to take effect.
     */
    var mOffset = 2 // 偏移量（需要在最前面和最后面补全）
    /**
     * Stays -1 until initItemView sets it to mOffset * 2 + 1, for example 5 rows when mOffset is
     * 2; createItemView runs only after that.
     */
    private var mDisplayItemCount = -1 // 显示数量
    /**
     * Zero until the first item is measured; it then stays fixed, including across later setList
     * calls.
     */
    private var mItemHeight = 0 // 每个Item高度
    private var mItemWeight = 0 // 每个Item宽度
    /**
     * Polling interval used to detect that a fling has stopped.
     */
    private val delayMillis = 50L
    private var mWheelSelectedListener : WheelSelectedListener? = null

    /**
     * Index into the padded list, so it is the caller's index plus mOffset.
     */
    private var mSelectedPosition = 2
    private var mChooseColor = Color.GRAY
    private var mUnChooseColor = Color.RED
    private var mTextViewSize: Float = 16f.getSp()

    /**
     * 绘制分割线的Paint对象
     */
    var paint : Paint? = null
    /**
     * Horizontal span for the divider lines; set by onSizeChanged.
     */
    var viewWidth = 0

    init {
        mViewContainer = LinearLayout(context)
        mViewContainer.orientation = LinearLayout.VERTICAL
        addView(mViewContainer)


        // Attribute values override the defaults above and are copied out before recycle().
        context.obtainStyledAttributes(attrs, R.styleable.fitness_WheelView).apply {
            val chooseColor = getColor(R.styleable.fitness_WheelView_chooseColor, Color.GRAY)
            val unChooseColor = getColor(R.styleable.fitness_WheelView_unChooseColor, Color.GREEN)
            val textViewSize = getDimension(R.styleable.fitness_WheelView_textViewSize, 16f.getSp())
            recycle()

            mChooseColor = chooseColor
            mUnChooseColor = unChooseColor
            mTextViewSize = textViewSize
        }

    }

    private fun createItemView(s: String): TextView {
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        val itemView = TextView(context)
        // Padding entries keep their row height in the layout but are not drawn.
        if (s == EMPTY_TEXT) {
            itemView.visibility = View.INVISIBLE
        }
        itemView.layoutParams = params
        itemView.maxLines = 1
        itemView.text = s
        itemView.paint.textSize = mTextViewSize
        itemView.gravity = Gravity.CENTER
        val sdp = R.dimen._1sdp.getSdp()
        itemView.setPadding(sdp, sdp, sdp, sdp)
        // Only the first created view is measured; later rows are assumed to share its height.
        // With a 40 px row and 5 rows, both the container and this view get a height of 200 px.
        // This view's layoutParams must already exist here.
        if (mItemHeight == 0) {
            val measured = getViewMeasured(itemView)

            mItemHeight = measured.first
            mItemWeight = measured.second

            mViewContainer.layoutParams.apply{
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = mItemHeight * mDisplayItemCount
            }

            layoutParams.height = mItemHeight * mDisplayItemCount
        }

        return itemView
    }

    /**
     * 获取高度和宽度
     * @param view 测量的view
     * @return 第一个值表示高度，第二个值表示宽度
     */
    private fun getViewMeasured(view: View): Pair<Int, Int> {
        // 通知控件自己去测量view的大小
        view.measure(View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST))
        // An AT_MOST bound far above any real size lets the text take its natural height and
        // width.
        return Pair(view.measuredHeight, view.measuredWidth)
    }

    private fun initItemView() {
        mDisplayItemCount = mOffset * 2 + 1
        mItemList.forEach {
            mViewContainer.addView(createItemView(it))
        }
    }

    /**
     * 选中区域的上下边界 [top, bottom]
     * @return IntArray[2]
     */
    private fun obtainSelectedAreaBorder() : IntArray {
        // Offsets are relative to the visible area, because a ScrollView draws its background
        // shifted by scrollY. With a 40 px row and mOffset 2, this gives [80, 120], which is the
        // middle row.
        IntArray(2).apply {
            set(0, mItemHeight * mOffset)
            set(1, mItemHeight * (mOffset + 1))
            return this
        }
    }

    private fun refreshItemView(y: Int) {
        // Rounds y to the nearest row. With h = 40 and mOffset 2: y = 130 gives position 5, and y
        // = 150 gives remainder 30 > 20, so position 6. The first assignment already covers the
        // zero and small-remainder cases.
        var position = y / mItemHeight + mOffset
        val remainder = y % mItemHeight
        val divided = y / mItemHeight
        if (remainder == 0) {
            position = divided + mOffset
        } else {
            if (remainder > mItemHeight / 2) {
                position = divided + mOffset + 1
            }
        }
        fakeBoldItem(position)
    }

    private var lastY = 0

    /**
     * Compares scrollY with the value saved one interval earlier. If it changed, the task records
     * it and reposts itself. If it is unchanged, scrolling has stopped and the task snaps.
     */
    private val mScrollerTask: Runnable = Runnable  {
        val newY = scrollY
        when {
            lastY - newY == 0 -> {

                val remainder = lastY % mItemHeight

                val divided = lastY / mItemHeight

                when {
                    remainder == 0 -> {
                        mSelectedPosition = divided + mOffset
                        // 回调
                        updateSelectedPosition()
                    }
                    // For example, lastY = 150 with h = 40 gives remainder 30. The wheel scrolls
                    // to 160, stores padded index 6 and reports 4.
                    remainder > mItemHeight / 2 -> {
                        this@WheelView.post {
                            this@WheelView.smoothScrollTo(0, lastY - remainder + mItemHeight)
                            mSelectedPosition = divided + mOffset + 1
                            // 回调
                            updateSelectedPosition()
                        }
                    }
                    else -> {
                        // For example, lastY = 130 gives remainder 10. The wheel scrolls back to
                        // 120, stores 5 and reports 3.
                        this@WheelView.post {
                            this@WheelView.smoothScrollTo(0, lastY - remainder)
                            mSelectedPosition = divided + mOffset
                            // 回调
                            updateSelectedPosition()
                        }
                    }
                }
            }
            else -> {
                lastY = scrollY

                postDelayed(mScrollerTask, delayMillis)
            }
        }
    }

    /**
     * Only ACTION_UP calls this, so the listener fires only after a touch gesture and not after
     * setSelectedPosition.
     */
    private fun startScrollerTask() {
        lastY = scrollY
        postDelayed(mScrollerTask, delayMillis)
    }

    private fun updateSelectedPosition() {
        // Removing the padding offset gives the listener an index into the list passed to setList.
        mWheelSelectedListener?.onSelected(mSelectedPosition - mOffset)
    }

    /**
     * index is a padded child index. Every other child is reset, so at most one row is
     * highlighted.
     */
    fun fakeBoldItem(index: Int) {
        for (i in 0 until mViewContainer.childCount) {
            val itemView = mViewContainer.getChildAt(i) as TextView
            if (index == i) {
                itemView.setTextColor(mChooseColor)
                itemView.paint.isFakeBoldText = true
            } else {
                itemView.setTextColor(mUnChooseColor)
                itemView.paint.isFakeBoldText = false
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // t is the new scrollY, so the highlight follows the scroll continuously, including the
        // snap animation.
        refreshItemView(t)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        // The argument is ignored by the override. The call reinstalls the line drawable now that
        // the real width is known.
        setBackgroundDrawable(null)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            startScrollerTask()
        }
        return super.onTouchEvent(ev)
    }

    fun reset() {
        post {
            fullScroll(ScrollView.FOCUS_UP)
        }
        // Child mOffset is the first real item.
        fakeBoldItem(mOffset)
    }

    /**
     * 因为去除原控件的背景，实现上下两条线
     * @param background Drawable
     */
    override fun setBackgroundDrawable(background: Drawable?) {
        // Before the first layout, viewWidth is 0, so the display width is used.
        viewWidth = if (viewWidth == 0) (context as Activity).windowManager.defaultDisplay.width else viewWidth
        // The paint is created once, taking mChooseColor at that time at half alpha.
        if (paint == null) {
            paint = Paint()
            paint!!.color = mChooseColor
            paint!!.strokeWidth = 1f
            paint!!.alpha = 128
        }
        super.setBackgroundDrawable(object : Drawable() {
            override fun draw(canvas: Canvas) {
                // The lines span 2/9 to 7/9 of the width; with a 900 px width, that is 200 to 700
                // px.
                canvas.drawLine(viewWidth * 2 / 9f, obtainSelectedAreaBorder()[0].toFloat(),
                        viewWidth * 7 / 9f, obtainSelectedAreaBorder()[0].toFloat(), paint!!)
                canvas.drawLine(viewWidth * 2 / 9f, obtainSelectedAreaBorder()[1].toFloat(),
                        viewWidth * 7 / 9f, obtainSelectedAreaBorder()[1].toFloat(), paint!!)
            }

            override fun setAlpha(alpha: Int) {}
            override fun setColorFilter(cf: ColorFilter?) {}
            override fun getOpacity(): Int {
                return PixelFormat.UNKNOWN
            }
        })
    }

    /**
     * 设置数据
     * @param list List<String>
     */
    fun setList(list: List<String>) {
        // The caller's list is copied, so later changes to it do not affect the wheel.
        mItemList.clear()
        mItemList.addAll(list)
        // 前面和后面补全
        for (i in 0 until mOffset) {
            // Inserting at 0 on each pass builds the leading blanks. For example, [a, b] with
            // mOffset 2 becomes [E, E, a, b, E, E].
            mItemList.add(0, EMPTY_TEXT)
            mItemList.add(EMPTY_TEXT)
        }
        // 清除控件
        mViewContainer.removeAllViews()
        // 重新添加
        initItemView()
    }

    /**
     * 获取数据的个数
     * @return Int
     */
    val listSize : Int
        get() = mItemList.size - this.mOffset * 2


    /**
     * 选中指定位置
     * @param position Int
     */
    fun setSelectedPosition(position: Int) {
        // Scrolling by position * mItemHeight brings that item into the middle row, because the
        // leading blanks fill the rows above it.
        mSelectedPosition = mOffset + position
        if (position == 0) {
            reset()
        } else {
            this.post {
                // Scrolls to the absolute offset of position. Example: 3 * 40 px = 120 px.
                smoothScrollTo(0, position * mItemHeight)
            }
        }
    }

    fun setWheelSelectedListener(wheelSelectedListener: WheelSelectedListener) {
        mWheelSelectedListener = wheelSelectedListener
    }

    /**
     * Receives the index within the unpadded list.
     */
    interface WheelSelectedListener {
        fun onSelected(position: Int)
    }

    companion object {
        /**
         * Padding marker: any entry equal to this string is rendered invisible.
         */
        const val EMPTY_TEXT = "0年"
    }
}
