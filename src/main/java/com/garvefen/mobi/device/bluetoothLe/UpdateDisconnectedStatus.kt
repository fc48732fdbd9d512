/*
 * Marks the stored device row for this entity's address as disconnected. Being suspend, it must
 * run inside a coroutine.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity

private class UpdateDisconnectedStatus(
    private val needConnectDevice: MobiDeviceEntity
) {
    suspend fun update() {
        MobiDB.database.deviceDao().updateConnectStatus(
            needConnectDevice.address,
            false
        )
    }
}
