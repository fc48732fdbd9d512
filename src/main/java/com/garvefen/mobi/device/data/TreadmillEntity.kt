package com.garvefen.mobi.device.data

/**
 * Defaults give preState 1 and state 0, so a new instance starts with them unequal.
 */
data class TreadmillEntity(
    var state: Int = 0,//运行状态
    var commandCode: Int = 0,//命令编码
    var speed: Double = 0.0,//速度
    var incline: Int = 0,//坡度
    var frequency: Double = 0.0,//频率
    var duration: Int = 0,//时间
    var distance: Double = 0.0,//距离
    var calories: Double = 0.0,//卡路里
    var collapseToExpand: Int = 0,//折叠状态
    var preState: Int = 1,//上一运行状态
    var stepDistance: Double = 0.0,//单步距离
)
