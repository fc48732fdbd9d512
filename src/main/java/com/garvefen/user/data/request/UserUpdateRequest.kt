/*
 * Builds a user update keyed by the required mobi_id, nesting WeChat, geographic and physiological
 * details as optional objects; info_state has no default, so callers must pass it, even as null.
 */
package com.garvefen.user.data.request

data class UserUpdateRequest(
    val wechat: WeChat? = null,
    val mobi_id:Int, //用户id
    val nickname:String? = null, //昵称
    val portrait:String? = null, //头像url
    val geographic_data: Geographic? = null,
    val physiological_data: Physiological? = null,
    val info_state: Int?
){
    data class WeChat(
        val wechat_info: String?, //微信详细资料
        val unionid: String, //微信id
        val openid_mobifitness: String? //用户在本应用中的openId
    )

    data class Geographic(
        val province: String?
    )

    /**
     * Gender is a Boolean here, not the Int used in UserMsgRequest.
     */
    data class Physiological(
        val gender: Boolean?, //性别
        val dob: Long?, //生日
        val height: Double?, //身高
        val weight: Double? //体重
    )
}
