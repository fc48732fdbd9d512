/*
 * Carries one flag telling whether a Bluetooth connection is up.
 */
package com.garvefen.sport.data.event

data class BluetoothEvent(
    val connected: Boolean
)
