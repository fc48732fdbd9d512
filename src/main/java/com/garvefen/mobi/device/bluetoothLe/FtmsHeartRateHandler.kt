/*
 * Passes the raw heart rate notification bytes unchanged to FtmsHandler.processingHeartRateData.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.FtmsHandler

internal class FtmsHeartRateHandler(private val service: FtmsHandler) : (ByteArray) -> Unit {

    override fun invoke(data: ByteArray) {
        service.processingHeartRateData(data)
    }
}
