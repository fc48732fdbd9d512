/*
 * Accepts a notified byte array and does nothing with it after the cast to ByteArray.
 */
package com.garvefen.mobi.device.bluetoothLe

import kotlin.jvm.internal.Lambda

internal object BluetoothLeService_connectBleFtmsDevice_15_1 : Lambda<Unit>(1), (Any) -> Unit {
    fun onEmptyNotify(data: ByteArray) {
    }

    override fun invoke(p1: Any) {
        onEmptyNotify(p1 as ByteArray)
    }
}
