/*
 * Data class whose two sort types default to 0 and stay mutable, while page and num are required.
 */
package com.garvefen.community.data.request

data class ClubListRequest (
    var member_sort_type:Int = 0,
    var level_sort_type:Int = 0,
    val page:Int,
    val num:Int
)
