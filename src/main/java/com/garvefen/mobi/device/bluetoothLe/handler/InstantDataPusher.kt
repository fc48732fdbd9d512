/*
 * Wraps one RowingInstantData snapshot as a function over DeviceMotionDataCallBack, so the
 * snapshot can be handed to isNotNull and delivered later through updateInstantData.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.RowingInstantData

internal class InstantDataPusher(private val instant: RowingInstantData) : (DeviceMotionDataCallBack) -> Unit {
    fun pushInstantData(callBack: DeviceMotionDataCallBack) =
        callBack.updateInstantData(instant)

    override operator fun invoke(p1: DeviceMotionDataCallBack) = pushInstantData(p1)
}
