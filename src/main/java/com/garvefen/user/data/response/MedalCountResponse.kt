/*
 * Carries one integer count of medals as an immutable data class.
 */
package com.garvefen.user.data.response

data class MedalCountResponse(
    val total_medals: Int,
)
