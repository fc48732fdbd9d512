/*
 * Holds integer totals for calorie, distance and duration, each paired with now and next level and
 * amount values.
 */
package com.garvefen.mobirowinglite.data.request

/**
 * Nothing has a default or is nullable, so every field must be supplied.
 */
data class UserBottomBean(
    val calorie: Int,
    val calorie_level_next: Int,
    val calorie_level_now: Int,
    val distance: Int,
    val duration: Int,
    val duration_level_next: Int,
    val duration_level_now: Int,
    val metre_level_next: Int,
    val metre_level_now: Int,
    val next_calorie: Int,
    val next_distance: Int,
    val next_duration: Int,
    val now_calorie: Int,
    val now_distance: Int,
    val now_duration: Int
)
