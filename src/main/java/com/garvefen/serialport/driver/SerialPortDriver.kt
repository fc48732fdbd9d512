package com.garvefen.serialport.driver

import java.io.File

/**
 * A serial driver from /proc/tty/drivers: its name and the device node prefix it serves, e.g.
 * "/dev/ttyS". Its devices are the nodes under /dev whose path starts with that prefix.
 */
class SerialPortDriver(val name: String, private val root: String) {

    fun getDevices(): List<File> =
        File("/dev").listFiles()?.filter { it.absolutePath.startsWith(root) }.orEmpty()
}
