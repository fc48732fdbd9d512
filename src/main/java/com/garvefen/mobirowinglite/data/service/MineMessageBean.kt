/*
 * Immutable data holder for a user's profile summary: status flags, day counts, user info and an
 * optional recent sport log.
 */
package com.garvefen.mobirowinglite.data.service

data class MineMessageBean(
    val concern_status: Boolean,
    val days: Days,
    val join_days: Int,
    val message_status: Boolean,
    val recent_sport_log: RecentSportLog?,
    val user_info: UserInfo
) {
    data class Days(
        val max_day: Int
    )

    /**
     * Both the whole log and its upload_time may be null.
     */
    data class RecentSportLog(
        val distance: Int,
        val upload_time: String?
    )

    data class UserInfo(
        val head_img_path: String,
        val nickname: String,
        val register_time_str: String
    )
}
