/*
 * Ranking query fields; mobi_id alone is var, so it can change after construction.
 */
package com.garvefen.user.data.request

data class RankRequest(
    val type: Int,
    val user_type: Int,
    val page: Int,
    val num: Int,
    var mobi_id: Int,
    val device_type: Int,
)
