/*
 * Holds a question's id, its text content and its list of AnswerOpion entries.
 */
package com.garvefen.course.data.response

data class Question(
    val answer_opions: List<AnswerOpion>,
    val content: String,
    val id: Int
)
