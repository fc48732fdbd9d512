package com.garvefen.community.data.request

import com.garvefen.net.bean.Request

/**
 * Built with no id, it asks for the club of the signed-in user.
 */
data class ClubDetailRequest(
    var id: Int? = null
) : Request()
