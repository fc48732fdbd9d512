/*
 * Immutable plan entry with text fields, Int codes and a nullable type.
 */
package com.garvefen.mobirowinglite.data.response

data class TrainingPlan(
    val content: String,
    val name: String,
    val plan_time: String,
    val sign: Int,
    val state: Int,
    val type: Int?,
    val week: Int
)
