/*
 * Applies a device status notification to the V2Handler and the motion callback, using status byte
 * 0. Treadmills record it in both machineStatus and TreadmillConstant.treadmillState and report it
 * through upTreadmillStatus. Other machines map it to a SportState inside the handler's
 * judgmentIntervalValue block. Empty packets are ignored, and status values outside 0 to 2 change
 * nothing.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.V2Handler
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.tools.getDeviceType
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.sportstatemachineInterface.SportState
import timber.log.Timber

/**
 * 设备状态通知
 */
internal class StatusDataHandler(
    private val service: V2Handler,
) : (ByteArray) -> Unit {

    fun handleStatusData(data: ByteArray) {
        if (data.isNotEmpty()) {
            // All state changes run inside the block given to isNotNull on the motion callback.
            service.deviceMotionDataCallBack.isNotNull { callback ->
                when (getDeviceType()) {
                    DeviceType.TREADMILL.ordinal -> {
                        // data[0] is read only after the emptiness check above, and only
                        // treadmills pass the raw value on to the callback.
                        when (data[0].toInt()) {
                            0, 1, 2 -> {
                                service.machineStatus = data[0].toInt()
                                TreadmillConstant.treadmillState = data[0].toInt()
                                callback.upTreadmillStatus(TreadmillConstant.treadmillState)
                            }
                        }
                        // Reads a second byte when present, and a one-byte payload skips it. A
                        // value of 2 forces machineStatus to 0 after the code above has set it.
                        if (data.size > 1 && data[1].toInt() == 2) {
                            service.machineStatus = 0
                            Timber.d("跑步机已急停")
                        }
                    }
                    else -> {
                        // The mapping is 0 to STOP, 1 to START and 2 to MANUAL_PAUSE, with
                        // machineStatus taking the same number, so both device branches store the
                        // same codes.
                        service.judgmentIntervalValue {
                            when (data[0].toInt()) {
                                0 -> {
                                    service.machineStatus = 0
                                    callback.updateMachineStatus(SportState.STOP)
                                }
                                1 -> {
                                    service.machineStatus = 1
                                    callback.updateMachineStatus(SportState.START)
                                }
                                2 -> {
                                    service.machineStatus = 2
                                    callback.updateMachineStatus(SportState.MANUAL_PAUSE)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun invoke(data: ByteArray) {
        handleStatusData(data)
    }
}
