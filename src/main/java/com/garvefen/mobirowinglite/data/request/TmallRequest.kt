package com.garvefen.mobirowinglite.data.request

import com.garvefen.net.bean.Request

/**
 * Extends com.garvefen.net.bean.Request, not the fitnessbase Request the others use.
 */
data class TmallRequest(
    val type: Int
) : Request()
