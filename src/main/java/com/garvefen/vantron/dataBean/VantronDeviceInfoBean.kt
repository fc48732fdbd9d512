package com.garvefen.vantron.dataBean

/**
 * Only numberMagnets defaults to 1. Every other field, including each minimum and maximum pair,
 * starts at zero until set.
 */
data class VantronDeviceInfoBean(
    // 设备主类型
    var deviceType:Int = 0,
    // 设备子类型
    var deviceSubType:Int = 0,
    // 机器类型
    var machineType:Int = 0,
    // 信号采集比例
    var signalAcquisitionScale:Int = 0,
    // 磁头数量
    var numberMagnets:Int = 1,
    // 阻力调节模式
    var resistanceMode:Int = 0,
    // 阻力最小值
    var resistanceMIN:Int = 0,
    // 阻力最大值
    var resistanceMAX:Int = 0,
    // 速度调节模式
    var speedAdjustmentMode:Int = 0,
    // 最小速度
    var lowSpeed:Int = 0,
    // 最大速度
    var highSpeed:Int = 0,
    // 坡度调节模式
    var inclineAdjustmentMode:Int = 0,
    // 最小坡度
    var inclineMin:Int = 0,
    // 最大坡度
    var inclineMax:Int = 0
)
