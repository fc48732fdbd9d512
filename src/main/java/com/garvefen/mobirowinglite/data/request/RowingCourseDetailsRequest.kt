/*
 * Requests one rowing course's details by course_id, also sending the inherited device and user
 * fields.
 */
package com.garvefen.mobirowinglite.data.request

data class RowingCourseDetailsRequest constructor(val course_id: Int) : Request()
