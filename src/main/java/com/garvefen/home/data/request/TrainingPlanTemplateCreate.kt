/*
 * Request body whose only required field is training_type; the other three may be null.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class TrainingPlanTemplateCreate(
    val training_type: Int,
    val intensive_training_type: String?,
    val days_in_week: List<Int>?,
    val intensity: Int?,
) : Request()
