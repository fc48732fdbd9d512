/*
 * Displays bitmaps delivered by Glide as circular drawables in thisImageView instead of plain
 * bitmaps.
 */
package com.garvefen.mobirowinglite.kt

import android.graphics.Bitmap
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import android.widget.ImageView
import com.bumptech.glide.request.target.BitmapImageViewTarget

class ShareActivityCircleTarget4(private val thisImageView: ImageView, view: ImageView) : BitmapImageViewTarget(view) {
    override fun setResource(resource: Bitmap?) {
        val cxt = thisImageView.getContext()
        // The drawable takes its density from thisImageView's Resources, and setCircular clips it
        // to a circle.
        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(cxt.getResources(), resource)
        circularBitmapDrawable.setCircular(true)
        thisImageView.setImageDrawable(circularBitmapDrawable)
    }
}
