/*
 * Carries one connection report's state, device type fields and address as an immutable value.
 */
package com.garvefen.mobi.device.event

data class UpBleConnectInfoEvent(
    val state: Int,
    val deviceTypeName: String,
    val deviceTypeIndex: Byte,
    val deviceType: Int,
    val address: String
)
