package com.garvefen.fitnessbase

/**
 * This top-level var is one shared value per process, starting at 0.
 */
var sBluetoothNumber = 0

/** The call form of the sBluetoothNumber setter that some callers use. */
@JvmName("putSBluetoothNumber")
fun setSBluetoothNumber(value: Int) {
    sBluetoothNumber = value
}
