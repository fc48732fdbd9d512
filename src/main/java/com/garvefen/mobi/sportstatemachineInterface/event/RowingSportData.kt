/*
 * Holds one rowing reading; all four fields default to zero.
 */
package com.garvefen.mobi.sportstatemachineInterface.event

data class RowingSportData(
    val speed: Double = 0.0, // 速度
    val spm: Double = 0.0, // 频率，每分钟次数
    val oars: Int = 0, // 划桨数
    val strokeEnergy: Double = 0.0, // 一次能量输出
)
