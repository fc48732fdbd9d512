package com.garvefen.sport.ui.main.competition.official

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * The three lanes of the marble game: objects added here drop, one after another, from the top
 * of the lane that updatePosition names, until they leave the bottom.
 */
class FallView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val templates = mutableListOf<FallObject>()
    private val falling = mutableListOf<FallObject>()

    /** Adds [count] copies of [fallObject] to what each drop lets fall. */
    fun addFallObject(fallObject: FallObject, count: Int) {
        repeat(count) { templates.add(fallObject.copy()) }
    }

    /** Drops the objects into lane [position] (0, 1 or 2), spaced one above the other. */
    fun updatePosition(position: Int) {
        val laneX = width * (position.coerceIn(0, 2) + 0.5f) / 3f
        templates.forEachIndexed { index, template ->
            falling.add(template.copy().apply {
                x = laneX
                y = -index * (template.drawable.intrinsicHeight.coerceAtLeast(1) * 2f)
            })
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val it = falling.iterator()
        while (it.hasNext()) {
            val o = it.next()
            o.draw(canvas)
            o.y += o.speed
            if (o.y > height) it.remove()
        }
        if (falling.isNotEmpty()) postInvalidateOnAnimation()
    }
}
