package com.garvefen.mobi.device.bluetoothLe

internal class HeartRateDataHandler(private val service: BluetoothLeService) {
    fun processHeartRate(it: ByteArray) {
        // Thin delegate: all heart-rate parsing happens in the service.
        service.processingHeartRateData(it)
    }
}
