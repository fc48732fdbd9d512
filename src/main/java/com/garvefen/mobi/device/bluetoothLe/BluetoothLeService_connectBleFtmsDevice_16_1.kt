/*
 * Casts its argument to ByteArray and discards it; invoking it has no other effect.
 */
package com.garvefen.mobi.device.bluetoothLe

import kotlin.jvm.internal.Lambda

internal object BluetoothLeService_connectBleFtmsDevice_16_1 : Lambda<Unit>(1), (Any) -> Unit {
    fun onIgnoredData(data: ByteArray) {
    }

    override fun invoke(p1: Any) {
        onIgnoredData(p1 as ByteArray)
    }
}
