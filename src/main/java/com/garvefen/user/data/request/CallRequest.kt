/*
 * Paging parameters that default to page 0 with 20 entries.
 */
package com.garvefen.user.data.request

data class CallRequest(
    val page: Int = 0,
    val num: Int = 20,
)
