/*
 * Immutable snapshot of jump-rope session values; every field defaults to zero or false, so a bare
 * constructor gives an empty record.
 */
package com.garvefen.mobi.device.data

data class SkippingRopData(
    val duration: Int = 0, //运动时间
    val calories: Double = 0.0, //运动卡路里
    val totalNumber: Int = 0,
    val frequency: Double = 0.0, //频率 HZ
    val interrupts: Int = 0, //累计不连续跳绳
    val continuousJump: Int = 0, //连续跳绳
    val timeStamp: Int = 0,
    val isHistory: Boolean = false,
    val historicalDataNumber: Int = 0
)
