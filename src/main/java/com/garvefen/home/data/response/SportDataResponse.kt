/*
 * Holds one sport-data entry for the home list, tagged via MultiItemEntity so a multi-type adapter
 * can pick its layout.
 */
package com.garvefen.home.data.response

import com.garvefen.fitnessbase.ext.HomeLayoutType
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * ClassName       SportDataResponse
 * Description     运动数据
 */
data class SportDataResponse(
    val province:String,
    val rank:Int,
    val last_compare:Int,
    val calorie:Double,
    val duration:Double,
    val distance:Double
):MultiItemEntity {
    /**
     * Fixed tag, independent of the field values.
     */
    override val itemType: Int get() {
        return HomeLayoutType.SPORT_DATA.value
    }
}
