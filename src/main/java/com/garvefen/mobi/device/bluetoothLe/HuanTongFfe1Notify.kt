/*
 * Subscribes to notifications on characteristic ffe1 under the given service UUID and forwards
 * each received packet to huantongSendData. As a () -> Unit, it can be passed as a no-argument
 * step.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.HuanTongHandler
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleNotify
import com.clj.fastble.data.BleDevice

private class HuanTongFfe1Notify (
    private val service: HuanTongHandler,
    private val bleDevice: BleDevice,
    private val uuidService: String
) : () -> Unit
{
    override fun invoke() {
        startNotify()
    }
    private fun startNotify() {
        service.bleManager.bleNotify(bleDevice, uuidService, "ffe1",
            { service.huantongSendData(it)}
        )
    }
}
