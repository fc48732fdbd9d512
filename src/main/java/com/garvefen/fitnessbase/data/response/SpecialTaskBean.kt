/*
 * Pairs a SpecialInfo with its DailyTaskBean list and an optional unlock level.
 */
package com.garvefen.fitnessbase.data.response

import com.garvefen.fitnessbase.data.bean.DailyTaskBean

data class SpecialTaskBean(
    val info : SpecialInfo,
    val data_list : List<DailyTaskBean>,
    val user_unlock_level : Int ? =0
)
