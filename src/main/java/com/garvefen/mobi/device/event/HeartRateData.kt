package com.garvefen.mobi.device.event

/**
 * @param className 为了区分heartRateData来源使用
 */
class HeartRateData(val heartRate: Int, val className: String)
