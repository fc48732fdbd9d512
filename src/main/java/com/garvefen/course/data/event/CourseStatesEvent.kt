/*
 * Event wrapping one integer type; data-class equality compares only that value.
 */
package com.garvefen.course.data.event

data class CourseStatesEvent(val type: Int)
