package com.garvefen.mobi.device.data

data class TreadmillData(
    var state: Int = 0,//运行状态
    var speed: Double = 0.0,//速度
    var incline: Int = 0,//坡度
    var frequency: Double = 0.0,//频率
    var duration: Int = 0,//时间
    var distance: Double = 0.0,//距离
    var calories: Double = 0.0,//卡路里
    var stepDistance: Double = 0.0,//单步距离
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; defaults to -1.
     */
    var heartRate: Int = -1//心率
}
