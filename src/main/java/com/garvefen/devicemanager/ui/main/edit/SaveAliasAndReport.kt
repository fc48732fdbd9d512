/*
 * Suspend helper that stores the alias typed in the activity on the device record and then sends
 * an analytics event.
 */
package com.garvefen.devicemanager.ui.main.edit

import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.sBluetoothNumber

/**
 * EditActivity.finishSelf 保存设备别名并上报埋点
 */
internal suspend fun saveAliasAndReport(
    mobiDevice: MobiDeviceEntity,
    activity: EditActivity,
) {
    // The alias is read from the text field at call time and written into the passed entity
    // itself.
    MobiDB.database.deviceDao().update(mobiDevice.apply {
        alias = activity.mBinding.etAlias.text.toString()
    })
    // Sent only after the update returns; if the update throws, no event is sent.
    UMengEventManager.getBuilder("bluetooth_name_edit_click")
        .setAttribute("bluetooth_type", activity.mType)
        .setAttribute("number", sBluetoothNumber)
        .upLoad()
}
