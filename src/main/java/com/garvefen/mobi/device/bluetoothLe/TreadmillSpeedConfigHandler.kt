/*
 * Records the treadmill speed configuration in the shared TreadmillConstant: byte 0 gives the
 * adjustment mode, and bytes 1 and 2 give the low and high speeds.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.tools.getReadWriteMode
import com.garvefen.mobi.device.tools.unsignedByte
import timber.log.Timber

/**
 * 0x8807 跑步机速度配置
 */
internal object TreadmillSpeedConfigHandler : (ByteArray) -> Unit {

    fun handleTreadmillSpeedConfig(data: ByteArray) {
        TreadmillConstant.speedAdjustmentMethod = data[0].getReadWriteMode()
        // Both speeds are the raw value divided by 10, so a raw 120 becomes 12.
        TreadmillConstant.lowSpeed = unsignedByte(data[1]) / 10
        TreadmillConstant.highSpeed = unsignedByte(data[2]) / 10
        Timber.d("treadmill 8807:${TreadmillConstant.speedAdjustmentMethod} - ${TreadmillConstant.lowSpeed}  - ${TreadmillConstant.highSpeed}")
    }

    override fun invoke(data: ByteArray) {
        handleTreadmillSpeedConfig(data)
    }
}
