/*
 * Immutable value holder for one plan entry; only type is nullable.
 */
package com.garvefen.sport.data.response

data class TrainingPlan(
    val content: String,
    val name: String,
    val plan_time: String,
    val sign: Int,
    val state: Int,
    val type: Int?,
    val week: Int
)
