/*
 * Kept request tying a paper_id, question_id and opion_id together.
 */
package com.garvefen.course.data.request

import androidx.annotation.Keep
import com.garvefen.net.bean.Request

@Keep
data class AnswerQuesRequest(val paper_id: Int, val question_id: Int, val opion_id: Int) : Request()
