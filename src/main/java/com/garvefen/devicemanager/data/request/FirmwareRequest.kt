/*
 * Immutable request payload: device identifiers plus a version, all required non-null strings.
 */
package com.garvefen.devicemanager.data.request

data class FirmwareRequest(
    val serial_number: String,
    val model_number: String,
    val device_subtype: String,
    val device_type: String,
    val ece_type: String,
    val version:String
)
