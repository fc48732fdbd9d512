/*
 * Sets a device entity's battery field from the first byte of the captured packet. The byte is
 * sign-extended, so raw values above 127 become negative.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.entity.MobiDeviceEntity
import kotlin.jvm.internal.Lambda

internal class BluetoothLeService_connectBleFtmsDevice_2_1_1(
    private val data: ByteArray
) : Lambda<Unit>(1), (Any) -> Unit {
    fun setBatteryFromData(it: MobiDeviceEntity) {
        it.battery = data[0].toInt()
    }

    override fun invoke(p1: Any) {
        setBatteryFromData(p1 as MobiDeviceEntity)
    }
}
