/*
 * Stores the first payload byte as the entity's battery value. Kotlin bytes are signed, so the
 * value ranges from -128 to 127.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.entity.MobiDeviceEntity

internal class FtmsBatteryAltUpdater(private val data: ByteArray) : (MobiDeviceEntity) -> Unit {

    override fun invoke(entity: MobiDeviceEntity) {
        entity.battery = data[0].toInt()
    }
}
