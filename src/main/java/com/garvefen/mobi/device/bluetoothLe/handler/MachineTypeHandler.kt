/*
 * Turns a machine-type payload into hex text and uses isNotNull to hand it to a MachineTypeApplier
 * for the current MobiDeviceEntity.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.isNotNull
import com.clj.fastble.utils.HexUtil

/**
 * 机器类型
 */
internal object MachineTypeHandler : (ByteArray) -> Unit {
    fun handleMachineType(it: ByteArray) {
        // The stored type is the formatted text of every byte in the payload, not a number.
        val machineType = HexUtil.formatHexString(it, true)
        MobiDeviceInfo.currentMobiDeviceEntity.isNotNull(MachineTypeApplier(machineType))
    }

    override operator fun invoke(p1: ByteArray) = handleMachineType(p1)
}
