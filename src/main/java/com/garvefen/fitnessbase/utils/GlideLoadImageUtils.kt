/*
 * Loads images into views with Glide, either plain, cropped to a circle with a user placeholder,
 * or with rounded corners. It also fetches an image as a bitmap, saves it to the gallery and
 * reports the result in a toast. Requests started from an ImageView follow the lifecycle of that
 * view's host.
 */
package com.garvefen.fitnessbase.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garvefen.base.ext.toast
import com.garvefen.fitnessbase.R
import imaging.ImageSaver

/**
 * Glide loading for the app's image views.
 */
object GlideLoadImageUtils {

    fun loadResourceImage(imageView: ImageView, resId: Int) {
        Glide.with(imageView).load(resId).into(imageView)
    }

    fun loadCircleImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).circleCrop().placeholder(R.drawable.ic_image_user).into(imageView)
    }

    /** Loads a url, bitmap or resource with its corners rounded by radius dp. */
    fun loadNetRightCornorImage(imageView: ImageView, model: Any?, radius: Float) {
        // Converts dp to pixels and keeps at least 1, since RoundedCorners takes only a positive
        // radius: 4 dp at density 2.75 gives 11 px, and 0 dp gives 1.
        val px = (radius * imageView.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        Glide.with(imageView).load(model).transform(RoundedCorners(px)).into(imageView)
    }

    /** Fetches the image at url and saves it to the gallery. */
    fun downLoadImage(url: String, context: Context) {
        // Loaded through a context rather than a view, so the bitmap arrives in a CustomTarget.
        // The toast shows a saved-to-album message on success and a save-failed message otherwise.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                ImageSaver.saveToGallery(context, resource, "img_${System.currentTimeMillis()}.jpg") { success, _ ->
                    toast(if (success) "已保存到相册" else "保存失败")
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // A failed download shows the same failure message as a failed save.
                toast("保存失败")
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
