/*
 * Open base for paged requests, starting at page 0 with 20 items; it does not extend Request.
 */
package com.garvefen.sport.data.request

open class PageNumRequest(
    val page: Int = 0,
    val num: Int = 20,
)
