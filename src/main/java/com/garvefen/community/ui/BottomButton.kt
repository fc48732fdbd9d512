/*
 * Bottom-of-page text button whose clickability and look change together. One call to
 * setIsShowClick turns clicks on or off, and it picks either white text on the radius-10 solid
 * drawable or white_30 text on the white10 drawable.
 */
package com.garvefen.community.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.garvefen.community.R

/**
 * 页面底部按钮
 */
class BottomButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    /**
     * 是否是可点击的按钮
     * @param isShow Boolean
     */
    fun setIsShowClick(isShow: Boolean) {
        // With isEnabled false the view ignores taps, so clicks stay off while the dimmed style is
        // showing.
        isEnabled = isShow
        val background: Drawable?
        if (isShow) {
            setTextColor(ContextCompat.getColor(context, R.color.white))
            background =
                ContextCompat.getDrawable(context, R.drawable.shape_solid_radius_10_269bff_bg)
        } else {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white_30
                )
            )
            background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.fitness_shape_solid_radius_10_white10_bg
                )
        }
        // The local val shadows the view's background property, so the this. prefix is needed.
        // Without it the drawable would never reach the view.
        this.background = background
    }
}
