/*
 * Data class with four required Int values: id, calorie_filter, page and num.
 */
package com.garvefen.community.data.request

data class ClubMemberListRequest(
    val id: Int,
    val calorie_filter: Int,
    val page: Int,
    val num: Int
)
