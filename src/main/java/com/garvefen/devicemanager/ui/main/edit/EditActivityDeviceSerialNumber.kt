/*
 * Suspend helper that clears a device's serial number and saves the record.
 */
package com.garvefen.devicemanager.ui.main.edit

import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity

/**
 * EditActivity.deviceSerialNumber 清空设备序列号
 */
internal suspend fun clearDeviceSerialNumber(mobiDevice: MobiDeviceEntity) {
    // apply changes the passed entity itself and returns it, so the caller's object also ends up
    // with the cleared serial number.
    MobiDB.database.deviceDao().update(mobiDevice.apply {
        deviceSerialNumber = ""
    })
}
