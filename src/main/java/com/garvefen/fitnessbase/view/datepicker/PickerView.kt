/*
 * Draws a vertical, centre-snapping list as a wheel: each frame, every child is scaled, faded,
 * tilted and shifted by how far its centre sits from the view's middle. The constructor installs a
 * linear layout manager and snap helper before any drawing.
 */
package com.garvefen.fitnessbase.view.datepicker

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import kotlin.math.pow

open class PickerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * When false, children keep whatever alpha they already have.
     */
    var enableAlpha = true

    init {
        layoutManager = LinearLayoutManager(context)
        overScrollMode = View.OVER_SCROLL_NEVER
        LinearSnapHelper().attachToRecyclerView(this)

    }
	
	override fun dispatchDraw(canvas: Canvas) {
        children.forEach {
			
			// fraction of the item's center relative to half of the height
            var fraction = (it.top + it.bottom) / 2f / (measuredHeight / 2f)
			// whether to return back when half-size
            val back = fraction > 1f
			// and then change the fraction
            if (back) fraction = 2 - fraction
			
			// change the size
            val scale = fraction * 0.3f + 0.7f
            // NaN appears only when the child centre and the measured height are both zero; this
            // return leaves dispatchDraw, so later children are not drawn.
            if (scale.isNaN()) return
            it.scaleX = scale
            it.scaleY = scale
			
			// change the alpha
            if (enableAlpha) it.alpha = 0.3f + fraction * 0.7f
			
			// calculate item rotate
            val sweepAngle = 90f
            // Example: a child centred at a quarter of the height gives fraction 0.5, scale 0.85,
            // alpha 0.65 and angle 45.
            val angle = sweepAngle - fraction * sweepAngle
            it.rotationX = if (back) -angle else angle
			
			// calculate item translationY
            if (angle < 90f) {
                // Angle 45 gives 0.5 cubed, so the child shifts by 0.125 of its height, upward
                // below the middle.
                fraction = (angle.toInt() / 90F).pow(3)
                it.translationY = fraction * it.height * if (back) -1 else 1
            } else {
                it.translationY = it.height / 1.0f * if (back) -1 else 1
            }
			
            drawChild(canvas, it, drawingTime)
            it.invalidate()
        }
    }

    interface DrawListener {
        fun drawOver(canvas: Canvas, position: Int, itemWidth: Int, itemHeight: Int)
        fun drawBelow(canvas: Canvas, position: Int, itemWidth: Int, itemHeight: Int)
    }
}
