package com.garvefen.user.data.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * calories is a non-null list, so callers can iterate without null checks.
 */
data class CalorieData(
    @c_2("calorie_info")
    val calories: List<CalorieInfo>
)
