package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

/**
 * The id of one video course, the body of video_course_info/.
 */
data class Id(val id: Int) : Request()
