/*
 * Bundles a motion snapshot: shared totals plus nested rowing, bike or elliptical, and treadmill
 * groups.
 */
package com.garvefen.mobi.sportstatemachineInterface.event

/**
 * All fields have defaults, so heartRate starts at -1 while the numeric totals start at zero.
 */
data class MotionDataUpdateEvent(
    val startTime: String = "", // 运动开始时间
    val sportTime: Int = 0, // 运动时间
    val heartRate: Int = -1, // 心率（默认 -1）
    val calories: Double = 0.0, // 热量/卡路里
    val distance: Double = 0.0, // 里程
    val rowingSportData: RowingSportData = RowingSportData(), // 划船相关数据
    val bikeEllipticalSportData: BikeEllipticalSportData = BikeEllipticalSportData(), // 单车和椭圆机相关数据
    val treadmillSportData: TreadmillSportData = TreadmillSportData() // 跑步机相关数据
)
