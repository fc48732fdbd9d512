/*
 * Records the treadmill incline configuration in the shared TreadmillConstant: byte 0 gives the
 * adjustment mode, byte 1 the minimum incline and byte 2 the maximum.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.tools.getIncline
import com.garvefen.mobi.device.tools.getReadWriteMode
import com.garvefen.mobi.device.tools.unsignedByte
import timber.log.Timber

/**
 * 0x8808 跑步机坡度配置
 */
internal object TreadmillInclineConfigHandler : (ByteArray) -> Unit {

    fun handleTreadmillInclineConfig(data: ByteArray) {
        TreadmillConstant.inclineAdjustmentMethod = (data[0]).getReadWriteMode()
        // The minimum and the maximum are decoded by different helpers, getIncline and
        // unsignedByte, so a change to one end's decoding does not reach the other.
        TreadmillConstant.inclineMin = data[1].getIncline()
        TreadmillConstant.inclineMax = unsignedByte(data[2])
        Timber.d("treadmill 8808 :${TreadmillConstant.inclineAdjustmentMethod}- ${TreadmillConstant.inclineMin}  - ${TreadmillConstant.inclineMax}")
    }

    override fun invoke(data: ByteArray) {
        handleTreadmillInclineConfig(data)
    }
}
