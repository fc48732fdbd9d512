/*
 * Draws a badge of fixed size, 100×60 dp: a slanted shape with a rounded bottom-right corner,
 * filled with bgPaint, behind an inflated child that holds an icon and text. Each onDraw rewrites
 * the child to show a lock icon with unlock text or a "GO" label, chosen by the flag that
 * setLockStatus sets. paint never draws anything itself; its color, set through setBgColor, tints
 * the icon background and the GO text. Every size goes through px, so the view scales with screen
 * density.
 */
package com.garvefen.home.ui.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.home.R

class CustomOvalRectView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    /**
     * Only its color is read.
     */
    val paint = Paint()
    private val bgPaint = Paint()
    private var goView: View
    private var textView: TextView
    private var imageView: ImageView
    var path: Path = Path()
    /**
     * Set by setLockStatus and read on each onDraw.
     */
    private var isLock = false
    /**
     * View drawing calls onDraw before it draws the children, so the path filled at the end still
     * lies beneath the icon and text.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isLock) {
            imageView.setImageResource(R.drawable.ic_icon_lock)
            imageView.backgroundTintList = ColorStateList.valueOf(paint.color)
            textView.text = "解锁"
            textView.textSize = 14f
        } else {
            imageView.setImageDrawable(null)
            textView.typeface = Mobi.type
            textView.textSize = 20f
            textView.text = "GO"
            textView.setTextColor(paint.color)
            imageView.backgroundTintList = ColorStateList.valueOf(paint.color)
            val drawable = imageView.background
            // The frame animation starts only when the background is an AnimationDrawable, and
            // only in the unlocked state.
            if (drawable is AnimationDrawable) {
                drawable.start()
            }
        }
        val childCount = childCount
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            childAt.layout(
                childAt.x.toInt(),
                childAt.y.toInt(),
                childAt.measuredWidth,
                childAt.measuredHeight
            )
        }
        canvas.translate(0f, 0f)
        drawPath(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's specs and always reports 100×60 dp, for example 200×120 px at
        // density 2.
        setMeasuredDimension(
            px(100.0f).toInt(),
            px(60.0f).toInt()
        )
    }

    private fun drawPath(canvas: Canvas?) {
        path.reset()
        // The outline runs from 25 dp along the top to the right edge, down to 50 dp, curves into
        // (90, 60), runs along the bottom to x = 0, then closes back to the start, which gives the
        // slanted left edge.
        path.moveTo(px(25.0f), 0.0f)
        path.lineTo(px(100.0f), 0.0f)
        path.lineTo(px(100.0f), px(50.0f))
        path.quadTo(px(100.0f), px(60.0f), px(90.0f), px(60.0f))
        path.lineTo(0.0f, px(60.0f))
        path.close()
        canvas?.drawPath(path, bgPaint)
    }

    private fun px(dp: Float): Float {
        // Density scales dp to pixels, for example 25 dp becomes 75 px at density 3.
        val scale = context.resources.displayMetrics.density
        return dp * scale
    }

    fun setLockStatus(isLock: Boolean) {
        this.isLock = isLock
        // invalidate redraws with the new state; requestLayout measures again, since the text size
        // changes with the state.
        invalidate()
        requestLayout()
    }

    init {
        orientation = HORIZONTAL
        paint.apply {
            color = Color.WHITE
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
        }
        bgPaint.apply {
            color = ContextCompat.getColor(context, R.color.black_04)
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
        }
        goView = View.inflate(context, R.layout.home_oval_rect_layout, null)
        textView = goView.findViewById(R.id.text_go)
        imageView = goView.findViewById(R.id.img_go)
        addView(goView)
    }

    companion object{
        fun setBgColor(customOvalRectView: CustomOvalRectView, color: Int) {
            // Changes paint, not bgPaint, so on the next draw only the tint and the GO text color
            // change.
            customOvalRectView.paint.color = color
            customOvalRectView.invalidate()
        }
    }
}
