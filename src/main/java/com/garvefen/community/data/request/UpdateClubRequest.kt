/*
 * Update payload with a required id, nullable name, introduction and notice, and image_id
 * defaulting to 0.
 */
package com.garvefen.community.data.request

data class UpdateClubRequest(
    val id: Int,
    var name: String? = null,
    var introduction: String? = null,
    var notice: String? = null,
    var image_id: Int = 0
)
