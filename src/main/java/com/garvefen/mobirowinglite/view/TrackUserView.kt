/*
 * Stacks two images: a bubble that fills the whole view and a user image inset over its upper
 * part.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.garvefen.mobirowinglite.R

class TrackUserView(context: Context?) : ViewGroup(context)  {
    var bubble: ImageView
    var userView: ImageView

    init {
        bubble = ImageView(context)
        addView(bubble)
        bubble.setImageResource(R.drawable.ic_ys_home_00_1)

        userView = ImageView(context)
        addView(userView)
        userView.setImageResource(R.drawable.ic_ys_home_02_1)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        bubble.layout(0, 0, width, height)
        // The inset scales with height: at 107 px it spans 6..70, and at 214 px it spans 12..140.
        userView.layout(0, (height * 6f / 107f).toInt(), width, (height * 70f / 107f).toInt())
    }
}
