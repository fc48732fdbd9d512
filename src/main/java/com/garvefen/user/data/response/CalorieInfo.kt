/*
 * One integer calorie count paired with its week label string.
 */
package com.garvefen.user.data.response

data class CalorieInfo(
    val calorie: Int,
    val week: String
)
