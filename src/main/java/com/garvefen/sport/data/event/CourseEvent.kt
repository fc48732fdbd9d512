/*
 * Carries a Type code with position, total count and current progress.
 */
package com.garvefen.sport.data.event

data class CourseEvent(val Type: Int, val pos: Int, val allCount: Int, val currentProgress: Int)
