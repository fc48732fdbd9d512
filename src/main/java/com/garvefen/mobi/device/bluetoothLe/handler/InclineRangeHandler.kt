/*
 * Parses an incline-range payload into two shared singletons, TreadmillConstant and
 * InclineConstant, so both end up with the same adjustment mode, minimum and maximum. Byte 0 is
 * converted with getReadWriteMode, byte 1 with getIncline and byte 2 with unsignedByte. A payload
 * shorter than three bytes changes nothing, and bytes past the third are ignored.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.InclineConstant
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.tools.getIncline
import com.garvefen.mobi.device.tools.getReadWriteMode
import com.garvefen.mobi.device.tools.unsignedByte
import com.clj.fastble.utils.HexUtil

/**
 * 坡度范围
 */
internal object InclineRangeHandler : (ByteArray) -> Unit {
    fun handleInclineRange(it: ByteArray) {
        val treadmillConstant = TreadmillConstant
        if (it.size >= 3) {
            treadmillConstant.inclineAdjustmentMethod = it[0].getReadWriteMode()
            treadmillConstant.inclineMin = it[1].getIncline()
            treadmillConstant.inclineMax = it[2].unsignedByte()
            LOG.I("123", "8808  inclineType = ${HexUtil.formatHexString(it, true)}")
            LOG.E("123", "8808 inclineAdjustmentMethod:" + treadmillConstant.inclineAdjustmentMethod + "  min:" + treadmillConstant.inclineMin + "  max:" + treadmillConstant.inclineMax)
        }
        // InclineConstant receives exactly the values TreadmillConstant got above, so any change
        // to how a byte is parsed must be made in both blocks or the two singletons will disagree.
        val inclineConstant = InclineConstant
        if (it.size >= 3) {
            inclineConstant.inclineAdjustmentMethod = it[0].getReadWriteMode()
            inclineConstant.inclineMin = it[1].getIncline()
            inclineConstant.inclineMax = it[2].unsignedByte()
        }
    }

    override operator fun invoke(p1: ByteArray) = handleInclineRange(p1)
}
