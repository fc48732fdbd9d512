package com.garvefen.mobi.device.bluetoothLe

import de.a_2

internal object ResistanceWriteSuccess : (ByteArray) -> Unit {
    /**
     * Only logs; the written bytes are ignored and nothing changes.
     */
    override operator fun invoke(it: ByteArray) = a_2.d("BluetoothLeService-onWriteSuccess")
}
