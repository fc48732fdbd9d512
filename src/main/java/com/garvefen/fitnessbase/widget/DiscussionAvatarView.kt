package com.garvefen.fitnessbase.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.garvefen.fitnessbase.R

/**
 * A row of round avatars (the first five of a list), each one overlapping the one before.
 */
class DiscussionAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setData(avatars: List<String>) {
        removeAllViews()
        val size = (24 * resources.displayMetrics.density).toInt()
        avatars.take(5).forEachIndexed { index, url ->
            val image = ImageView(context)
            addView(image, LayoutParams(size, size).apply { if (index > 0) marginStart = -size / 3 })
            Glide.with(image).load(url).circleCrop().placeholder(R.drawable.ic_image_user).into(image)
        }
    }
}
