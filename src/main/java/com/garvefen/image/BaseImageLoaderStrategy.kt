package com.garvefen.image

import android.content.Context

/**
 * One way of loading images (Glide here), driven by a config of type T.
 */
interface BaseImageLoaderStrategy<T> {
    fun loadImage(context: Context?, config: T?)
    fun clear(context: Context?, config: T?)
}
