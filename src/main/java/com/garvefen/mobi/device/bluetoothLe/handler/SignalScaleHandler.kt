/*
 * Logs a signal-acquisition-scale payload as hex and stores its first byte, converted with
 * unsignedByte, in ResistanceConstant.signalAcquisitionScale; an empty payload is only logged.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.unsignedByte
import timber.log.Timber
import com.clj.fastble.utils.HexUtil

/**
 * 信号采集比例
 */
internal object SignalScaleHandler : (ByteArray) -> Unit {
    fun handleSignalScale(it: ByteArray) {
        Timber.d("BluetoothLeService-characteristic 8804: ${HexUtil.formatHexString(it, true)}")
        if (it.size >= 1)
            ResistanceConstant.signalAcquisitionScale = it[0].unsignedByte()
    }

    override operator fun invoke(p1: ByteArray) = handleSignalScale(p1)
}
