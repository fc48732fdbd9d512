/*
 * Holds one chat entry's fields as mutable properties; being Serializable, the runtime value in
 * content_color must also serialize.
 */
package com.garvefen.mobirowinglite.data.response

import java.io.Serializable

data class ChatItemBean(
    var add_time: String,
    var content: String,
    var content_color: Any,
    var from_id: Int,
    var head_img_path: String,
    var msg_type: Int,
    var redirection: String,
    var redirection_text: String,
    var redirection_data: String,
    var title: String,
    var to_id: Int,
) : Serializable
