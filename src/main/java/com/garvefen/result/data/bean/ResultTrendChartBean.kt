/*
 * Item type 3 entry carrying a read-only list of TrendChartItem rows.
 */
package com.garvefen.result.data.bean

data class ResultTrendChartBean(
    val listData: List<TrendChartItem>
) : BaseMultiItemEntity(3)
