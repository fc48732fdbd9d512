/*
 * Reads feature bits from the first payload byte and switches on the matching capability flags.
 * Clear bits leave the flags as they were and never reset them.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.MobiDeviceHardwareConstant
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.TreadmillConstant
import kotlin.experimental.and

internal object FlagsDataHandler {
    fun handleFlagsData(data: ByteArray) {
        if (data.isNotEmpty()) {
            // Tested bits are 0x01 for Tmall, 0x08 for fold, 0x10 for skipping rope and 0x20 for
            // dumbbell; for example, 0x19 enables the first three. An empty payload changes
            // nothing.
            if (data[0] and 1.toByte() > 0) {
                MobiDeviceInfo.currentMobiDeviceEntity?.supportTmall = true
            }
            /*支持折叠  1支持 0不支持*/
            if (data[0] and 8.toByte() > 0) {
                TreadmillConstant.supportFold = true
            }
            if (data[0] and 0x10.toByte() > 0) {
                MobiDeviceHardwareConstant.skippingRopControl = true
            }
            if (data[0] and 0x20.toByte() > 0) {
                MobiDeviceHardwareConstant.dumbbellControl = true
            }
        }
    }
}
