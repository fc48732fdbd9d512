package com.garvefen.mobi.device.bluetoothLe

import de.a_2
import n3.b_2

/**
 * Only logs 2ad9 notifications; the payload is never parsed.
 */
internal object OnCharacteristic2ad9 : (ByteArray) -> Unit {
    override operator fun invoke(it: ByteArray) {
        a_2.d("BluetoothLeService-characteristic 2ad9: ${b_2.b(it, true)}")
    }
}
