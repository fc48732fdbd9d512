/*
 * Immutable holder of a device type, identifier, content text and numeric type.
 */
package com.garvefen.course.data.request

data class CommonSettingRequest(
     val device_type: String,
     val mobi_id: Int,
     val content: String,
     val type: Int
)
