/*
 * Holds a calorie value and its target alongside pop_type and plan_id.
 */
package com.garvefen.course.data.response

data class PlanDailyResponse(
        val calorie: Double,
        val target_calorie: Double,
        val pop_type: Int,
        val plan_id: Int
)
