/*
 * Carries the options for one image load, set through a chained Builder and fixed at build.
 * builder() gives a Builder with every option unset (null, 0 or false). Each setter returns the
 * same Builder, and build copies its current values into a new config, so one Builder can go on to
 * produce more configs. errorPic, fallback and isCrossFade have no setter and stay 0 or false.
 */
package com.garvefen.image.glide

import android.widget.ImageView

/**
 * One image request for GlideImageLoaderStrategy. A resource id of 0 and a size of 0 mean
 * "not set"; cacheStrategy 0..4 is ALL, NONE, RESOURCE, DATA, AUTOMATIC.
 */
class ImageConfigImpl private constructor(builder: Builder) {
    val url: String? = builder.url
    val imageView: ImageView? = builder.imageView
    val placeholder: Int = builder.placeholder
    val errorPic: Int = 0
    val fallback: Int = 0
    val cacheStrategy: Int = builder.cacheStrategy
    val imageRadius: Int = builder.imageRadius
    val width: Int = builder.width
    val height: Int = builder.height
    val isCrossFade: Boolean = false
    val isCenterCrop: Boolean = builder.isCenterCrop
    val isCircle: Boolean = builder.isCircle
    val isClearMemory: Boolean = builder.isClearMemory
    val isClearDiskCache: Boolean = builder.isClearDiskCache

    /**
     * Its constructor is internal, so callers outside the module start from
     * ImageConfigImpl.builder().
     */
    class Builder internal constructor() {
        internal var url: String? = null
        internal var imageView: ImageView? = null
        internal var placeholder = 0
        /**
         * Defaults to 0, the first of the five strategies the class comment lists.
         */
        internal var cacheStrategy = 0
        internal var imageRadius = 0
        internal var width = 0
        internal var height = 0
        internal var isCenterCrop = false
        internal var isCircle = false
        internal var isClearMemory = false
        internal var isClearDiskCache = false

        fun url(url: String?) = apply { this.url = url }
        fun imageView(imageView: ImageView?) = apply { this.imageView = imageView }
        fun placeholder(placeholder: Int) = apply { this.placeholder = placeholder }
        fun cacheStrategy(cacheStrategy: Int) = apply { this.cacheStrategy = cacheStrategy }
        fun imageRadius(imageRadius: Int) = apply { this.imageRadius = imageRadius }
        /**
         * Sets both sizes together; override(0, 0) returns the pair to unset.
         */
        fun override(width: Int, height: Int) = apply { this.width = width; this.height = height }
        fun isCenterCrop(isCenterCrop: Boolean) = apply { this.isCenterCrop = isCenterCrop }
        fun isCircle(isCircle: Boolean) = apply { this.isCircle = isCircle }
        fun isClearMemory(isClearMemory: Boolean) = apply { this.isClearMemory = isClearMemory }
        fun isClearDiskCache(isClearDiskCache: Boolean) = apply { this.isClearDiskCache = isClearDiskCache }
        fun build() = ImageConfigImpl(this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
