package com.garvefen.community.data.request

import com.garvefen.net.bean.Request

/**
 * type picks which slide set home_page_slide/ returns.
 */
data class MediaBannerListRequest(
    var type: Int
) : Request()
