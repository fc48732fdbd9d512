/*
 * Stateless byte handler that ignores its payload and logs a write-success debug line.
 */
package com.garvefen.mobi.device.bluetoothLe

import timber.log.Timber

internal object ResistanceWriteSuccess : (ByteArray) -> Unit {
    override operator fun invoke(it: ByteArray) = Timber.d("BluetoothLeService-onWriteSuccess")
}
