/*
 * Shows a debug toast describing one rowing snapshot, then passes the snapshot to the callback
 * through updateInstantData with the extra flag set to true. State 10 gets a fixed message, and
 * any other state shows the interval, count, state and graphValue.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.ext.toastDebug
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.RowingInstantData
import kotlin.jvm.internal.Ref

internal class RowingToastUpdater(
    private val tempInstantData: RowingInstantData,
    private val during: Ref.IntRef,
    private val num: Ref.IntRef
) : (DeviceMotionDataCallBack) -> Unit {
    fun showInstantToast(callBack: DeviceMotionDataCallBack) {
        if (tempInstantData.state == 10) {
            toastDebug("state=10  单桨")
        } else {
            // during and num are read when the toast text is built, so it shows the shared
            // holders' current values, which may differ from those the snapshot was made from.
            toastDebug(
                "[8811]: ${during.element}ms  num=${num.element}" +
                        ",state=${tempInstantData.state} v=${tempInstantData.graphValue}"
            )
        }
        callBack.updateInstantData(tempInstantData, true)
    }

    override operator fun invoke(p1: DeviceMotionDataCallBack) = showInstantToast(p1)
}
