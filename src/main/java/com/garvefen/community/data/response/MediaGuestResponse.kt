/*
 * Holds one guest entry: name, introduction, portrait string and id, all required.
 */
package com.garvefen.community.data.response

data class MediaGuestResponse(
    val name: String,
    val introduction: String,
    val portrait: String,
    val id: Int
)
