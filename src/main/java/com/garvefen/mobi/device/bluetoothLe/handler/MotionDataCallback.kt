/*
 * Applies a motion-status payload to one DeviceMotionDataCallBack and branches on the connected
 * device type. For a treadmill it updates machineStatus and TreadmillConstant.treadmillState
 * directly and reports through upTreadmillStatus. Every other type defers to MachineStatusUpdater,
 * run inside handler.judgmentIntervalValue.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.tools.getDeviceType
import timber.log.Timber

internal class MotionDataCallback(
    private val data: ByteArray,
    private val handler: V2Handler
) : (DeviceMotionDataCallBack) -> Unit {
    fun updateMotionState(callBack: DeviceMotionDataCallBack) {
        if (getDeviceType() == DeviceType.TREADMILL.ordinal) {
            when (data[0]) {
                // Only 0, 1 and 2 are accepted; any other status byte leaves the treadmill state
                // as it was.
                0.toByte(), 1.toByte(), 2.toByte() -> {
                    handler.machineStatus = data[0].toInt()
                    TreadmillConstant.treadmillState = data[0].toInt()
                    callBack.upTreadmillStatus(TreadmillConstant.treadmillState)
                }
            }
            // A second byte of 2 resets machineStatus to 0 after the first-byte update, but the
            // callback is not told and treadmillState keeps the first-byte value.
            if (data.size >= 2 && data[1] == 2.toByte()) {
                handler.machineStatus = 0
                Timber.e("跑步机已急停")
            }
        } else {
            handler.judgmentIntervalValue {
                MachineStatusUpdater(data, handler, callBack).invoke()
            }
        }
    }

    override operator fun invoke(p1: DeviceMotionDataCallBack) = updateMotionState(p1)
}
