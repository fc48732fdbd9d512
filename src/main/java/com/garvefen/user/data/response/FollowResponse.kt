/*
 * Holds a user's image path, numeric id, nickname and changeable online flag, alongside a nested
 * data class of profile fields.
 */
package com.garvefen.user.data.response

data class FollowResponse(
    val head_img_path: String,
    val mobi_id: Int,
    val nickname: String,
    var isOnline: Boolean
){

    /**
     * WechatInfo is nested, not inner, so it can be built without any FollowResponse instance and
     * holds no reference to one.
     */
    data class WechatInfo(
        val city: String,
        val country: String,
        val groupid: Int,
        val headimgurl: String,
        val language: String,
        val nickname: String,
        val openids: List<String>,
        val province: String,
        val qr_scene: Long,
        val qr_scene_str: String,
        val remark: String,
        val sex: Int,
        val subscribe: Int,
        val subscribe_scene: String,
        val subscribe_time: Long,
        val tagid_list: List<Any>,
        val unionid: String
    )
}
