package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.bleTool.bleNotify
import com.clj.fastble.data.BleDevice

private class HuanTongFfe4Notify(
    private val service: BluetoothLeService,
    private val bleDevice: BleDevice,
    private val uuidService: String
) : () -> Unit
{
    override fun invoke() {
        startNotify()
    }
    private fun startNotify() {
        // Each ffe4 notification goes to huantongSendData, the same handler used for fff4 and
        // ffe1.
        bleNotify(service.bleManager, bleDevice,
            uuidService, "ffe4", {
                service.huantongSendData(it)
            }
        )
    }
}
