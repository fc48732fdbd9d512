package com.garvefen.result.data.bean

/**
 * Reordering these entries changes their ordinal values, so append new kinds at the end.
 */
enum class TrendChartType {
    SPEED, //速度
    FREQUENCY, //频率
    HEART_RATE, //心率
    RESISTANCE, //阻力
}
