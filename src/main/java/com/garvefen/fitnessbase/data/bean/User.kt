/*
 * Profile record holding the birth date both as a threetenbp LocalDate and as an optional Long,
 * and the registration time as a LocalDateTime; the nested WeChatInfo may be null.
 */
package com.garvefen.fitnessbase.data.bean

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * dobLong defaults to 0 and userWXInfo to false, while mobiId, mobile, areaCode and registerTime
 * are vals and cannot be reassigned.
 */
data class User(
        var dob: LocalDate,
        var dobLong: Long? = 0,
        var gender: Gender,
        var nickname: String,
        var avatar: String,
        var height: Int,
        var weight: Double,
        val mobiId: Int,
        val mobile: String,
        val areaCode: String,
        var province: String?,
        var unionId: String?,
        var openId: String?,
        val registerTime: LocalDateTime,
        var huaweiState: Boolean?,
        var userWXInfo: Boolean? = false,
        var wechat: WeChatInfo?,
        var portrait: String?
)
