/*
 * Reads the capability bits in the first byte of a feature-flag payload and turns on the matching
 * support flags. These flags are on the current device entity, TreadmillConstant and
 * MobiDeviceHardwareConstant.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.MobiDeviceHardwareConstant
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.TreadmillConstant

object FeatureFlagsHandler : (ByteArray) -> Unit {
    override fun invoke(p1: ByteArray) {
        handleFeatureFlags(p1)
    }

    private fun handleFeatureFlags(data: ByteArray) {
        if (data.isNotEmpty()) {
            // The flags are only ever set to true here, never cleared. A first byte of 0x35 has
            // bits 0x1, 0x4, 0x10 and 0x20 all set, so it enables all four features.
            if (data[0].toInt() and 0x1 > 0) {
                MobiDeviceInfo.currentMobiDeviceEntity?.apply {
                    this.supportTmall = true
                }
            }
            if (data[0].toInt() and 0x4 > 0) {
                TreadmillConstant.supportFold = true
            }
            if (data[0].toInt() and 0x10 > 0) {
                MobiDeviceHardwareConstant.skippingRopControl = true
            }
            if (data[0].toInt() and 0x20 > 0) {
                MobiDeviceHardwareConstant.dumbbellControl = true
            }
        }
    }
}
