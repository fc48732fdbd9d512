package com.garvefen.base.ui.statusview

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

/**
 * The layout BaseActivity puts around a screen's content; it keeps the screen's retry action
 * for the retry button of its status views.
 */
class MultipleStatusView(context: Context) : RelativeLayout(context) {
    private var onRetryClickListener: View.OnClickListener? = null

    fun setOnRetryClickListener(listener: View.OnClickListener) {
        onRetryClickListener = listener
    }
}
