/*
 * Loads an image URL into the given ImageView through Glide, cropped to a circle, as a
 * two-argument function.
 */
package com.garvefen.mobirowinglite.ui.play

import android.widget.ImageView
import com.bumptech.glide.Glide

internal object AvatarImageLoader : Function2<ImageView, String?, Unit> {
    override fun invoke(v: ImageView, origUrl: String?) {
        Glide.with(v)
            .load(origUrl)
            .circleCrop()
            .into(v)
    }
}
