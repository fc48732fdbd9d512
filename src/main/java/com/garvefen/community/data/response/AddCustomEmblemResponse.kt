/*
 * Holds a list of emblem entries alongside a list of image strings.
 */
package com.garvefen.community.data.response

data class AddCustomEmblemResponse(
    val club_badge_list: List<EmblemResponse>,
    val image_list: List<String>
)
