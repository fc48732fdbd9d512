/*
 * Banner entry pairing an image_url and router with its device_type.
 */
package com.garvefen.fitnessbase.data.response

data class CampaignBannerResponse(
    val device_type: Int,
    val image_url: String,
    val router: String
)
