package com.garvefen.mobi.sportstatemachineInterface.event

/**
 * incline, duration and stepCount are Ints, and the remaining readings are Doubles; all default to
 * zero.
 */
data class TreadmillSportData(
    val speed: Double = 0.0, // 速度
    val frequency: Double = 0.0, // 频率
    val incline: Int = 0, // 坡度
    val duration: Int = 0, // 持续时间
    val stepDistance: Double = 0.0, // 步距
    val stepCount: Int = 0, // 步数
)
