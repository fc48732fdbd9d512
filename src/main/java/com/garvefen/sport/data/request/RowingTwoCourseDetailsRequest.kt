/*
 * Course details body keyed by chapter_id rather than by course_id.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class RowingTwoCourseDetailsRequest(
    val chapter_id: Int
):Request()
