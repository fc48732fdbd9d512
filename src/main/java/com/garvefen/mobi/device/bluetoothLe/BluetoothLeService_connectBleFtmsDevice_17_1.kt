/*
 * Interprets a machine-status notification, guarded by isNotNull on the handler's motion-data
 * callback. Byte 0 selects the status. Each handled case writes the same code to the global
 * TreadmillConstant.treadmillState and to the handler's mMachineStatus, with 0 for stop, 1 for
 * start and 2 for pause, and it reports the matching SportState. Statuses not listed change
 * nothing.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.FtmsHandler
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.ftms.MachineStatus
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.sportstatemachineInterface.SportState
import kotlin.jvm.internal.Lambda

internal class BluetoothLeService_connectBleFtmsDevice_17_1(
    private val service: FtmsHandler
) : Lambda<Unit>(1), (Any) -> Unit {
    fun handleMachineStatusData(data: ByteArray) {
        // An empty packet is dropped here, before data[0] is read.
        if (data.isNotEmpty()) {
            service.deviceMotionDataCallBack.isNotNull {
                when (MachineStatus.getEnum(data[0])) {
                    MachineStatus.FitnessMachineStoppedOrPausedByUser -> {
                        // A stop-or-pause status needs byte 1: the value 1 means stop, the value 2
                        // means pause, and any other value changes nothing. A one-byte packet
                        // throws here.
                        if (data[1] == 1.toByte()) {
                            TreadmillConstant.treadmillState = 0
                            it.updateMachineStatus(SportState.STOP)
                            service.mMachineStatus = 0
                        } else if (data[1] == 2.toByte()) {
                            TreadmillConstant.treadmillState = 2
                            it.updateMachineStatus(SportState.MANUAL_PAUSE)
                            service.mMachineStatus = 2
                        }
                    }
                    MachineStatus.FitnessMachineStoppedSafetyKey -> {
                        TreadmillConstant.treadmillState = 0
                        it.updateMachineStatus(SportState.STOP)
                        service.mMachineStatus = 0
                    }
                    MachineStatus.FitnessMachineStartedOrResumedByUser -> {
                        TreadmillConstant.treadmillState = 1
                        it.updateMachineStatus(SportState.START)
                        service.mMachineStatus = 1
                    }
                    else -> {}
                }
            }
        }
    }

    override fun invoke(p1: Any) {
        handleMachineStatusData(p1 as ByteArray)
    }
}
