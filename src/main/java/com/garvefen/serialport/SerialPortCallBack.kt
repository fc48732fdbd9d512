package com.garvefen.serialport

/**
 * What SerialPortControl reports: data read from the port, failures, and the port being opened.
 */
interface SerialPortCallBack {
    fun acceptData(data: ByteArray)

    fun failure(failure: String)

    fun openSerialPort(boolean: Boolean)
}
