/*
 * Clips the drawn picture to the view's bounds with rounded corners, saving and restoring the
 * canvas around the image's own drawing.
 */
package com.garvefen.fitnessbase.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose picture is clipped to rounded corners (8 dp).
 */
class CustomRoundAngleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Converted from dp to pixels, e.g. 24 px on a screen of density 3.
     */
    private val radius = 8 * resources.displayMetrics.density
    private val clip = Path()

    override fun onDraw(canvas: Canvas) {
        // Rebuilt on every draw from the current width and height, so the clip follows size
        // changes; restore keeps it off later drawing.
        clip.reset()
        clip.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
