/*
 * Wraps TrainingPlanTemplate response items in a list sent as a Request.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.fitnessbase.data.request.Request
import com.garvefen.mobirowinglite.data.response.TrainingPlanTemplate

data class TrainingPlanTemplates(
    val list: List<TrainingPlanTemplate>
) : Request()
