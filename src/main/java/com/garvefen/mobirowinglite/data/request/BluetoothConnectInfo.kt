package com.garvefen.mobirowinglite.data.request

import com.garvefen.mobirowinglite.data.Mobi

/**
 * mobi_device_token defaults to this device's token (Mobi.DEVICE_TOKEN).
 */
data class BluetoothConnectInfo(val type: Int, val state: Int, val bluetooth: String, val device_subtype: Byte, val mobi_device_token:String = Mobi.DEVICE_TOKEN):Request()
