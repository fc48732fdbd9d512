package com.garvefen.fitnessbase.glide

import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * The image engine the photo albums are built with.
 */
class GlideEngine private constructor() : ImageEngine {
    companion object {
        private val engine by lazy { GlideEngine() }

        @JvmStatic
        fun getInstance(): GlideEngine = engine

    }
}
