/*
 * Item type 6 entry holding a city name plus city and country values.
 */
package com.garvefen.result.data.bean

data class ResultMileageRankBean(
    val city: String,
    val thanLastCity: Int,
    val rankCity: Int,
    val thanLastCountry: Int,
    val rankCountry: Int
) : BaseMultiItemEntity(6)
