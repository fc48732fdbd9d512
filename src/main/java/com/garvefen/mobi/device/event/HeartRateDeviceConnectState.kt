/*
 * Wraps one MobiDeviceState value, and data-class equality compares it.
 */
package com.garvefen.mobi.device.event

import com.garvefen.mobi.device.MobiDeviceState

data class HeartRateDeviceConnectState(val mobiDeviceState: MobiDeviceState)
