/*
 * Holds integer average and total figures for calories and duration.
 */
package com.garvefen.fitnessbase.data.service

data class SportRecord(
    val average_calorie: Int,
    val average_duration: Int,
    val total_calorie: Int,
    val total_duration: Int
)
