/*
 * Body that carries the integer course_id of one rowing course.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data  class RowingCourseDetailsRequest(
    val course_id: Int
):Request()
