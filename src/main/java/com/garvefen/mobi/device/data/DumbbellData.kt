package com.garvefen.mobi.device.data

/**
 * 哑铃数据
 */
data class DumbbellData(
    val leftCount: Int = 0,
    val rightCount: Int = 0,
    val resistance: Int = 0,
    val resistanceGear: Int = 0,
)
