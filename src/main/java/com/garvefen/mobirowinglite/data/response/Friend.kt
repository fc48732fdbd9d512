/*
 * Holds one friend's id, nickname, avatar path and state; its WeChat info may be null.
 */
package com.garvefen.mobirowinglite.data.response

import com.garvefen.fitnessbase.data.bean.WeChatInfo

data class Friend(
    val head_img_path: String,
    val info_state: Int,
    val mobi_id: Int,
    val nickname: String,
    val wechat_info: WeChatInfo?
)
