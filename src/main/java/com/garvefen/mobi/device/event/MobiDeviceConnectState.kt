/*
 * Wraps one MobiDeviceState, and differs from HeartRateDeviceConnectState only by type.
 */
package com.garvefen.mobi.device.event

import com.garvefen.mobi.device.MobiDeviceState

data class MobiDeviceConnectState(val mobiDeviceState: MobiDeviceState)
