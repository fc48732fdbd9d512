/*
 * Holds one device record; all seven properties are non-nullable and lack defaults.
 */
package com.garvefen.user.data.response

data class DeviceModel(
    val id: Int,
    val device_name: String,
    val create_time: String,
    val image_url: String,
    val serial_number: String,
    val check: Int,
    val detail_url: String
)
