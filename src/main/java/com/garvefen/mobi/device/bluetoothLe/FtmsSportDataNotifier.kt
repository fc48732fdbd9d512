/*
 * Sends a sport record to the motion callback only if its frequency is non-zero; otherwise the
 * call does nothing.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.GeneralSportData

internal class FtmsSportDataNotifier(private val sportData: GeneralSportData) : (DeviceMotionDataCallBack) -> Unit {

    override fun invoke(callBack: DeviceMotionDataCallBack) {
        if (sportData.frequency != 0.0) {
            callBack.upGeneralSportData(sportData)
        }
    }
}
