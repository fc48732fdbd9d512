/*
 * Holds one contest participant's latest figures as MiniManager parsed them; the adapter ranks and
 * displays by the three numeric fields, while the text fields keep the raw attribute strings.
 */
package com.garvefen.course.ui.main.livevideo

data class MiniUser(
    val mobi_id: Int,
    val nickname: String,
    val avatar: String,
    val live_scene: String,
    val live_action: String,
    val live_contest_mode: String,
    val live_contest_target: String,
    val fixed_distance_used_time: Int,
    val fixed_time_advanced_distance: Double,
    val distance: Double,
    val calorie: String,
    val heartrate: String,
    val speed: String,
    val resistance: String,
    val rpm: String,
    val spm: String
)
