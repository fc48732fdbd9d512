/*
 * Item type 1 entry pairing a time string with a list of SumSportData.
 */
package com.garvefen.result.data.bean

import com.garvefen.result.data.event.SumSportData

data class ResultDetailedDataBean(
    val time: String,
    val detailedDataList: List<SumSportData>
) : BaseMultiItemEntity(1)
