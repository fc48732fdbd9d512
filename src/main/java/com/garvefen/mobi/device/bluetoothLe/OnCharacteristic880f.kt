package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.base.util.LOG
import de.a_2
import n3.b_2

/**
 * Only logs the notification bytes; no state is changed.
 */
internal object OnCharacteristic880f : (ByteArray) -> Unit {
    override operator fun invoke(it: ByteArray) {
        a_2.d("BluetoothLeService-characteristic 880f: ${b_2.b(it, true)}")
        LOG.E("123", "0x880f      ${b_2.b(it, true)}")

    }
}
