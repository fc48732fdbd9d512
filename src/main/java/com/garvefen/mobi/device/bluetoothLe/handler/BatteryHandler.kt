/*
 * Wraps each battery payload in a BatteryAction and hands it to isNotNull on the current device
 * entity, which decides whether it runs.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.isNotNull

//电池信息
object BatteryHandler : (ByteArray) -> Unit {
    override fun invoke(p1: ByteArray) {
        handleBatteryData(p1)
    }

    private fun handleBatteryData(data: ByteArray) {
        MobiDeviceInfo.currentMobiDeviceEntity.isNotNull(BatteryAction(data))
    }
}
