/*
 * Groups a SpecialInfo with titled sub-series, each holding DailyTaskBean items, plus a nullable
 * unlock level that defaults to 0.
 */
package com.garvefen.user.data.response

import com.garvefen.fitnessbase.data.bean.DailyTaskBean
import com.garvefen.fitnessbase.data.response.SpecialInfo

data class SeriesTaskBean(
    val info: SpecialInfo,
    val sub_series_list: List<SeriesBean>,
    val user_unlock_level: Int? = 0
) {
    data class SeriesBean(
        val title: String,
        val list: List<DailyTaskBean>
    )
}
