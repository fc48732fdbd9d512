/*
 * Links an option to a question for one mobi_id; only questionId is read-only.
 */
package com.garvefen.course.data.response

data class LiveAllAnswerBean(
    val questionId: Int,
    var optionId: Int,
    var mobi_id: Int
)
