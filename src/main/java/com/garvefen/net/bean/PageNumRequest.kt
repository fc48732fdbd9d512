/*
 * Open paged request body that defaults to page 0 with 20 items.
 */
package com.garvefen.net.bean

open class PageNumRequest(
    val page: Int = 0,
    val num: Int = 20
)
