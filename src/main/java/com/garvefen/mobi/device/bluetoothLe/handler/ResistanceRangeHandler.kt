/*
 * Logs a resistance-range payload as hex and, if it has at least three bytes, stores the mode,
 * minimum and maximum in ResistanceConstant.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.getReadWriteMode
import timber.log.Timber
import com.clj.fastble.utils.HexUtil

/**
 * 阻力范围
 */
internal object ResistanceRangeHandler : (ByteArray) -> Unit {
    fun handleResistanceRange(it: ByteArray) {
        Timber.d("BluetoothLeService 8806: ${HexUtil.formatHexString(it, true)}")
        if (it.size >= 3) {
            ResistanceConstant.resistanceMode = it[0].getReadWriteMode()
            // Byte 2 is the maximum and byte 1 the minimum; Byte.toInt keeps the sign, so a raw
            // 0x80 is stored as -128.
            ResistanceConstant.resistanceMax = it[2].toInt()
            ResistanceConstant.resistanceMin = it[1].toInt()
        }
    }

    override operator fun invoke(p1: ByteArray) = handleResistanceRange(p1)
}
