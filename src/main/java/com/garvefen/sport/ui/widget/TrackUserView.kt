/*
 * Draws a user marker as three stacked images: a full-size background, the user's head image, and
 * a pendant frame over it. The z-order follows the order they are added, since later children draw
 * on top. Each image's vertical band is a fixed fraction of the view's height.
 */
package com.garvefen.sport.ui.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.garvefen.sport.R

class TrackUserView(context: Context) : ViewGroup(context) {

    private lateinit var bubble: ImageView
    lateinit var userView: ImageView
    private lateinit var userViewBox: ImageView

    init {
        bubble = ImageView(context)
        addView(bubble)
        bubble.setImageResource(R.drawable.sport_ic_home_ys_home_00_2)

        userView = ImageView(context)
        addView(userView)
        userView.setImageResource(R.drawable.ic_head_default)

        userViewBox = ImageView(context)
        addView(userViewBox)
        userViewBox.setImageResource(R.drawable.sport_ic_pendant)
    }

    /**
     * Heights are in 107ths: for a height of 214 the head spans 12..140 and the frame 6..152, so
     * the frame surrounds the head; every child keeps the full width.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        bubble.layout(0, 0, width, height)
        userView.layout(
            0,
            (height * 6f / 107f).toInt(),
            width,
            (height * 70f / 107f).toInt()
        )
        userViewBox.layout(
            0,
            (height * 3f / 107f).toInt(),
            width,
            (height * 76f / 107f).toInt()
        )
    }
}
