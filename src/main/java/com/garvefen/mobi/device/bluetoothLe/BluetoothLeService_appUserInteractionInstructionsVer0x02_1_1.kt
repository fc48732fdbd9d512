/*
 * Logs each byte array it is given as a spaced hex string at debug level; the Any argument must be
 * a ByteArray or the cast throws.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.clj.fastble.utils.HexUtil
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal object BluetoothLeService_appUserInteractionInstructionsVer0x02_1_1 : Lambda<Unit>(1), (Any) -> Unit {
    fun logCharacteristic(it: ByteArray) {
        Timber.d("BluetoothLeService-characteristic 8903: ${HexUtil.formatHexString(it, true)}")
    }

    override fun invoke(p0: Any) {
        logCharacteristic(p0 as ByteArray)
    }
}
