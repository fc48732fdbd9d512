package com.garvefen.mobi.device.data

/**
 * 拉力器数据（实时返回的数据）
 * @property state Int
 * @property spm Double  桨频
 * @property caloriePerSecond Double 1秒消耗的卡路里
 * @property graphValue Double  绘图值
 * @property backTime Double    回桨时间
 * @property pullTime Double    划桨时间
 * @property power Double        功率
 * @property strokeEnergy Double 划桨能量
 * @property strokeDistance Double   单划桨距离
 * @property pullLength Double   单桨长度
 * @property maxF Double         最大拉力
 * @property avgF Double         平均拉力
 * @property num Int
 * @property duration Double 段落时长
 * @property isSlowOar Boolean 是否是偷懒桨
 */
data class RowingInstantData(
    var state: Int,
    var speed: Double,
    var spm: Double,
    val caloriePerSecond: Double,
    val graphValue: Double,
    val backTime: Double,
    val pullTime: Double,
    var power: Double,
    var strokeEnergy: Double,
    val strokeDistance: Double,
    val pullLength: Double,
    val maxF: Double,
    val avgF: Double,
) {
    var num = 0
    var duration = 0.0
    var isSlowOar = false
    var strokes = 0

    fun toGraphString(): String {
        return "state=$state dur=$duration graph=$graphValue"
    }
}
