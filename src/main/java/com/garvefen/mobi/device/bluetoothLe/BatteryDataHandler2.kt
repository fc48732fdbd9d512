/*
 * Same logic as BatteryDataHandler: the first payload byte, read signed, becomes the current
 * entity's battery.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.isNotNull

internal object BatteryDataHandler2 {
    fun handleBatteryData(data: ByteArray) {
        MobiDeviceInfo.currentMobiDeviceEntity.isNotNull {
            it.battery = data[0].toInt()
        }
    }
}
