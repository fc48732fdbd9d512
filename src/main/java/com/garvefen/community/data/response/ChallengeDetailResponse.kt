package com.garvefen.community.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A club challenge. status: 0 not started, 1 running, 2 ended; challenge_rule_type: 0 distance (in
 * metres, for one device_type), 1 calories, 2 sport days; progress is the user's percentage.
 */
@Parcelize
data class ChallengeDetailResponse(
    val id: Int = 0,
    val status: Int = 0,
    val start_time: String = "",
    val end_time: String = "",
    val challenge_rule_type: Int = 0,
    val challenge_rule_name: String = "",
    val device_type: Int = 0,
    val total_distance: Int = 0,
    val total_calorie: Double = 0.0,
    val total_sport_day: Int = 0,
    val per_user_credit: Int = 0,
    val total_credit: Int = 0,
    val progress: Double = 0.0,
    val complete_count: Int = 0,
    val members_count: Int = 0,
    val image_list: List<String> = emptyList()
) : Parcelable
