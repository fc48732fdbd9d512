/*
 * Holds average and total calorie and duration figures from a response.
 */
package com.garvefen.result.data.response

data class SportRecord(
    val average_calorie: Int,
    val average_duration: Int,
    val total_calorie: Int,
    val total_duration: Int
)
