/*
 * Holds the six numeric fields sent when uploading a workout.
 */
package com.garvefen.result.data.request

data class WorkoutUploadRequest(
    val mobi_id: Int,
    val id: Int,
    val progress: Double,
    val distance: Int,
    val duration: Int,
    val calorie: Int
)
