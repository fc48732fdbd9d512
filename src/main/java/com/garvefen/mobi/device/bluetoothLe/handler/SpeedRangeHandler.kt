/*
 * Parses a speed-range payload into TreadmillConstant. Byte 0 gives the adjustment mode through
 * getReadWriteMode, and bytes 1 and 2 give the low and high speeds. A payload shorter than three
 * bytes is ignored.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.tools.getReadWriteMode
import com.garvefen.mobi.device.tools.unsignedByte
import timber.log.Timber

/**
 * 速度范围
 */
internal object SpeedRangeHandler : (ByteArray) -> Unit {
    fun handleSpeedRange(it: ByteArray) {
        val treadmillConstant = TreadmillConstant
        if (it.size >= 3) {
            treadmillConstant.speedAdjustmentMethod = it[0].getReadWriteMode()
            // Both raw speed bytes are divided by 10 before they are stored, so the device sends
            // speeds in tenths of the stored unit.
            treadmillConstant.lowSpeed = it[1].unsignedByte() / 10
            treadmillConstant.highSpeed = it[2].unsignedByte() / 10
            Timber.e("treadmill 8807:" + treadmillConstant.speedAdjustmentMethod + " - " + treadmillConstant.lowSpeed.toString() + "  - " + treadmillConstant.highSpeed)
        }
    }

    override operator fun invoke(p1: ByteArray) = handleSpeedRange(p1)
}
