/*
 * Wraps a resistance value as a function that forwards it to a callback's updateResistance.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack

internal class ApplyResistance(private val data: Int) : (DeviceMotionDataCallBack) -> Unit {
    override operator fun invoke(callback: DeviceMotionDataCallBack) {
        callback.updateResistance(data)
    }
}
