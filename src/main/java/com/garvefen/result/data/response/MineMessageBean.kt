/*
 * Bundles user info, status flags, join days and sport data; only sport_record is nullable.
 */
package com.garvefen.result.data.response

data class MineMessageBean(
    var concern_status: Boolean,
    val days: Days,
    val join_days: Int,
    val message_status: Boolean,
    val recent_sport_log: RecentSportLog,
    val sport_record: SportRecord?,
    val success: Boolean,
    val user_info: UserInfo
)
