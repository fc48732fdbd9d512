/*
 * Confirm handler that passes the event's filename to the service's uploadBleLog.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.event.BleLogEvent

class OnCreate3BleLogUpload(
    private val event : Any,
    private val service: MainAppService
) : () -> Unit {
    override fun invoke() {
        // The event must be a BleLogEvent, or this cast throws ClassCastException.
        LOG.I("123", "do upload ${(event as BleLogEvent).filename}")
        service.uploadBleLog((event as BleLogEvent).filename)
    }
}
