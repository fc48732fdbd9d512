/*
 * Immutable value holding time, distance, calories, strokes and averages; averageResistance
 * defaults to 0.0.
 */
package com.garvefen.mobirowinglite.data

data class Record(
    val time: Int,
    val distance: Double,
    val calories: Double,
    val strokes: Int,
    val averageSpeed: Double,
    val averageResistance: Double = 0.0
)
