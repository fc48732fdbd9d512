/*
 * Holds one shared loader, reached through getInstance, that passes each load to its Glide
 * strategy. init installs a fresh strategy, and loadImage creates one itself if init has not run.
 */
package com.garvefen.image

import android.content.Context
import com.garvefen.image.glide.GlideImageLoaderStrategy
import com.garvefen.image.glide.ImageConfigImpl

/**
 * The app's image loader: hands each request to the strategy that init installs (Glide).
 */
class ImageLoaderUtils private constructor() {
    /**
     * Volatile so that a strategy set by init on one thread is seen by loads on another.
     */
    @Volatile
    private var strategy: BaseImageLoaderStrategy<ImageConfigImpl>? = null

    fun loadImage(context: Context?, config: ImageConfigImpl?) {
        (strategy ?: GlideImageLoaderStrategy().also { strategy = it }).loadImage(context, config)
    }

    companion object {
        private val instance = ImageLoaderUtils()

        @JvmStatic
        fun getInstance(): ImageLoaderUtils = instance

        @JvmStatic
        fun init() {
            instance.strategy = GlideImageLoaderStrategy()
        }
    }
}
