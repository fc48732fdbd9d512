/*
 * A fixed-size LinearLayout that paints a filled outline shape behind one inflated child, which
 * holds an icon and a label. setLockStatus stores a flag and requests layout. onLayout then
 * applies either the lock icon with its text or the animated "GO" state, and places the child. The
 * companion setBgColor recolors the shape's paint from outside.
 */
package com.garvefen.sport.ui.main.customview

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.dip
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.sport.R
import androidx.core.content.ContextCompat

class CustomOvalRectView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {
    /**
     * Public so the companion setBgColor can change its color directly.
     */
    val paint = Paint()
    /**
     * A color resource id read only during init; changing it later does not affect the paint.
     */
    var bgColor = R.color.black_04
    var path = Path()
    private lateinit var textView: TextView
    private lateinit var imageView: ImageView
    private lateinit var goView: View
    private var isLock: Boolean = false

    init {
        orientation = HORIZONTAL
        paint.color = ContextCompat.getColor(context, bgColor)
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.FILL

        // Inflated with no parent and then added as the only child; textView and imageView are
        // looked up inside it.
        goView = View.inflate(context, R.layout.sport_oval_rect_layout, null)
        textView = goView.findViewById(R.id.text_go)
        imageView = goView.findViewById(R.id.img_go)
        addView(goView)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.translate(0f, 0f)
        drawPath(canvas)
    }

    private fun drawPath(canvas: Canvas?) {
        // The path is reset on each draw so segments from earlier draws do not pile up.
        path.reset()
        // In dp: top edge from x 25 to 100, right edge down to y 50, a curved corner ending at
        // (90,60), bottom edge back to x 0, and close adds the slanted left edge up to (25,0).
        path.moveTo(25f.px, 0f)
        path.lineTo(100f.px, 0f)
        path.lineTo(100f.px, 50f.px)
        path.quadTo(100f.px, 60f.px, 90f.px, 60f.px)
        path.lineTo(0f, 60f.px)
        path.close()
        canvas?.drawPath(path, paint)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The lock state is applied during layout, so a change shows only after a layout pass;
        // setLockStatus requests one.
        if (isLock) {
            imageView.background = null
            imageView.imageResource = R.drawable.sport_ic_icon_lock
            textView.text = "解锁"
            textView.textSize = 14f
        } else {
            imageView.background = ContextCompat.getDrawable(context, R.drawable.sport_ic_go)
            imageView.setImageDrawable(null)
            textView.typeface = Mobi.type
            textView.textSize = 20f
            textView.text = "GO"
            val background = imageView.background
            // Starts the frame animation only when the icon background is an AnimationDrawable.
            if (background is AnimationDrawable) {
                background.start()
            }
        }
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            // Each child keeps its current x and y, and its measured width and height are passed
            // as the right and bottom coordinates.
            view.layout(
                view.x.toInt(),
                view.y.toInt(),
                view.measuredWidth,
                view.measuredHeight
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // Ignores the incoming specs for its own size: at density 2 this is always 200 x 120 px.
        setMeasuredDimension(100f.px.toInt(), 60f.px.toInt())
    }

    /**
     * Converts a dp value to pixels through anko's dip, which returns an Int before it is widened
     * back to Float.
     */
    private val Float.px: Float
        get() {
            return context.dip(this).toFloat()
        }

    fun setLockStatus(lockStatus: Boolean) {
        isLock = lockStatus
        invalidate()
        // requestLayout is needed as well as invalidate, because onLayout is what applies the new
        // state.
        requestLayout()
    }

    companion object {
        /**
         * Takes a resolved color int, not a resource id as bgColor holds, and redraws the view.
         */
        fun setBgColor(customOvalRectView: CustomOvalRectView, color: Int) {
            customOvalRectView.paint.color = color
            customOvalRectView.invalidate()
        }
    }

}
