/*
 * Data event that pairs an integer id with a like flag.
 */
package com.garvefen.fitnessbase.event

data class DynamicLikeEvent(val id: Int, val like: Boolean)
