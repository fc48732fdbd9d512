/*
 * Glide bitmap target that wraps each loaded bitmap in a circular RoundedBitmapDrawable and sets
 * it on imageView, which may be a different view from the target passed to the base class.
 */
package com.garvefen.mobirowinglite.kt

import android.graphics.Bitmap
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import android.widget.ImageView
import com.bumptech.glide.request.target.BitmapImageViewTarget

internal class CircularBitmapTarget(private val imageView: ImageView, target: ImageView) : BitmapImageViewTarget(target) {
    override fun setResource(resource: Bitmap?) {
        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(imageView.context.resources, resource)
        circularBitmapDrawable.isCircular = true
        imageView.setImageDrawable(circularBitmapDrawable)
    }
}
