/*
 * Item type 5 entry wrapping a ChartInfoBean, which may be null.
 */
package com.garvefen.result.data.bean

import com.garvefen.mobi.sportstatemachine.data.ChartInfoBean

data class ResultRadarChartBean(val bean: ChartInfoBean?) : BaseMultiItemEntity(5)
