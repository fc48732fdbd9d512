/*
 * Groups a plan's height, weight, month, day and consumption figures into one Serializable data
 * value.
 */
package com.garvefen.course.data.response

import java.io.Serializable

data class AdjustPlanBean(
    val plan_id: Int? = null,
    val height:Int,
    val initWeight:Double,
    val currentWeight:Double,
    val targetWeight:Double,
    val month:Int,
    val finishMonth:Int,
    val days:Int,
    val dailyConsumption:Double,
): Serializable
