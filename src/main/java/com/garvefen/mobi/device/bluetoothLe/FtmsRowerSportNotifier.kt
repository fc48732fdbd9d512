/*
 * Hands the rower record to the motion callback unconditionally, unlike the cross trainer and
 * treadmill notifiers, which filter out zero values.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.GeneralSportData

internal class FtmsRowerSportNotifier(private val sportData: GeneralSportData) : (DeviceMotionDataCallBack) -> Unit {

    override fun invoke(callBack: DeviceMotionDataCallBack) {
        callBack.upGeneralSportData(sportData)
    }
}
