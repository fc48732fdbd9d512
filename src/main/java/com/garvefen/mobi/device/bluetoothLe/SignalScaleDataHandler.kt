/*
 * Logs the payload in hex, then stores its first byte, passed through unsignedByte, as
 * ResistanceConstant.signalAcquisitionScale.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.unsignedByte
import com.clj.fastble.utils.HexUtil
import timber.log.Timber

internal object SignalScaleDataHandler {
    fun handleSignalScaleData(it: ByteArray) {
        Timber.d(
            "BluetoothLeService-characteristic 8804: ${
                HexUtil.formatHexString(
                    it,
                    true
                )
            }"
        )
        // Needs at least one byte; an empty payload throws after logging.
        ResistanceConstant.signalAcquisitionScale = it[0].unsignedByte()
    }
}
