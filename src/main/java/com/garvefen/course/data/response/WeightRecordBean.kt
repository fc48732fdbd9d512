/*
 * One weight reading paired with its date, kept as plain text.
 */
package com.garvefen.course.data.response

data class WeightRecordBean(
    val weight: Double,
    val date: String
)
