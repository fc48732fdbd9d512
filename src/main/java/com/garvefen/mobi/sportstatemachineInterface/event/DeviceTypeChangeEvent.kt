/*
 * Carries a single device type code as an immutable Int.
 */
package com.garvefen.mobi.sportstatemachineInterface.event

data class DeviceTypeChangeEvent (val deviceType:Int)
