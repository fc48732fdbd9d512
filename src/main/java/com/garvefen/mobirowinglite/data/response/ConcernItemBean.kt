/*
 * Models one followed user: avatar path, id, nickname and a nested WechatInfo profile; only
 * isOnline is a var, so its status can be updated after construction.
 */
package com.garvefen.mobirowinglite.data.response

data class ConcernItemBean(
    val head_img_path: String,// 用户头像
    val mobi_id: Int,
    val nickname: String,// 用户昵称
    val wechat_info: WechatInfo,
    var isOnline: Boolean
) {
    /**
     * Holds the fields of the wechat_info profile; tagid_list elements are typed Any and need
     * casting before use.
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
        val qr_scene: Int,
        val qr_scene_str: String,
        val remark: String,
        val sex: Int,
        val subscribe: Int,
        val subscribe_scene: String,
        val subscribe_time: Int,
        val tagid_list: List<Any>,
        val unionid: String
    )
}
