/*
 * Passes each heart-rate payload unchanged to HeartHandler.processingHeartRateData without
 * inspecting it.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.HeartHandler

internal class HeartRateDataHandler(private val service: HeartHandler) {
    fun processHeartRate(it: ByteArray) {
        service.processingHeartRateData(it)
    }
}
