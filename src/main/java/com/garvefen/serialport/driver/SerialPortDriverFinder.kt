/*
 * Reads the kernel's /proc/tty/drivers table once, keeps the entries whose last column is "serial"
 * as SerialPortDriver objects, and caches them in a process-wide list. Both public methods walk
 * that cache and each driver's getDevices() result, returning either absolute device paths or
 * "name (driver)" labels. An IOException stops the walk, and whatever was collected so far is
 * returned.
 */
package com.garvefen.serialport.driver

import android.util.Log
import java.io.FileReader
import java.io.IOException
import java.io.LineNumberReader

object SerialPortDriverFinder {

    private const val TAG = "SerialPortDriverFinder"

    private val serialPortDrivers = mutableListOf<SerialPortDriver>()


    private fun findSerialPortDriver(): MutableList<SerialPortDriver> {
        // The cache is filled only while it is empty, so a table with no serial entries is read
        // again on every call.
        if (serialPortDrivers.isEmpty()) {
            val reader = LineNumberReader(FileReader("/proc/tty/drivers"))
            reader.forEachLine {
                // The driver name fills the first 21 columns of each line
                val name = it.substring(0, 21).trim()
                val fields = it.split(Regex(" +"))
                // Fields are counted from the end because the name column may contain spaces. The
                // size check of 5 keeps index size - 4 at 1 or above.
                if (fields.size >= 5 && fields[fields.size - 1] == "serial") {
                    Log.d(TAG, "Found new driver $name on ${fields[fields.size - 4]}")
                    serialPortDrivers.add(SerialPortDriver(name, fields[fields.size - 4]))
                }
            }
        }
        return serialPortDrivers
    }

    fun getAllDevicesPath(): List<String> {
        return mutableListOf<String>().also { list ->
            try {
                findSerialPortDriver().forEach {
                    it.getDevices().forEach { file ->
                        list.add(file.absolutePath)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun getAllSerialPortDevices(): List<String> {
        return mutableListOf<String>().also { list ->
            try {
                findSerialPortDriver().forEach { driver ->
                    driver.getDevices().forEach { file ->
                        list.add(String.format("%s (%s)", file.name, driver.name))
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
