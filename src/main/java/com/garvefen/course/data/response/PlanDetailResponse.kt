/*
 * Carries a plan id, a success flag and steps with week, days per week and state; both classes are
 * Serializable.
 */
package com.garvefen.course.data.response

import java.io.Serializable

data class PlanDetailResponse(
    val plan_id: Int,
    val step_details: List<StepDetail>,
    val success: Boolean
) : Serializable {
    data class StepDetail(
        val step_id: Int,
        val week: Int,
        val days_per_week: Int,
        val state: Int
    ):Serializable
}
