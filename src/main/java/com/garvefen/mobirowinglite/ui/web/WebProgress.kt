package com.garvefen.mobirowinglite.ui.web

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The loading bar above a web page: it shows the page's progress and hides at 100.
 */
class WebProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    fun setWebProgress(newProgress: Int) {
        visibility = VISIBLE
        progress = newProgress
        if (newProgress >= max) hide()
    }

    fun hide() {
        visibility = GONE
    }

    fun reset() {
        progress = 0
        visibility = VISIBLE
    }
}
