/*
 * Holds one answer choice's text and id, with a flag marking whether it is correct.
 */
package com.garvefen.course.data.response

data class AnswerOpion(
    val content: String,
    val id:Int,
    val is_correct_opion:Boolean
)
