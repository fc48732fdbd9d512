/*
 * Kept Request subclass whose sole field is the integer chapter_id.
 */
package com.garvefen.course.data.request

import androidx.annotation.Keep
import com.garvefen.net.bean.Request

@Keep
data class ChapterIdRequest(val chapter_id: Int) : Request()
