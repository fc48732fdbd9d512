package com.garvefen.mobi.device.bluetoothLe

import format.ByteArrayFormatter
import logging.Logger

internal object CharacteristicLogger {
    fun logCharacteristic(it: ByteArray) {
        // Only logs the raw bytes. The tag always says 8a01, whatever the caller passes.
        Logger.d(
            "BluetoothLeService-characteristic 8a01: ${
                ByteArrayFormatter.format(
                    it,
                    true
                )
            }"
        )
    }
}
