/*
 * Holds one bike or elliptical reading; every field defaults to zero.
 */
package com.garvefen.mobi.sportstatemachineInterface.event

data class BikeEllipticalSportData(
    val speed: Double = 0.0, // 速度
    val rpm: Double = 0.0, // 频率
    val resistance: Int = 0, // 阻力等级
    val resistancePercentage: Int = 0, // 阻力百分比
)
