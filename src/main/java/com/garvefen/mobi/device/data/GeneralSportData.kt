package com.garvefen.mobi.device.data

/**
 * 通用运动数据（FTMS 及二代协议的划船机、单车、椭圆机）
 * @property deviceType 设备类型
 */
data class GeneralSportData(val deviceType: Int) {
    var speed = 0.0 //速度 m/s
    var frequency = 0.0 //桨频/踏频
    var strokes = 0 //桨数
    var distance = 0.0 //距离 m
    var power = 0 //功率 W
    var calories = 0.0 //卡路里
    var duration = 0 //时长 s
    var heartRate = -1 //心率
    var incline = 0 //坡度
}
