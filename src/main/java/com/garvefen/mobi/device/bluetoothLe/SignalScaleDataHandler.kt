package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.unsignedByte
import format.ByteArrayFormatter
import logging.Logger

internal object SignalScaleDataHandler {
    fun handleSignalScaleData(it: ByteArray) {
        Logger.d(
            "BluetoothLeService-characteristic 8804: ${
                ByteArrayFormatter.format(
                    it,
                    true
                )
            }"
        )
        // Read unsigned (0–255), so bytes above 0x7F don't turn negative. The bytes are logged
        // before storing.
        ResistanceConstant.signalAcquisitionScale = it[0].unsignedByte()
    }
}
