/*
 * Stateless byte-payload handler that only logs data received for characteristic 2ad9 as spaced
 * hex.
 */
package com.garvefen.mobi.device.bluetoothLe

import timber.log.Timber
import com.clj.fastble.utils.HexUtil

internal object OnCharacteristic2ad9 : (ByteArray) -> Unit {
    override operator fun invoke(it: ByteArray) {
        Timber.d("BluetoothLeService-characteristic 2ad9: ${HexUtil.formatHexString(it, true)}")
    }
}
