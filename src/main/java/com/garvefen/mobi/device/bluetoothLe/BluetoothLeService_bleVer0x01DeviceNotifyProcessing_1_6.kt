/*
 * Halves a shared rpm value in place when the given entity is an elliptical machine with the 磁阻
 * subtype, matching both by enum name strings.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.DeviceSubType
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class BluetoothLeService_bleVer0x01DeviceNotifyProcessing_1_6(
    private val rpm: Ref.DoubleRef
) : Lambda<Unit>(1), (Any) -> Unit {
    fun halveRpmForMagneticResistance(it: MobiDeviceEntity) {
        if (it.deviceType.deviceTypeName == DeviceType.ELLIPTICAL_MACHINE.name && it.deviceType.deviceSubtypeName == DeviceSubType.磁阻.name)
            // Each invocation on a matching entity halves the shared value again, so 60 becomes 30
            // and then 15.
            rpm.element /= 2
    }

    override fun invoke(p1: Any) {
        halveRpmForMagneticResistance(p1 as MobiDeviceEntity)
    }
}
