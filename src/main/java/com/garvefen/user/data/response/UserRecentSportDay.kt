/*
 * Wraps one count of days, read from the num_of_days key.
 */
package com.garvefen.user.data.response

data class UserRecentSportDay(
    val num_of_days: Int
)
