/*
 * Byte-payload callback that ignores its argument and disconnects the captured device by its
 * Bluetooth address.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.clj.fastble.data.BleDevice

internal class DisconnectAfterWrite(private val bleDevice: BleDevice) : (ByteArray) -> Unit {
    override operator fun invoke(it: ByteArray) {
        disconnectDevice(bleDevice.device.address)
    }
}
