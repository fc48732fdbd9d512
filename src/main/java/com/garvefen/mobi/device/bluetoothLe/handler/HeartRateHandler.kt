/*
 * Forwards each heart-rate payload unchanged to the shared V2Handler's processingHeartRateData.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

class HeartRateHandler(private val handler: V2Handler) : (ByteArray) -> Unit {

    override fun invoke(p1: ByteArray) {
        handleHeartRateData(p1)
    }

    private fun handleHeartRateData(data: ByteArray) {
        handler.processingHeartRateData(data)
    }
}
