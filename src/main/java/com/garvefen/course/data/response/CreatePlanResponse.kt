/*
 * Immutable holder for a created plan's dates, day counts, calorie, fat-rate and weight figures;
 * only current_weight and plan_calorie are nullable, defaulting to null.
 */
package com.garvefen.course.data.response

data class CreatePlanResponse(
    val plan_id: Int,
    val state: Int,
    val plan_type: Int,
    val start_date: String,
    val end_date: String,
    val active_days: Int,
    val success_days: Int,
    val duration: Int,
    val calorie: Double,
    val times: Int,
    val fat_rate: Double,
    val init_fat_rate: Double,
    val init_weight: Double,
    val target_weight: Double,
    val init_height: Double,
    val current_weight: Double? = null,
    val plan_calorie: Double? = null
)
