package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.fitnessbase.utils.RxTimerUtil
import com.clj.fastble.data.BleDevice

/**
 * 0x01 版本设备延迟开启通知任务
 */
internal class Ver0x01DeviceNotifyTask(
    private val bleDevice: BleDevice,
    private val service: BluetoothLeService,
    private val uuidService: String
) : () -> Unit {

    override fun invoke() {
        // A device whose name contains "MB-HW" waits 2000 before notifications are enabled on
        // ffe4. Other devices use 0, and a null name counts as no match.
        val timer = when (bleDevice.name?.contains("MB-HW") == true) {
            true -> 2000
            false -> 0
        }
        RxTimerUtil().timer(timer) {
            service.bleVer0x01DeviceNotifyProcessing(
                bleDevice = bleDevice,
                uuidService = uuidService,
                uuidCharacteristic = "ffe4"
            )
        }
    }
}
