package com.garvefen.mobi.device.bluetoothLe

/**
 * Passes the raw payload to the service unparsed.
 */
internal class FtmsHeartRateHandler(private val service: BluetoothLeService) : (ByteArray) -> Unit {

    override fun invoke(data: ByteArray) {
        service.processingHeartRateData(data)
    }
}
