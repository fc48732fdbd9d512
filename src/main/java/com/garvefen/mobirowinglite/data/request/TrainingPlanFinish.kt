/*
 * Identifies a training plan by id, with state defaulting to 1.
 */
package com.garvefen.mobirowinglite.data.request

data class TrainingPlanFinish(val id:Int,val state:Int=1):Request()
