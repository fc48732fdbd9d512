package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

/**
 * 预约课程
 * @property action Int
 * @property episode_id Int
 */
data class ReserveCourseRequest(
    val action: Int,
    val episode_id: Int,
) : Request()
