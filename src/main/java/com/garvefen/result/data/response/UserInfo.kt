/*
 * Holds user profile fields; only head_img_path and nickname can be reassigned.
 */
package com.garvefen.result.data.response

data class UserInfo(
    var head_img_path: String,
    val info_state: Int,
    var nickname: String,
    val register_time_str: String,
    val mobi_id: String,
    val wechat_info: Any
)
