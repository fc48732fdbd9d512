package com.garvefen.mobi.device.data

import com.garvefen.mobi.device.MobiDeviceState

/**
 * 设备地址与连接状态
 */
data class MobiDeviceBean(val address: String, val state: MobiDeviceState)
