package com.garvefen.sharingcenter.utils

import android.view.View
import com.garvefen.fitnessbase.ClickUtil

/**
 * A click listener that lets through one click of a view a second; quicker repeats are dropped.
 */
abstract class NoMultiClickListener : View.OnClickListener {

    abstract fun onNoMultiClick(v: View)

    override fun onClick(v: View) {
        if (!ClickUtil.isFastDoubleClick(v.id)) {
            onNoMultiClick(v)
        }
    }
}
