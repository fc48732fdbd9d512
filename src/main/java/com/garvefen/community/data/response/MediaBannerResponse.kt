/*
 * Holds one banner entry as four required, non-null strings in a data class.
 */
package com.garvefen.community.data.response

data class MediaBannerResponse(
    val title: String,
    val sub_title: String,
    val image_url: String,
    val router_go: String
)
