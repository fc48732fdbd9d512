/*
 * Immutable value holding an item's id, name, device type and two links.
 */
package com.garvefen.sport.data.response

data class HelpVideoItemBean(
    val device_type: Int,
    val id: Int,
    val name: String,
    val video_img_url: String,
    val video_url: String
)
