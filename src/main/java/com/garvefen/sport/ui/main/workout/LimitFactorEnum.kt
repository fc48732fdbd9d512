package com.garvefen.sport.ui.main.workout

/**
 * Bounds for each control. Every default lies within min..max, and only INCLINE allows negative
 * values.
 */
enum class LimitFactorEnum(val max: Int,val min: Double,val defaultValue:Double){
    RESISTANCE(100,1.0, 1.0),//阻力/摩擦力
    BIKE_RPM(200,15.0, 60.0),//RPM
    ELLIPTICAL_RPM(100,15.0, 30.0),//RPM
    SPEED(20,1.0, 5.0),//速度
    INCLINE(20,-10.0, 0.0),//坡度
    SPM(60,15.0, 30.0)//划频
}
