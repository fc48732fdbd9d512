/*
 * Ignores the byte payload and emits the same write-success debug line as ResistanceWriteSuccess.
 */
package com.garvefen.mobi.device.bluetoothLe

import timber.log.Timber

/**
 * 跑步机操作后
 */
internal object TreadmillWriteSuccess : (ByteArray) -> Unit {
    override operator fun invoke(it: ByteArray) = Timber.d("BluetoothLeService-onWriteSuccess")
}
