/*
 * Carries sport totals; every field is nullable, so readers must handle null despite the zero
 * defaults.
 */
package com.garvefen.user.data.response

data class SportDataResponse(
    val total_calorie: Double? = 0.0,
    val total_distance: Double? = 0.0,
    val total_duration: Double? = 0.0,
    val sport_times: Int? = 0,
    val sport_day: Int? = 0
)
