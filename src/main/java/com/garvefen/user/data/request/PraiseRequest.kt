/*
 * Paging parameters that default to page 0 and num 20 unless given.
 */
package com.garvefen.user.data.request

data class PraiseRequest(
    val page:Int = 0,
    val num:Int = 20,
)
