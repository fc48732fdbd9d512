/*
 * Stateless handler that only logs each characteristic 880f payload as spaced hex, once through
 * Timber and once through LOG.E.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.base.util.LOG
import timber.log.Timber
import com.clj.fastble.utils.HexUtil

internal object OnCharacteristic880f : (ByteArray) -> Unit {
    override operator fun invoke(it: ByteArray) {
        Timber.d("BluetoothLeService-characteristic 880f: ${HexUtil.formatHexString(it, true)}")
        LOG.E("123", "0x880f      ${HexUtil.formatHexString(it, true)}")

    }
}
