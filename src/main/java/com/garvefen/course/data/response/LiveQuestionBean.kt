/*
 * Groups a question list with its episode; questions is mutable, used_questions is read-only.
 */
package com.garvefen.course.data.response

data class LiveQuestionBean(
    val description: String,
    val episode: Episode,
    val episode_id: Int,
    val id: Int,
    val questions: MutableList<Question>,
    val success: Boolean,
    val title: Any,
    val used_questions: List<Int>
)
