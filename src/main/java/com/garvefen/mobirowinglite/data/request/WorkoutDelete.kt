/*
 * Carries a single integer id, the only field of this request.
 */
package com.garvefen.mobirowinglite.data.request

data class WorkoutDelete(
    val id: Int,
):Request()
