/*
 * Groups flags, join_days and the nested Days, RecentSportLog, SportRecord and UserInfo objects;
 * only sport_record may be null.
 */
package com.garvefen.fitnessbase.data.service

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
