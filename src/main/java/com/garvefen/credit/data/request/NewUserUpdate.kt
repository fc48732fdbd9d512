/*
 * Groups a profile update: mobi_id is required and info_state must be passed explicitly, while
 * nickname, portrait and the WeChat, Geographic and Physiological groups default to null.
 */
package com.garvefen.credit.data.request

data class NewUserUpdate(
    val wechat: WeChat? = null,
    val mobi_id: Int,
    val nickname: String? = null,
    val portrait: String? = null,
    val geographic_data: Geographic? = null,
    val physiological_data: Physiological? = null,
    val info_state: Int?,
) {

    /**
     * Only unionid is non-null in this group.
     */
    data class WeChat(
        val wechat_info: String?,
        val unionid: String,
        val openid_mobifitness: String?
    )

    data class Geographic(
        val province: String?
    )

    data class Physiological(
        val gender: Boolean?,
        val dob: Long?,
        val height: Double?,
        val weight: Double?,
    )
}
