/*
 * A fixed 100x60 dp row that inflates a text and an image and paints a filled shape behind them.
 * onLayout() picks what the children show. When locked they show a lock icon and unlock text.
 * Otherwise they show GO with an icon tinted by fitColor, and the icon starts if it is an
 * animation. setLockStatus() triggers a new layout, but setBgColor() only invalidates, so a new
 * fitColor reaches the children at the next layout pass.
 */
package com.garvefen.course.ui.main.customView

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
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.fitnessbase.base.Mobi
import androidx.core.content.ContextCompat
import org.jetbrains.anko.imageResource

class CustomOvalRectView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    private var textView : TextView
    private var imageView : ImageView
    private var goView : View
    val paint : Paint = Paint()
    /**
     * bgColor is a resource id that is resolved once for the paint. fitColor starts as that same
     * id. onLayout() compares fitColor with colours resolved by ContextCompat.getColor, so only a
     * resolved dodger_blue_26 or red_orange picks a tinted style; any other value falls back to
     * white.
     */
    var bgColor : Int = R.color.black_04
    var fitColor : Int = bgColor
    var path: Path = Path()
    private var isLock = false
    private fun getPx(v : Float)  = ScreenUtils.dip2px(v).toFloat()

    init {
        orientation = HORIZONTAL
        paint.color = ContextCompat.getColor(context, bgColor)
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.FILL
        // Inflated without a root, so addView() supplies default layout params.
        val inflate = View.inflate(context, R.layout.course_oval_rect_layout, null)
        goView = inflate
        textView = goView.findViewById(R.id.text_go)
        imageView = goView.findViewById(R.id.img_go)
        addView(goView)

    }

    /**
     * The shape runs along the top from x 25 to 100, down the right edge to 50, rounds the corner
     * to (90,60), runs along the bottom to 0 and closes. This gives a slanted left edge. Resetting
     * first stops contours piling up across draws.
     */
    private fun drawPath(canvas: Canvas?) {
        path.reset()
        path.moveTo(getPx(25f),0f)
        path.lineTo(getPx(100f),0f)
        path.lineTo(getPx(100f),getPx(50f))
        path.quadTo(getPx(100f),getPx(60f),getPx(90f),getPx(60f))
        path.lineTo(0f,getPx(60f))
        path.close()
        canvas?.drawPath(path,paint)
    }

    companion object{
        fun setBgColor(v :CustomOvalRectView,color : Int){
            v.fitColor = color
            v.invalidate()
        }
    }

    /**
     * 设置锁定的状态
     */
    fun setLockStatus(isLock: Boolean){
        this.isLock = isLock
        invalidate()
        // requestLayout() is needed because the child content is chosen in onLayout();
        // invalidate() alone would only redraw.
        requestLayout()
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.translate(0f,0f)
        drawPath(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (isLock){
            imageView.background = null
            imageView.imageResource = R.drawable.course_ic_icon_lock
            textView.text = "解锁"
            textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            textView.textSize = 14f
        }else{
            imageView.background =  ContextCompat.getDrawable(context, R.drawable.ic_go_white)
            imageView.setImageDrawable(null)
            textView.typeface = Mobi.type
            textView.textSize = 20f
            textView.text = "GO"
            // fitColor must equal the resolved colour int exactly; near matches fall through to
            // the white style.
            if (fitColor == ContextCompat.getColor(context, R.color.dodger_blue_26)){
                textView.setTextColor(ContextCompat.getColor(context, R.color.dodger_blue_26))
                imageView.background = ContextCompat.getDrawable(context, R.drawable.ic_go_blue)
            }else if (fitColor == ContextCompat.getColor(context, R.color.red_orange)){
                textView.setTextColor(ContextCompat.getColor(context, R.color.red_orange))
                imageView.background = ContextCompat.getDrawable(context, R.drawable.ic_go_red)
            }else{
                textView.setTextColor(ContextCompat.getColor(context, R.color.white))
                imageView.background = ContextCompat.getDrawable(context, R.drawable.ic_go_white)
            }
            // Whichever icon was set is started only when it is an AnimationDrawable.
            val animation = imageView.background
            if (animation is AnimationDrawable){
                animation.start()
            }
        }
        // Each child keeps its current x and y, and its measured width and height are passed as
        // the right and bottom edges.
        for (index in 0 until childCount){
            val childAt = getChildAt(index)
            childAt.layout(
                    childAt.x.toInt()
                    ,childAt.y.toInt()
                    ,childAt.measuredWidth
                    ,childAt.measuredHeight
            )
        }
    }

    /**
     * Children are measured with the parent's specs, but this view always reports the 100x60 dp
     * size of the drawn shape and ignores those specs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(getPx(100f).toInt(),getPx(60f).toInt())
    }
}
