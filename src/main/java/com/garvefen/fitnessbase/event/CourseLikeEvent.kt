/*
 * Data event that marks a like or unlike on an id. courseType defaults to 1.
 */
package com.garvefen.fitnessbase.event

data class CourseLikeEvent(val id: Int, val like: Boolean,val courseType: Int = 1)
