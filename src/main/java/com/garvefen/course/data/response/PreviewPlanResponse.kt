/*
 * Holds a plan preview with month and day counts and a daily calorie figure.
 */
package com.garvefen.course.data.response

data class PreviewPlanResponse(
    val month: Int,
    val days: Int,
    val calorie_per_day: Double
)
