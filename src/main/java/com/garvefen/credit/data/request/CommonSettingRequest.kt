/*
 * Setting payload with content text, type code and an optional content_list.
 */
package com.garvefen.credit.data.request

data class CommonSettingRequest(
    val device_type: String,
    val mobi_id: Int,
    val content: String,
    val type: Int,
    val content_list: List<ContentItem>?
)
