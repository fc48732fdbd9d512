/*
 * Handles the write response on characteristic 8802 by logging its bytes as hex and then
 * disconnecting the device.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.clj.fastble.data.BleDevice
import timber.log.Timber
import com.clj.fastble.utils.HexUtil

internal class WriteDeviceTypeResponse(private val bleDevice: BleDevice) {

    fun onDeviceTypeWriteResponse(data: ByteArray) {
        Timber.d("BluetoothLeService-characteristic 8802: ${HexUtil.formatHexString(data, true)}")
        // The disconnect happens whatever the response bytes contain, using the address of the
        // BluetoothDevice behind the BleDevice given at construction.
        disconnectDevice(bleDevice.device.address)
    }
}
