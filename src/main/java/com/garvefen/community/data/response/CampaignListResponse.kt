/*
 * Holds one campaign's image, title and subtitle, integer status, router, start and end time
 * strings, and device type.
 */
package com.garvefen.community.data.response

data class CampaignListResponse(
    val image_url: String,
    val title: String,
    val subtitle: String,
    val status: Int,
    val router: String,
    val start_time: String,
    val end_time: String,
    val device_type: Int
)
