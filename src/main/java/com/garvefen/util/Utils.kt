/*
 * Turns an image URL into a Bitmap through Glide and reports it via a callback. getBitmapByUrl
 * uses a Glide target and substitutes the bundled logo on failure. It also downloads the file in
 * the background, only to log its size. getBitmapByUrlWithFile downloads on a coroutine, decodes
 * the file, and returns the Job so it can be cancelled.
 */
package com.garvefen.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.garvefen.base.util.LOG
import com.garvefen.wechat.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun getBitmapByUrl(context: Context, imgUrl: String, onResult: (Bitmap, Boolean) -> Unit) {
    Glide.with(context)
        .asBitmap()
        .load(imgUrl)
        .into(object : SimpleTarget<Bitmap>() {

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // A failed load still yields a Bitmap, the decoded logo, so callers tell the two
                // cases apart only by the false flag.
                onResult?.invoke(BitmapFactory.decodeResource(context.resources, R.drawable.ic_logo_icon),false)
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                onResult?.invoke(resource, true)
            }
        })
    // The empty handler swallows any failure of this size-logging download, which blocks a
    // background thread on get().
    GlobalScope.launch(CoroutineExceptionHandler { _, _ -> }) {
        val length =
            Glide.with(context)
                .downloadOnly()
                .load(imgUrl)
                                        .submit()
                                        .get().length()
                                    LOG.E("123", "length=$length")

    }
}

fun getBitmapByUrlWithFile(context: Context, imgUrl: String, onResult: (Bitmap?, Long) -> Unit): Job {
    // Any exception in the download or decode reaches the callback as null with length 0.
    val handler = CoroutineExceptionHandler { _, _ ->
        onResult?.invoke(null,0)
    }
    return GlobalScope.launch(handler) {
        val file: File =
            Glide.with(context)
                .downloadOnly()
                .load(imgUrl)
                .submit()
                .get()
        // The size is read before delete, since length() would report 0 afterwards. The callback
        // then runs on this background thread, not on the main thread.
        val length = file.length()
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        file.delete()
        onResult?.invoke(bitmap,length)
    }
}
