/*
 * Wraps a list of CoachesItem entries in the single field coach_list.
 */
package com.garvefen.course.data.response

data class CoachListResponse(val coach_list: List<CoachesItem>)
