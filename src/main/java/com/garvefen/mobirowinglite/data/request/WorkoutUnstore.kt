/*
 * Carries one workout_id, matching WorkoutStore field for field.
 */
package com.garvefen.mobirowinglite.data.request

data class WorkoutUnstore(
    val workout_id: Int,
):Request()
