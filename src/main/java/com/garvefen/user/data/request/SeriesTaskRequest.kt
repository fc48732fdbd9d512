package com.garvefen.user.data.request

import com.garvefen.net.bean.Request

/**
 * Extends com.garvefen.net.bean.Request, not the fitnessbase Request used by unbind.
 */
data class SeriesTaskRequest(
    val series: Int
) : Request()
