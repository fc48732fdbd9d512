/*
 * Same shape as FollowResponse: image path, id, nickname, a changeable online flag and a nested
 * profile record.
 */
package com.garvefen.user.data.response

/**
 * isOnline is a var in the primary constructor, so changing it alters equals and hashCode results
 * for an instance already stored in a set or map.
 */
data class FriendsBean(
    val head_img_path: String,
    val mobi_id: Int,
    val nickname: String,
    var isOnline: Boolean
){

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
