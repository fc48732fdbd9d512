/*
 * Holds one banner entry with its nested Extra; only is_lock is a var, so it alone can be changed
 * after construction.
 */
package com.garvefen.course.data.response

data class Banner(
    val banner_type: Int,
    val credit: Int,
    val description: String,
    val device_type: Int,
    val extra: Extra,
    val id: Int,
    val image_url: String,
    var is_lock: Int,
    val nickname: String,
    val num: Int,
    val router_detail: String,
    val router_go: String,
    val sub_title: String,
    val title: String,
    val video_url: String
) {
    data class Extra(
        val description: String,
        val state: Int
    )
}
