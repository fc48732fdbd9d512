/*
 * Plan creation body extending Request; only target weight and month may be omitted.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

data class CreatePlanRequest(
    val weight: Double,
    val height: Double,
    val target_weight: Double? = null,
    val month: Int? = null,
    val calorie_per_day: Double,
    val plan_type: Int,
) : Request()
