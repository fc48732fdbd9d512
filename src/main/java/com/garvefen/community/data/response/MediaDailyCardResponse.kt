/*
 * Holds one daily card: an id plus three required, non-null strings.
 */
package com.garvefen.community.data.response

data class MediaDailyCardResponse(
    val id: Int,
    val big_img: String,
    val suitable: String,
    val taboo: String
)
