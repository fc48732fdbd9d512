/*
 * Reports a Bluetooth connection's type, state and device identity; mobi_device_token and mobi_id
 * default to DEVICE_TOKEN and Mobi.id, read each time an instance is built.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.DEVICE_TOKEN

data class BluetoothConnectInfoRequest(
    val type: Int,
    val state: Int,
    val bluetooth: String,
    val device_subtype: Byte,
    val device_type: Int,
    val bluetooth_mac: String,
    val mobi_device_token: String = DEVICE_TOKEN,
    val mobi_id: Int = Mobi.id
)
