/*
 * Carries one integer course_id, the only field of this request.
 */
package com.garvefen.mobirowinglite.data.request

data class VideoChapterList(
    val course_id: Int,
):Request()
