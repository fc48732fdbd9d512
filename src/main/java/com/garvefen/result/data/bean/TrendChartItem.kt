/*
 * Holds everything needed to draw one trend chart: its type, title, average and maximum text, axis
 * labels, curve values, step and an optional tip.
 */
package com.garvefen.result.data.bean

data class TrendChartItem(
    val type: TrendChartType,
    val title: String, //标题
    val average: String, //平均值
    val maxValue: String, //最大值
    val xList: List<String>, //x轴
    val yList: List<String>, //y轴
    val curveValue: List<Double>, //曲线值
    val step: Int,
    val tip: String? = null,
)
