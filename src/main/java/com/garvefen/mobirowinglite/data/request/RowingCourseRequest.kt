/*
 * Requests the rowing course list for a video_type, also sending the inherited device and user
 * fields.
 */
package com.garvefen.mobirowinglite.data.request

data class RowingCourseRequest constructor(val video_type: Int) : Request()
