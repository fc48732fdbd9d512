/*
 * Holds a machine-type string and, when invoked, writes it into the machineType field of the given
 * MobiDeviceEntity, replacing any earlier value.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.database.db.entity.MobiDeviceEntity

internal class MachineTypeApplier(
    private val machineType: String
) : (MobiDeviceEntity) -> Unit {
    fun applyMachineType(it: MobiDeviceEntity) {
        it.machineType = machineType
    }

    override operator fun invoke(p1: MobiDeviceEntity) = applyMachineType(p1)
}
