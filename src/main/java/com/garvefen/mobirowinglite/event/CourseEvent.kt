/*
 * Immutable pair of integers named Type and pos, compared by value.
 */
package com.garvefen.mobirowinglite.event

data class CourseEvent(val Type:Int,val pos:Int)
