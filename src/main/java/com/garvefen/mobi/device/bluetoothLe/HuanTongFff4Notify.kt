/*
 * Subscribes to notifications on characteristic fff4 under the given service UUID and passes every
 * received packet to the handler's huantongSendData. Because it is a () -> Unit, callers can run
 * it as a plain step.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.HuanTongHandler
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleNotify
import com.clj.fastble.data.BleDevice

private class HuanTongFff4Notify(
    private val service: HuanTongHandler,
    private val bleDevice: BleDevice,
    private val uuidService: String
) : () -> Unit
{
    override fun invoke() {
        startNotify()
    }
    private fun startNotify() {
        service.bleManager.bleNotify(bleDevice, uuidService, "fff4",
            {
                service.huantongSendData(it)
            }
        )
    }
}
