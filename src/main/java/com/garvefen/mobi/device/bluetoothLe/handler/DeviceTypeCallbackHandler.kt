/*
 * Hands the current device entity's deviceType to a motion-data callback. This happens only for
 * certain device types, and only through isFalse on the entity's uninitializedBox.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.tools.isFalse

/**
 * 根据 DeviceType 所对应的回调。
 */
class DeviceTypeCallbackHandler(private val deviceType: DeviceType) : (DeviceMotionDataCallBack) -> Unit {

    override fun invoke(p1: DeviceMotionDataCallBack) {
        handleDeviceMotionCallback(p1)
    }

    private fun handleDeviceMotionCallback(callback: DeviceMotionDataCallBack) {
        // Accepts the DeviceType constants at ordinals 0 to 3 and SMALL_EQUIPMENT. For every other
        // type, and when there is no current entity, nothing is sent to the callback.
        if (deviceType.ordinal < 4 || deviceType == DeviceType.SMALL_EQUIPMENT) {
            MobiDeviceInfo.currentMobiDeviceEntity?.apply {
                this.uninitializedBox.isFalse(MotionCallbackUpdateAction(callback, this))
            }
        }
    }
}
