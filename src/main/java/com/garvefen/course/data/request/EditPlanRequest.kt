/*
 * Plan edit body keyed by plan_id; month and calorie_per_day default to null.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

data class EditPlanRequest(
    val plan_id: Int,
    val target_weight: Double,
    val month: Int? = null,
    val calorie_per_day: Double? = null,
) : Request()
