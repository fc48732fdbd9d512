/*
 * Holds a friend with a nested WeChat profile and an isOnline flag, the only var here. Data-class
 * equality and hashCode include isOnline, so changing it changes both.
 */
package com.garvefen.mobirowinglite.data.response

data class FriendsBean(
    val head_img_path: String,
    val mobi_id: Int,
    val nickname: String,
    val wechat_info: WechatInfo,
    var isOnline :Boolean
) {
    /**
     * Unlike Friend's nullable wechat_info, this nested profile is required, and none of its
     * fields accepts null.
     */
    data class WechatInfo(
        val city: String,
        val country: String,
        val groupid: Int,
        val headimgurl: String,
        val language: String,
        val nickname: String,
        val openid: String,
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
