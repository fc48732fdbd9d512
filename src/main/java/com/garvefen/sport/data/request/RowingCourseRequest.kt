/*
 * Rowing course request body that holds only an integer video_type.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class RowingCourseRequest(
    val video_type: Int
):Request()
