package com.garvefen.user.data.request

import com.garvefen.net.bean.Request

/**
 * Extends com.garvefen.net.bean.Request, not the fitnessbase Request the other paging requests use.
 */
data class MyCampaignRequest(
    val page: Int,
    val num: Int
) : Request()
