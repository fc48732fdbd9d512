/*
 * Request body for one page of results, 500 items unless overridden.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class PageNum(
    val page: Int,
    val num: Int = 500,
) : Request()
