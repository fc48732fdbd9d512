/*
 * Function object that, given a DeviceMotionDataCallBack, calls its updateResistance with the
 * commandData of the captured DeviceControl.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.DeviceControl

/**
 * 改变阻力
 */
internal class HuanTongResistanceAction(
    private val deviceControl: DeviceControl
) : (DeviceMotionDataCallBack) -> Unit {

    override fun invoke(it: DeviceMotionDataCallBack) {
        it.updateResistance(deviceControl.commandData)
    }

}
