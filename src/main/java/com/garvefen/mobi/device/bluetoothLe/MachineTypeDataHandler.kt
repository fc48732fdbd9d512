/*
 * Stores the whole payload as a hex string in the current entity's machineType, but only when an
 * entity exists.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.isNotNull
import com.clj.fastble.utils.HexUtil

internal object MachineTypeDataHandler {
    fun handleMachineTypeData(it: ByteArray) {
        val machineType = HexUtil.formatHexString(it, true)
        MobiDeviceInfo.currentMobiDeviceEntity.isNotNull {
            it.machineType = machineType
        }
    }
}
