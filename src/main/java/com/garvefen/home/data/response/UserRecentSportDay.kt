/*
 * Holds one integer count of days, with no validation or logic.
 */
package com.garvefen.home.data.response

data class UserRecentSportDay(
    val num_of_days: Int
)
