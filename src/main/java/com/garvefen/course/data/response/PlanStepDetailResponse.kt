/*
 * Describes one plan step: its duration, calorie total and weeks, each with a start time, a state
 * and per-day values.
 */
package com.garvefen.course.data.response

data class PlanStepDetailResponse(
    val step_id: Int,
    val week: Int,
    val days_per_week: Int,
    val state: Int,
    val duration: Int,
    val calorie: Double,
    val week_details: List<WeekDetail>,
    val success: Boolean
) {
    /**
     * isSelected, isThisWeek and realIndex are var, so they can be changed in place.
     */
    data class WeekDetail(
        val start_time: String,
        val days: Int,
        val state: Int,
        var isSelected: Boolean = false,
        var isThisWeek: Boolean = false,
        var realIndex:Int,
        val day_details: List<Double>
    )
}
