/*
 * Holds one interactive message record; only add_time, content_color, head_img_path and state can
 * change after construction.
 */
package com.garvefen.mobirowinglite.data.response

/**
 * Callers may omit id, redirection, state, title and to_id, which default to null; every other
 * argument is required.
 */
data class InteractiveMsgBean(
    var add_time: String,
    val content: String,
    var content_color: String?,
    var head_img_path: String,
    val device_type: Int,
    val from_id: Int,
    val id: Int? = null,
    val msg_type: Int,
    val redirection: String? = null,
    val redirection_data: String?,
    val redirection_text: String?,
    var state: Int? = null,
    val title: String? = null,
    val to_id: Int? = null
)
