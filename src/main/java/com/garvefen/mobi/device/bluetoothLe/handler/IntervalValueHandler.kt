/*
 * Stores the interval value from byte 0 in MobiDeviceHardwareConstant and forces it to 1 for
 * RowingAnalysis3209. It then gives judgmentIntervalValue a reset of the rowing reverse mode and
 * logs the payload.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.clj.fastble.utils.HexUtil
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.MobiDeviceHardwareConstant
import com.garvefen.mobi.device.data.RowingAnalysis3209
import timber.log.Timber

class IntervalValueHandler(private val handler: V2Handler) : (ByteArray) -> Unit {

    override fun invoke(p1: ByteArray) {
        handleIntervalValue(p1)
    }

    private fun handleIntervalValue(data: ByteArray) {
        MobiDeviceHardwareConstant.apply {
            intervalValue = data[0].toInt()
            intervalValueSrc = data[0].toInt()
            if (handler.rowingAnalysis is RowingAnalysis3209) {
                LOG.I("123", ">>> MobiDeviceHardwareConstant.intervalValue = 0x01")
                // Only intervalValue is overridden, so intervalValueSrc still holds the raw byte.
                // A device reporting 5 ends up with intervalValue 1 and intervalValueSrc 5.
                intervalValue = 0x01
            }
        }
        // Runs after the constants are updated, so judgmentIntervalValue sees the new
        // intervalValue. Null is passed in the first slot.
        handler.judgmentIntervalValue(null, RowingReverseResetAction(handler))
        Timber.d("8801 - ${MobiDeviceHardwareConstant.intervalValue}")
        LOG.I("123", "8801 ${HexUtil.formatHexString(data, true)}")
    }
}
