/*
 * Wraps one integer medal_series_id in a data class with no base type.
 */
package com.garvefen.user.data.request

data class MedalDetailRequest(
    val medal_series_id: Int
)
