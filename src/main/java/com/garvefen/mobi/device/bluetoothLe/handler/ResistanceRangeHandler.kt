package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.getReadWriteMode
import de.a_2
import n3.b_2

/**
 * 阻力范围
 */
internal object ResistanceRangeHandler : (ByteArray) -> Unit {
    fun handleResistanceRange(it: ByteArray) {
        a_2.d("BluetoothLeService 8806: ${b_2.b(it, true)}")
        // Layout: byte 0 is the read/write mode, byte 1 the minimum, byte 2 the maximum. A payload
        // shorter than three bytes leaves all three unchanged.
        if (it.size >= 3) {
            ResistanceConstant.resistanceMode = it[0].getReadWriteMode()
            ResistanceConstant.resistanceMax = it[2]
            ResistanceConstant.resistanceMin = it[1]
        }
    }

    override operator fun invoke(p1: ByteArray) = handleResistanceRange(p1)
}
