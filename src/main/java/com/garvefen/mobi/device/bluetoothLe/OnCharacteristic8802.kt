package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.clj.fastble.data.BleDevice
import de.a_2
import n3.b_2

/**
 * Any 8802 notification, whatever its content, is logged and then disconnects the device.
 */
internal class OnCharacteristic8802(private val bleDevice: BleDevice) : (ByteArray) -> Unit {
    override operator fun invoke(data2: ByteArray) {
        a_2.d("BluetoothLeService-characteristic 8802: ${b_2.b(data2, true)}")
        bleDevice.apply {
            disconnectDevice(device.address)
        }
    }
}
