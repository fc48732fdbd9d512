/*
 * Request subclass adding one field, course_id; everything else comes from Request.
 */
package com.garvefen.sport.data.response

import com.garvefen.net.bean.Request

data class VideoChapterList(
    val course_id: Int
) : Request()
