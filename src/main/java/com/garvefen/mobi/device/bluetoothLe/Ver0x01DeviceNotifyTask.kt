/*
 * Calls the V1Handler's notify processing for characteristic "ffe4" on the given service through
 * an RxTimerUtil timer. The delay value is 2000 for devices whose name contains "MB-HW" and 0
 * otherwise.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.V1Handler
import com.garvefen.fitnessbase.utils.RxTimerUtil
import com.clj.fastble.data.BleDevice

/**
 * 0x01 版本设备延迟开启通知任务
 */
internal class Ver0x01DeviceNotifyTask(
    private val bleDevice: BleDevice,
    private val service: V1Handler,
    private val uuidService: String
) : () -> Unit {

    override fun invoke() {
        // A null name compares as not true, so it takes the 0 delay.
        val timer = when (bleDevice.name?.contains("MB-HW") == true) {
            true -> 2000L
            false -> 0L
        }
        RxTimerUtil().timer(timer) {
            service.bleVer0x01DeviceNotifyProcessing(
                device = bleDevice,
                serviceUuid = uuidService,
                notifyUuid = "ffe4"
            )
        }
    }
}
