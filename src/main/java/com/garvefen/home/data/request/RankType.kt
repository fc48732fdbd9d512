/*
 * Immutable ranking query with page and num paging fields; it is not a Request subclass, and every
 * field must be given.
 */
package com.garvefen.home.data.request

data class RankType(
    val type: Int,
    val user_type: Int,
    val num: Int,
    val page: Int,
    val mobi_id: Int,
    val device_type: Int
)
