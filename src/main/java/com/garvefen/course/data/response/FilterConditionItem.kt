/*
 * Holds one named filter option with its integer id.
 */
package com.garvefen.course.data.response

data class FilterConditionItem(
    val name: String,
    val id:Int,
)
