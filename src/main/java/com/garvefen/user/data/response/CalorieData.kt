/*
 * Gson fills calories from the calorie_info JSON key as a list of calorie entries.
 */
package com.garvefen.user.data.response

import com.google.gson.annotations.SerializedName

data class CalorieData(
    @SerializedName("calorie_info")
    val calories: List<CalorieInfo>
)
