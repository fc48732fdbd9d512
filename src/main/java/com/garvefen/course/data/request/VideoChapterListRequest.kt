/*
 * Wraps a single course_id integer as a Request subclass with generated value equality.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

data class VideoChapterListRequest(val course_id:Int):Request()
