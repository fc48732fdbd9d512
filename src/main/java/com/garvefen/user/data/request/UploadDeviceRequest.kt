/*
 * Carries the device type, brand type, description and image strings; here device_type has no
 * preferences default, so callers must pass it.
 */
package com.garvefen.user.data.request

data class UploadDeviceRequest(
    val device_type: Int,
    val image_list: List<String>,
    val brand_type: Int,
    val description: String
)
