/*
 * Copies the first byte of a battery payload into a device entity's battery field, as the action
 * BatteryHandler gives the current entity.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.tools.hasSize

class BatteryAction(private val data: ByteArray) : (MobiDeviceEntity) -> Unit {

    override fun invoke(p1: MobiDeviceEntity) {
        applyBattery(p1)
    }

    private fun applyBattery(entity: MobiDeviceEntity) {
        if (data.hasSize(1) != null) {
            // A signed conversion, so byte 0x64 gives 100 and any value stays between -128 and
            // 127.
            entity.battery = data[0].toInt()
        }
    }
}
