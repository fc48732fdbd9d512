/*
 * Request carrying one optional id, which stays null unless a value is given.
 */
package com.garvefen.community.data.request

import com.garvefen.net.bean.Request

data class OnlyIdRequest(
    var id: Int? = null
) : Request()
