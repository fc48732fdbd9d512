/*
 * Stores the resistance configuration read from the device into the shared ResistanceConstant:
 * byte 0 gives the read/write mode, byte 1 the minimum and byte 2 the maximum.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.getReadWriteMode
import timber.log.Timber
import com.clj.fastble.utils.HexUtil

/**
 * 0x8806 阻力配置
 */
internal object ResistanceConfigHandler : (ByteArray) -> Unit {

    fun handleResistanceConfig(data: ByteArray) {
        Timber.d("BluetoothLeService 8806: ${HexUtil.formatHexString(data, true)}")
        ResistanceConstant.resistanceMode = data[0].getReadWriteMode()
        // Expects at least three bytes; toInt keeps the byte's sign, so these limits lie between
        // -128 and 127.
        ResistanceConstant.resistanceMax = data[2].toInt()
        ResistanceConstant.resistanceMin = data[1].toInt()
    }

    override fun invoke(data: ByteArray) {
        handleResistanceConfig(data)
    }
}
