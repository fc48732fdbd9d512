/*
 * Holds user fields; head_img_path and nickname can be reassigned, and wechat_info is typed only
 * as Any.
 */
package com.garvefen.fitnessbase.data.service

data class UserInfo(
    var head_img_path: String,
    val info_state: Int,
    var nickname: String,
    val register_time_str: String,
    val mobi_id: String,
    val wechat_info: Any
)
