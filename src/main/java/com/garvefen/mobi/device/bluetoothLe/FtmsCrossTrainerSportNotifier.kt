/*
 * Forwards a sport record to the motion callback only when its frequency is non-zero, so records
 * without a step rate are dropped silently.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.GeneralSportData

internal class FtmsCrossTrainerSportNotifier(private val sportData: GeneralSportData) : (DeviceMotionDataCallBack) -> Unit {

    override fun invoke(callBack: DeviceMotionDataCallBack) {
        if (sportData.frequency != 0.0) {
            callBack.upGeneralSportData(sportData)
        }
    }
}
