/*
 * Forwards one captured RowingInstantData to whichever DeviceMotionDataCallBack it is invoked
 * with; every call passes the same instance, so receivers see any later changes to it.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.RowingInstantData
import kotlin.jvm.internal.Lambda

internal class BluetoothLeService_bleVer0x01DeviceNotifyProcessing_1_5(
    private val instant: RowingInstantData
) : Lambda<Unit>(1), (Any) -> Unit {
    fun updateInstantData(it: DeviceMotionDataCallBack) {
        it.updateInstantData(instant)
    }

    override fun invoke(p1: Any) {
        updateInstantData(p1 as DeviceMotionDataCallBack)
    }
}
