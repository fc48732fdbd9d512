/*
 * Describes one banner record, keeping snake_case property names and nesting an Extra object that
 * carries a description and state.
 */
package com.garvefen.home.data.response

data class Banner(
    val banner_type: Int,
    val credit: Int,
    val description: String,
    val device_type: Int,
    val extra: Extra,
    val id: Int,
    val image_url: String,
    val is_lock: Int,
    val nickname: String,
    val num: Int,
    val router_detail: String,
    val router_go: String,
    val sub_title: String,
    val title: String,
    val video_url: String
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it, and it starts false.
     */
    var videoReady: Boolean = false

    data class Extra(
        val description: String,
        val state: Int
    )
}
