/*
 * Fills a LinearLayout with a row of small round dots, one per item, and highlights one of them.
 * The constructor clears the layout, adds count 4dp dots with a 6dp right margin, and highlights
 * the first. selectPos later recolors every dot so that only the chosen one is highlighted.
 */
package com.garvefen.sport.ui.main.customview

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.garvefen.sport.R
import com.garvefen.sport.utils.ScreenUtils
import com.garvefen.sport.utils.ovalShape

class CustomPotIndicator(
    private val linearLayout: LinearLayout,
    count: Int
) {
    init {
        linearLayout.removeAllViews()
        for (i in 0 until count) {
            val iv = ImageView(linearLayout.context)
            linearLayout.addView(iv)
            linearLayout.gravity = Gravity.CENTER
            // The cast holds because addView on a LinearLayout gave the child
            // LinearLayout.LayoutParams.
            val params = iv.layoutParams as LinearLayout.LayoutParams
            params.width = ScreenUtils.dip2px(4f)
            params.height = ScreenUtils.dip2px(4f)
            params.gravity = Gravity.CENTER_VERTICAL
            params.rightMargin = ScreenUtils.dip2px(6f)
            if (i == 0) {
                iv.background = linearLayout.context.ovalShape(
                    4f,
                    R.color.white
                )
            } else {
                iv.background = linearLayout.context.ovalShape(
                    4f,
                    R.color.white_03
                )
            }
        }
    }

    fun selectPos(position: Int) {
        for (i in 0 until linearLayout.childCount) {
            val iv = linearLayout.getChildAt(i) as ImageView
            // Positions wrap around: with 3 dots, position 4 highlights dot 1. With no children
            // the loop does not run.
            if (i == position % linearLayout.childCount) {
                iv.background = linearLayout.context.ovalShape(
                    4f,
                    R.color.white
                )
            } else {
                iv.background = linearLayout.context.ovalShape(
                    4f,
                    R.color.white_03
                )
            }
        }
    }

}
