/*
 * Top-level helpers that log BLE characteristic events with a shared prefix and the characteristic
 * UUID, at error level for exceptions and debug level otherwise.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.clj.fastble.exception.BleException
import timber.log.Timber
import com.clj.fastble.utils.HexUtil

/**
 * A null exception is logged as the text null.
 */
fun timberBleError(characteristicUuid: String, e: BleException?) =
    Timber.e("BluetoothLeService-characteristic exception :$characteristicUuid : $e")

fun timberBleInfo(characteristicUuid: String, message: String) =
    Timber.d("BluetoothLeService-characteristic :$characteristicUuid : $message")

/**
 * Byte overload formats the payload with HexUtil.formatHexString before logging.
 */
fun timberBleInfo(characteristicUuid: String, message: ByteArray) =
    Timber.d("BluetoothLeService-characteristic $characteristicUuid: ${HexUtil.formatHexString(message, true)}")
