/*
 * Maps the first byte of a motion-status payload to both a number in V2Handler.machineStatus and a
 * SportState sent to the callback: 0 means STOP, 1 START and 2 MANUAL_PAUSE.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.sportstatemachineInterface.SportState

internal class MachineStatusUpdater(
    private val data: ByteArray,
    private val handler: V2Handler,
    private val callBack: DeviceMotionDataCallBack,
) : () -> Unit {
    override operator fun invoke() {
        // Any other value leaves machineStatus unchanged and notifies nothing; data must hold at
        // least one byte, or reading data[0] throws.
        when (data[0]) {
            0.toByte() -> {
                handler.machineStatus = 0
                callBack.updateMachineStatus(SportState.STOP)
            }

            1.toByte() -> {
                handler.machineStatus = 1
                callBack.updateMachineStatus(SportState.START)
            }

            2.toByte() -> {
                handler.machineStatus = 2
                callBack.updateMachineStatus(SportState.MANUAL_PAUSE)
            }
        }
    }
}
