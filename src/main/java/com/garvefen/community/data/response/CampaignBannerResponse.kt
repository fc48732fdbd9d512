/*
 * Holds one banner's image URL, its router string and an integer device type.
 */
package com.garvefen.community.data.response

data class CampaignBannerResponse(
    val image_url: String,
    val router: String,
    val device_type: Int
)
