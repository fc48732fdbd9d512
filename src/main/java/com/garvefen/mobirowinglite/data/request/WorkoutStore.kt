/*
 * Carries one workout_id, the only field; WorkoutUnstore has exactly the same shape.
 */
package com.garvefen.mobirowinglite.data.request

data class WorkoutStore(
    val workout_id: Int,
):Request()
