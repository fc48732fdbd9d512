/*
 * Request subclass holding num and page, both required with no defaults.
 */
package com.garvefen.credit.data.request

import com.garvefen.net.bean.Request

data class NumPage (
    val num: Int,
    val page:Int
) : Request()
