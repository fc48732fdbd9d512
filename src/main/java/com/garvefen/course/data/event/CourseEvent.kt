/*
 * Immutable event holding Type code, pos, allCount and currentProgress integer values.
 */
package com.garvefen.course.data.event

data class CourseEvent(val Type:Int,val pos:Int, val allCount:Int, val currentProgress:Int)
