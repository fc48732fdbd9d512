/*
 * Wraps one required integer, video_type, as a Request data class.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class VideoType(
        val video_type: Int
) : Request()
