/*
 * Holds a user update request keyed by mobi_id, where each optional section defaults to null,
 * leaving only mobi_id and info_state to be passed; info_state may still be null.
 */
package com.garvefen.fitnessbase.data.request

data class NewUserUpdate(
    val wechat: WeChat? = null,
    val mobi_id: Int,
    val nickname: String? = null,
    val portrait: String? = null,
    val geographic_data: Geographic? = null,
    val physiological_data: Physiological? = null,
    val info_state: Int?,
    val type: Int? = null
) {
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
        val weight: Double?
    )
}
