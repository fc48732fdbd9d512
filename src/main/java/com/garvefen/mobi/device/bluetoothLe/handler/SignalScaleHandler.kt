package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.unsignedByte
import de.a_2
import n3.b_2

/**
 * 信号采集比例
 */
internal object SignalScaleHandler : (ByteArray) -> Unit {
    fun handleSignalScale(it: ByteArray) {
        a_2.d("BluetoothLeService-characteristic 8804: ${b_2.b(it, true)}")
        // An empty payload is only logged and leaves the scale unchanged. Byte 0 goes through
        // unsignedByte.
        if (it.size >= 1)
            ResistanceConstant.signalAcquisitionScale = it[0].unsignedByte()
    }

    override operator fun invoke(p1: ByteArray) = handleSignalScale(p1)
}
