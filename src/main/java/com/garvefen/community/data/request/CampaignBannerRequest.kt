/*
 * Plain class that holds required, immutable mobi_id and device_type integers.
 */
package com.garvefen.community.data.request

class CampaignBannerRequest(
    val mobi_id: Int,
    val device_type: Int
)
