/*
 * Pushes treadmill data to the motion callback only when its speed is non-zero; a zero-speed
 * record is dropped without notice.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.TreadmillData

internal class FtmsTreadmillMotionNotifier(private val nowData: TreadmillData) : (DeviceMotionDataCallBack) -> Unit {

    override fun invoke(callBack: DeviceMotionDataCallBack) {
        if (nowData.speed != 0.0) {
            callBack.updateTreadmillData(nowData)
        }
    }
}
