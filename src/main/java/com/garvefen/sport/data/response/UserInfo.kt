/*
 * Data holder: head_img_path and nickname are mutable, and wechat_info accepts any type.
 */
package com.garvefen.sport.data.response

data class UserInfo(
    var head_img_path: String,
    val info_state: Int,
    var nickname: String,
    val register_time_str: String,
    val mobi_id: String,
    val wechat_info: Any
)
