/*
 * Four required integer fields holding calorie and duration averages and totals.
 */
package com.garvefen.sport.data.response

data class SportRecord(
    val average_calorie: Int,
    val average_duration: Int,
    val total_calorie: Int,
    val total_duration: Int
)
