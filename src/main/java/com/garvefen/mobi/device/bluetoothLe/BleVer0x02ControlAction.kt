/*
 * Wraps a DeviceControl as a no-argument function object; invoking it hands that control to the
 * V2Handler's bleVer0x02Control.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.V2Handler
import com.garvefen.mobi.device.data.DeviceControl

internal class BleVer0x02ControlAction(
    private val service: V2Handler,
    private val deviceControl: DeviceControl
) : () -> Unit {
    override fun invoke() {
        service.bleVer0x02Control(deviceControl)
    }
}
