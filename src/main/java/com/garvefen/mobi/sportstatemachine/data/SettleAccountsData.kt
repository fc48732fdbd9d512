/*
 * Holds one titled metric's average, maximum and a mutable curve of values.
 */
package com.garvefen.mobi.sportstatemachine.data

data class SettleAccountsData(
    val name: String,//标题
    val average: Double,//平均
    val maxValue: Double,//最大值
    val curveValue: MutableList<Double>,
)
