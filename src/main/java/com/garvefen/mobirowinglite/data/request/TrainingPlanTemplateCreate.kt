/*
 * Template creation parameters: training_type is required, the other three fields accept null.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.fitnessbase.data.request.Request

data class TrainingPlanTemplateCreate(
    val training_type: Int,
    val intensive_training_type: String?,
    val days_in_week: List<Int>?,
    val intensity: Int?
) : Request()
