/*
 * Data class pairing three nullable name strings with a success flag and a count.
 */
package com.garvefen.fitnessbase.data.response

data class DeviceSerialNumberInfo(
    val name: String?,
    val device_type_name: String?,
    val brand_name: String?,
    val success: Boolean,
    val times: Int
)
