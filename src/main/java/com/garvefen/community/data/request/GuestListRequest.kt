/*
 * Holds a mutable type plus fixed num and page values, sent as a Request subclass.
 */
package com.garvefen.community.data.request

import com.garvefen.net.bean.Request

data class GuestListRequest(
    var type: Int,
    val num: Int,
    val page: Int
) : Request()
