/*
 * Describes one help video; only video_size is a var and can be reassigned after creation.
 */
package com.garvefen.mobirowinglite.data.response

data class HelpVideoItemBean(
    val device_type: Int,
    val id: Int,
    val name: String,
    val video_img_url: String,
    val video_url: String,
    var video_size: String
)
