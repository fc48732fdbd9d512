package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.clj.fastble.data.BleDevice
import logging.Logger
import util.HexFormatter

internal class WriteDeviceTypeResponse(private val bleDevice: BleDevice) {

    /**
     * Every write response disconnects the device whatever its bytes are; the data is only logged.
     */
    fun onDeviceTypeWriteResponse(data: ByteArray) {
        Logger.d("BluetoothLeService-characteristic 8802: ${HexFormatter.format(data, true)}")
        disconnectDevice(bleDevice.device.address)
    }
}
