/*
 * Holds response data: nullable lists of day, month, week and year entries, each carrying calorie,
 * distance and duration figures with a mobi_id, plus one UserInfo summary.
 */
package com.garvefen.mobirowinglite.data.response

/**
 * The four period lists are nullable vars, so callers must handle null and may replace them, while
 * user_info is non-null and fixed.
 */
data class UserBottomRectBean(
    var day: List<Day>?,
    var month: List<Month>?,
    val user_info: UserInfo,
    var week: List<Week>?,
    var year: List<Year>?
) {
    data class Day(
        val calorie: Int,
        val distance: Int,
        val duration: Int,
        val mobi_id: Int,
        val upload_time: String
    )

    data class Month(
        val calorie: Int,
        val distance: Int,
        val duration: Int,
        val mobi_id: Int,
        val upload_time: String
    )

    /**
     * Carries the same figures as the other period entries, but is labelled by a weeks string
     * instead of upload_time.
     */
    data class Week(
        val calorie: Int,
        val distance: Int,
        val duration: Int,
        val mobi_id: Int,
        val weeks: String
    )

    data class Year(
        val calorie: Int,
        val distance: Int,
        val duration: Int,
        val mobi_id: Int,
        val upload_time: String
    )

    /**
     * last_upload_time is typed Any, so readers must check its runtime type before use.
     */
    data class UserInfo(
        val calorie: Int,
        val current_device_token: String,
        val distance: Int,
        val duration: Int,
        val fake_user: Int,
        val last_login_time: String,
        val last_logout_time: String,
        val last_upload_time: Any,
        val max_frequency: Int,
        val max_speed: Double,
        val mean_frequency: Int,
        val mean_speed: Double,
        val mobi_id: Int,
        val number_of_record: Int
    )
}
