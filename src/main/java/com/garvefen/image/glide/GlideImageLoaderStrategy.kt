/*
 * Loads images into an ImageView with Glide and cancels those loads, driven entirely by
 * ImageConfigImpl fields. loadImage builds one GlideApp request, then applies disk caching,
 * transition, transforms, placeholder ids and size before starting it with into. clear cancels the
 * view's request and can also empty Glide's disk cache on an IO thread and its memory cache on the
 * main thread. A missing context, config or view makes loadImage return without starting a
 * request.
 */
package com.garvefen.image.glide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context

import androidx.core.util.Preconditions

import com.garvefen.image.BaseImageLoaderStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Holds no state, so one instance can serve every call.
 */
class GlideImageLoaderStrategy : BaseImageLoaderStrategy<ImageConfigImpl> {
    /**
     * Glide rejects loads for a destroyed Activity, so those and finishing ones are skipped; any
     * non-Activity context, such as the application context, counts as valid.
     */
    private fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (context is Activity) {
            val activity = context
            return !activity.isDestroyed && !activity.isFinishing
        }
        return true
    }

    @SuppressLint("RestrictedApi", "CheckResult")
    override fun loadImage(context: Context?, config: ImageConfigImpl?) {
        if (context == null || config == null || config.imageView == null) {
            return
        }
        Preconditions.checkNotNull(context, "Context is required")
        Preconditions.checkNotNull(config, "ImageConfigImpl is required")
        Preconditions.checkNotNull(config.imageView, "ImageView is required")
        if (!isValidContextForGlide(context)) {
            return
        }
        // The calls below change this builder in place, which is why their results are dropped and
        // CheckResult is suppressed.
        val requestOptions = GlideApp.with(context)
            .load(config.url)
        // Codes 0 to 4 map to ALL, NONE, RESOURCE, DATA and AUTOMATIC; any other value, e.g. 7 or
        // -1, behaves like 0.
        when (config.cacheStrategy) {
            0 -> requestOptions.diskCacheStrategy(
                DiskCacheStrategy.ALL
            )
            1 -> requestOptions.diskCacheStrategy(
                DiskCacheStrategy.NONE
            )
            2 -> requestOptions.diskCacheStrategy(
                DiskCacheStrategy.RESOURCE
            )
            3 -> requestOptions.diskCacheStrategy(
                DiskCacheStrategy.DATA
            )
            4 -> requestOptions.diskCacheStrategy(
                DiskCacheStrategy.AUTOMATIC
            )
            else -> requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
        }
        if (config.isCrossFade) {
            requestOptions.transition(DrawableTransitionOptions.withCrossFade())
        }
        // Both transforms go in one call because a later transform call would replace an earlier
        // one; e.g. radius 8 crops first, then rounds all corners by 8 with margin 0.
        if (config.isCenterCrop) {
            if (config.imageRadius > 0) {
                requestOptions.transform(
                    CenterCrop(),
                    RoundedCornersTransformation(
                        config.imageRadius,
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
            } else {
                requestOptions.transform(CenterCrop())
            }
        } else {
            // Without center crop, a radius of 0 or less leaves no transform set here.
            if (config.imageRadius > 0) {
                requestOptions.transform(
                    RoundedCornersTransformation(
                        config.imageRadius,
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
            }
        }
        // circleCrop is applied after the transform above, so when isCircle is set it takes that
        // transform's place.
        if (config.isCircle) {
            requestOptions.circleCrop()
        }
        // Resource id 0 means unset, so only non-zero placeholder, error and fallback ids are
        // applied.
        if (config.placeholder != 0) {
            requestOptions.placeholder(config.placeholder)
        }
        if (config.errorPic != 0) {
            requestOptions.error(config.errorPic)
        }
        if (config.fallback != 0) {
            requestOptions.fallback(config.fallback)
        }
        // Both sizes must be non-zero; width 200 with height 0 keeps the view's own size.
        if (config.width != 0 && config.height != 0) {
            requestOptions.override(config.width, config.height)
        }
        // into starts the load, so every option must be set before it.
        config.imageView?.let {
            requestOptions.into(
                it
            )
        }
    }

    /**
     * 取消图片请求, 并按配置清理硬盘缓存和内存缓存
     */
    @SuppressLint("RestrictedApi")
    override fun clear(context: Context?, config: ImageConfigImpl?) {
        Preconditions.checkNotNull(context, "Context is required")
        Preconditions.checkNotNull(config, "ImageConfigImpl is required")
        if (config == null || context == null) {
            return
        }
        // Clearing through the request manager cancels the view's pending load; cache clearing is
        // nested here, so it runs only when the config has a view.
        config.imageView?.let { imageView ->
            GlideApp.get(context)
                .requestManagerRetriever.get(context).clear(imageView)
            if (config.isClearDiskCache) {
                // Glide requires clearDiskCache off the main thread, so it runs on the IO
                // scheduler, fire-and-forget.
                Completable.fromAction {
                    Glide.get(context).clearDiskCache()
                }
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            }
            if (config.isClearMemory) {
                // Glide requires clearMemory on the main thread, hence this scheduler.
                Completable.fromAction {
                    Glide.get(context).clearMemory()
                }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            }
        }
    }
}
