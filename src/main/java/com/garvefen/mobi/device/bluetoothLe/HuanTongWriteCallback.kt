/*
 * Singleton write-success callback that logs the written bytes at verbose level as space-separated
 * two-digit uppercase hex, so bytes 0x0A and 0xFF become "0A FF ".
 */
package com.garvefen.mobi.device.bluetoothLe

import timber.log.Timber

/**
 * 环统 write 成功 trace 回调
 */
internal object HuanTongWriteCallback : (ByteArray) -> Unit {

    override fun invoke(it: ByteArray) {
        Timber.v("BluetoothLeService-onWriteSuccess")
        val hex = StringBuilder(it.size)
        for (byteChar in it) {
            hex.append(String.format("%02X ", byteChar))
        }
        Timber.v(hex.toString())
    }

}
