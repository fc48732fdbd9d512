/*
 * Immutable holder for a single integer training type, with no logic.
 */
package com.garvefen.home.data.response

data class TrainingPlanSetting(
    val training_type: Int
)
