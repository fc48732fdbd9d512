/*
 * Here distance is a String, not a number, and JSON month_day maps to monthDay.
 */
package com.garvefen.user.data.response

import com.google.gson.annotations.SerializedName

data class Summary(
    val distance: String,
    @SerializedName("month_day")
    val monthDay: String,
    val summary: Int,
    val title: String
)
