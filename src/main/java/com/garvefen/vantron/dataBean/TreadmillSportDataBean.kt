/*
 * Carries treadmill workout figures: whole-number speed, incline and duration, fractional
 * frequency, distance and calories, all zero by default.
 */
package com.garvefen.vantron.dataBean

data class TreadmillSportDataBean(
    var speed:Int = 0,
    var incline:Int = 0,
    var frequency:Double = 0.0,
    var duration:Int = 0,
    var distance:Double = 0.0,
    var calories:Double = 0.0
)
