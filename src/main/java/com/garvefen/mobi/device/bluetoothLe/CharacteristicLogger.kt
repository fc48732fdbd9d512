/*
 * Only logs the payload as a hex string at debug level through Timber. It changes no state and
 * returns nothing.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.clj.fastble.utils.HexUtil
import timber.log.Timber

internal object CharacteristicLogger {
    fun logCharacteristic(it: ByteArray) {
        Timber.d(
            "BluetoothLeService-characteristic 8a01: ${
                HexUtil.formatHexString(
                    it,
                    true
                )
            }"
        )
    }
}
