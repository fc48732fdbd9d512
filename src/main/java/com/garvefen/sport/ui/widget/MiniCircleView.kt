/*
 * Draws three filled concentric circles centred in the view: a full-size one in the 3234A7FF
 * colour, a cyan one and a black core. onSizeChanged stores the laid-out size and onDraw reads it.
 * Until the first size change, both values are zero, so every radius is zero.
 */
package com.garvefen.sport.ui.widget

import org.jetbrains.anko.dip
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.garvefen.sport.R
import com.blankj.utilcode.util.ScreenUtils

class MiniCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var mWidth: Float = 0f
    private var mHeight: Float = 0f
    /**
     * These start at the screen centre, but every onDraw replaces them with the view's own centre.
     */
    var dx = ScreenUtils.getScreenWidth() / 2f
    var dy = ScreenUtils.getScreenHeight() / 2f
    private val circlePaint = Paint()

    init {
        circlePaint.isDither = true
        circlePaint.isAntiAlias = true
        circlePaint.strokeWidth = this.dip(1f).toFloat()
        circlePaint.color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        circlePaint.color = context.getColor(R.color.color_3234A7FF)
        dx = mWidth / 2
        dy = mHeight / 2
        // Each radius is a fraction of the width only. For example, a 120-wide view gives radii
        // 60, 40 and 20.
        canvas.drawCircle(dx, dy, mWidth / 2, circlePaint)

        circlePaint.color = context.getColor(R.color.color_cyan)
        canvas.drawCircle(dx, dy, mWidth / 3, circlePaint)

        circlePaint.color = Color.BLACK
        canvas.drawCircle(dx, dy, mWidth / 6, circlePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
    }
}
