package com.garvefen.serialport

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * One open serial device node. The node's streams are opened as they are: its line settings
 * (baud rate, parity, data and stop bits, flags) are kept here for the caller and are not applied,
 * which takes the console vendor's native driver. A node the app can't read and write is refused.
 */
class SerialPort(
    val device: File,
    val baudrate: Int,
    val parity: Int,
    val dataBits: Int,
    val stopBits: Int,
    val flags: Int
) {
    val inputStream: FileInputStream
    val outputStream: FileOutputStream

    init {
        if (!device.canRead() || !device.canWrite()) {
            throw SecurityException("No read/write access to ${device.absolutePath}")
        }
        inputStream = FileInputStream(device)
        outputStream = FileOutputStream(device)
    }

    @Throws(IOException::class)
    fun close() {
        inputStream.close()
        outputStream.close()
    }
}
