/*
 * Carries one response: user info, day counts, recent sport log, status flags and an optional
 * sport record.
 */
package com.garvefen.sport.data.response

data class PersonalBean(
    var concern_status: Boolean = false,
    val days: Days,
    val join_days: Int,
    val message_status: Boolean,
    val recent_sport_log: RecentSportLog,
    val sport_record: SportRecord?,
    val success: Boolean,
    val user_info: UserInfo
)
