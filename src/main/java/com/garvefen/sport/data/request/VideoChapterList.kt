/*
 * Wraps one required integer, course_id, as a Request data class.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class VideoChapterList(val course_id:Int):Request()
