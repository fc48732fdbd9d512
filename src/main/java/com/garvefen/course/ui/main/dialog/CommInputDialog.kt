/*
 * Builds a full-width dialog pinned to the bottom of the screen around a view the caller supplies,
 * with a caller-given pixel height and no background dimming. The view-and-height constructor
 * first delegates to the theme constructor with the inputDialog style, then sets up the window.
 */
package com.garvefen.course.ui.main.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.garvefen.course.R

class CommInputDialog : Dialog {
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /**
     * 初始化窗口
     */
    private fun initWindow(view: View, height: Int) {
        // This has to come before the content is set, because Android rejects window features
        // requested after setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window!!
        window.setContentView(view)
        window.setBackgroundDrawableResource(R.drawable.course_dialog_bg)
        val attributes = window.attributes
        attributes.height = height
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.dimAmount = 0f //灰度
        window.attributes = attributes
        window.setGravity(Gravity.BOTTOM)
    }

    constructor(context: Context, content: View, height: Int) : this(context, R.style.inputDialog) {
        initWindow(content, height)
    }
}
