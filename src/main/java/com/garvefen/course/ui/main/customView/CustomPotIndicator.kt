/*
 * Fills a given LinearLayout with count small dots, the first white and the rest dimmed.
 * selectPos() then lights the dot for a position, wrapping around the dot count.
 */
package com.garvefen.course.ui.main.customView

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.result.ext.ovalShape

/**
 * 圆点指示器
 */
class CustomPotIndicator(private val linearLayout: LinearLayout, count: Int) {

    /**
     * 初始化
     */
    init {
        // Any existing children are removed, so the layout should hold only these dots.
        linearLayout.removeAllViews()
        repeat(count){
            val potView = ImageView(linearLayout.context)
            // Adding the view first creates its LinearLayout.LayoutParams, which the cast below
            // relies on.
            linearLayout.addView(potView)
            linearLayout.gravity = Gravity.CENTER
            val layoutParams = potView.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = ScreenUtils.dip2px(4f)
            layoutParams.height = ScreenUtils.dip2px(4f)
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            // Every dot gets the 6dp right margin, including the last one.
            layoutParams.rightMargin = ScreenUtils.dip2px(6f)
            if (it == 0){
                potView.background = linearLayout.context.ovalShape(4f, R.color.white)
            }else{
                potView.background = linearLayout.context.ovalShape(4f, R.color.white_03)
            }

        }
    }

    /**
     * 切换图标
     */
    fun selectPos(pos : Int){
        repeat(linearLayout.childCount){
            val childAt = linearLayout.getChildAt(it) as ImageView
            // With 5 dots, pos 7 lights dot 2. A negative pos gives a negative remainder and
            // lights no dot; with no children, the loop does not run.
            if (it == pos % linearLayout.childCount){
                childAt.background = linearLayout.context.ovalShape(4f, R.color.white)
            }else{
                childAt.background = linearLayout.context.ovalShape(4f, R.color.white_03)
            }
        }
    }


}
