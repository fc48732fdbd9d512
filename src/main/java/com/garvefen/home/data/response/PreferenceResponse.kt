/*
 * Preference record whose content and device_type can be reassigned and whose content_list may be
 * null.
 */
package com.garvefen.home.data.response

data class PreferenceResponse(
    val type: Int,
    var content: String,
    var device_type: Int,
    val content_list: List<ContentItem>?
)
