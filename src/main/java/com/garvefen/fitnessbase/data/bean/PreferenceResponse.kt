/*
 * Same fields as PreferenceBean, plus a nullable content_list that may be absent.
 */
package com.garvefen.fitnessbase.data.bean

data class PreferenceResponse(
    val type: Int,
    var content: String,
    var device_type: Int,
    val content_list: List<ContentItem>?
)
