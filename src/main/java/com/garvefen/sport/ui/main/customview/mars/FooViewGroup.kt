/*
 * A view container whose layout pass does nothing to its children.
 */
package com.garvefen.sport.ui.main.customview.mars

import android.content.Context
import android.view.ViewGroup

class FooViewGroup(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }
}
