/*
 * Holds a login reply as immutable data classes: the outer class carries identity, token, contact
 * and status values and nests four smaller classes for location, token pair, phone and body
 * measurements.
 */
package com.garvefen.user.data.response

import com.garvefen.fitnessbase.data.bean.WeChatInfo
import com.garvefen.fitnessbase.data.bean.WeChatUserInfo

/**
 * Only wechat, message and wechat_info accept null, and only huawei_state may be omitted,
 * defaulting to false.
 */
data class LoginResponseV32(
    val geographic_data: GeographicData,
    val id: Int,
    val info_state: Int,
    val jwt: Jwt,
    val mobi_id: Int,
    val mobile: Mobile,
    val nickname: String,
    val physiological_data: PhysiologicalData,
    val portrait: String,
    val success: Boolean,
    val wechat: WeChatInfo?,
    val user_exist: Boolean,
    val silence_code: String,
    val message: String?,
    val register_time_int: Long,
    val wechat_info: WeChatUserInfo?,
    val huawei_state: Boolean = false,
) {
    /**
     * Every location field is nullable, so each part may be missing on its own.
     */
    data class GeographicData(
        val address: String?,
        val city: String?,
        val country: String?,
        val district: String?,
        val province: String?
    )
    data class Jwt(
        val access: String,
        val refresh: String
    )
    data class Mobile(
        val is_verified: Boolean,
        val mobile: String,
        val area_code: String
    )
    data class PhysiologicalData(
        val age: Int?,
        val description: String?,
        val dob: Long,
        val gender: Int,
        val height: Double,
        val weight: Double
    )
}
