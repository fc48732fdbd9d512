package com.garvefen.mobi.device.bluetoothLe

import com.clj.fastble.exception.BleException
import de.a_2
import n3.b_2

/**
 * A null exception is logged as the text null.
 */
fun timberBleError(characteristicUuid: String, e: BleException?) =
    a_2.b("BluetoothLeService-characteristic exception :$characteristicUuid : $e")

fun timberBleInfo(characteristicUuid: String, message: String) =
    a_2.d("BluetoothLeService-characteristic :$characteristicUuid : $message")

/**
 * Byte overload formats the payload with b_2.b before logging.
 */
fun timberBleInfo(characteristicUuid: String, message: ByteArray) =
    a_2.d("BluetoothLeService-characteristic $characteristicUuid: ${b_2.b(message, true)}")
