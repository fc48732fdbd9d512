package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.bleTool.bleNotify
import com.clj.fastble.data.BleDevice

private class HuanTongFfe1Notify (
    private val service: BluetoothLeService,
    private val bleDevice: BleDevice,
    private val uuidService: String
) : () -> Unit
{
    override fun invoke() {
        startNotify()
    }
    private fun startNotify() {
        // ffe1 notifications are passed to huantongSendData, like those from ffe4 and fff4.
        bleNotify(service.bleManager, bleDevice, uuidService, "ffe1",
            { service.huantongSendData(it)}
        )
    }
}
