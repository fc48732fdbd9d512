/*
 * Handler for characteristic 8802 data: logs the payload as spaced hex, then disconnects the
 * captured device, so any payload it receives triggers a disconnect.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.clj.fastble.data.BleDevice
import timber.log.Timber
import com.clj.fastble.utils.HexUtil

internal class OnCharacteristic8802(private val bleDevice: BleDevice) : (ByteArray) -> Unit {
    override operator fun invoke(data2: ByteArray) {
        Timber.d("BluetoothLeService-characteristic 8802: ${HexUtil.formatHexString(data2, true)}")
        bleDevice.apply {
            disconnectDevice(device.address)
        }
    }
}
