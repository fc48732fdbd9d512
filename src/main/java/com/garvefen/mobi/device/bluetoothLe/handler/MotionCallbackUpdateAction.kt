/*
 * A deferred callback that tells a motion-data listener the device type of the entity it was built
 * with.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack

class MotionCallbackUpdateAction(
    private val callback: DeviceMotionDataCallBack,
    private val entity: MobiDeviceEntity
) : () -> Unit {
    override fun invoke() {
        callback.updateDeviceType(entity.deviceType)
    }
}
