package com.garvefen.fitnessbase.view.datepicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class PickerTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * selected color
     */
    var pTextSelectColor = Color.BLACK

    /**
     * common color
     */
    var pTextColor = Color.BLACK


    private val rectf = RectF()
    /**
     * Draws the text twice: in pTextColor outside a band one item tall centered in the parent, and
     * in pTextSelectColor inside it. The parent must be a View.
     */
    override fun onDraw(canvas: Canvas) {
        // color of selected is same as common color, so no need to draw on clip mode
        if (pTextColor == pTextSelectColor) {
            super.onDraw(canvas)
            return
        }

        // get center Y of the parent
        val halfH = (parent as View).measuredHeight / 2f
        // get top content Y
        val top = halfH - measuredHeight / 2f
        // get bottom content Y
        val bottom = halfH + measuredHeight / 2f

        // The band runs from top to bottom in parent coordinates, and y is this item's offset in
        // the parent. For example, with a parent 300 tall and an item 60 tall, the band is
        // 120..180. At y=100 the common color is clipped to 0..20 and the selected color to
        // 20..60.
        when {
            // draw screen-top of the item
            y < top && y + measuredHeight > top -> rectf[0f, 0f, measuredWidth / 1.0f] = top - y
            // draw screen-bottom of the item
            y < bottom && y + measuredHeight > bottom -> {
                rectf[0f, bottom - y, measuredWidth / 1.0f] = measuredHeight / 1.0f
            }
            // draw middle of the item
            y == top && y + measuredHeight == bottom -> {
                // The item exactly fills the band, so the rect is empty and nothing is drawn in
                // the common color.
                rectf[0f, 0f, 0f] = 0f
            }
            else -> {
                rectf[0f, 0f, measuredWidth / 1.0f] = measuredHeight / 1.0f
            }
        }

        // cut rect of the view when draw on it
        canvas.save()
        canvas.clipRect(rectf)

        super.onDraw(canvas)
        canvas.restore()

        canvas.save()

        // change selected-color rect for draw
        rectf[0f, 0f, 0f] = 0f
        // This is the part of the item that the first rect leaves out. An item outside the band
        // keeps the empty rect.
        when {
            y < top && y + measuredHeight > top -> rectf[0f, top - y, measuredWidth / 1.0f] =
                measuredHeight / 1.0f
            y < bottom && y + measuredHeight > bottom -> rectf[0f, 0f, measuredWidth / 1.0f] =
                bottom - y
            y == top && y + measuredHeight == bottom -> rectf[0f, 0f, measuredWidth / 1.0f] =
                measuredHeight / 1.0f
            else -> {
            }
        }

        // draw rect
        canvas.clipRect(rectf)
        // use reflect to get verticalOffset of TextView, and move the draw region
        val method = TextView::class.java.getDeclaredMethod(
                "getVerticalOffset",
                Boolean::class.java
        ).apply {
            isAccessible = true
        }
        // getVerticalOffset is private. Adding it to extendedPaddingTop places layout.draw where
        // super.onDraw drew the text.
        val offsetY = method.invoke(this, false).toString().toFloat()
        canvas.translate(0f, extendedPaddingTop + offsetY)
        // change color
        paint.color = pTextSelectColor
        // layout draws with paint, so the color set above applies.
        layout.draw(canvas)
        canvas.restore()
    }
}
