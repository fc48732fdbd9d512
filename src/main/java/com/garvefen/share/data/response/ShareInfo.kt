/*
 * Holds a share summary: a list of recent records plus a weekly distance, with each RecentRecord
 * carrying one session's figures and timestamps as received, with no checks or derived values.
 */
package com.garvefen.share.data.response

/**
 * As a data class, equals, hashCode, toString and copy come from both constructor properties, so
 * two summaries with equal lists and distances compare equal.
 */
data class ShareInfo(
    val recent_record: List<RecentRecord>,
    val week_distance: Double
) {
    /**
     * Nested rather than inner, so a record needs no enclosing ShareInfo. box_name and
     * recommend_complete are typed Any? and may hold null or any type.
     */
    data class RecentRecord(
        val box_name: Any?,
        val calorie: Int,
        val device_id: Int,
        val distance: Int,
        val duration: Int,
        val end_time: String,
        val id: Int,
        val machine_type: Int,
        val max_frequency: Int,
        val max_heartrate: Int,
        val max_speed: Double,
        val mean_frequency: Int,
        val mean_heartrate: Int,
        val mean_speed: Double,
        val mobi_device_token: String,
        val mobi_id: Int,
        val mode: Int,
        val oars: Int,
        val overlapping_mode: Int,
        val recommend_complete: Any?,
        val record_type: Int,
        val role: Int,
        val start_time: String,
        val upload_time: String,
    )
}
