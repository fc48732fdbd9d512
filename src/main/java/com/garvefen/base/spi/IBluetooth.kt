/*
 * Bluetooth contract: a boolean check, plus a quick save of cached BLE logs.
 */
package com.garvefen.base.spi

interface IBluetooth {

    fun check(): Boolean

    fun hasBleLogCache(): Boolean

    fun saveBleLogQuick()
}
