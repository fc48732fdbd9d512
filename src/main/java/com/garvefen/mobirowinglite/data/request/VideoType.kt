/*
 * Carries one integer video_type, the only field of this request.
 */
package com.garvefen.mobirowinglite.data.request

data class VideoType(
    val video_type: Int,
):Request()
