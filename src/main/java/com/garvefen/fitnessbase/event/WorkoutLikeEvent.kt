/*
 * Data event with an integer id and a like flag. Equality compares both fields.
 */
package com.garvefen.fitnessbase.event

data class WorkoutLikeEvent(val id: Int, val like: Boolean)
