/*
 * One friend entry; SerializedName ties each camelCase field to the server's snake_case key, so
 * renaming a field keeps the JSON key unchanged.
 */
package com.garvefen.message.data.response

import com.google.gson.annotations.SerializedName

data class FriendResponse(
    @SerializedName("head_img_path")
    val headImgPath: String,
    @SerializedName("info_state")
    val infoState: Int,
    @SerializedName("mobi_id")
    val mobiId: Int,
    val nickname: String,
    @SerializedName("wechat_info")
    val wechatInfo: String
)
