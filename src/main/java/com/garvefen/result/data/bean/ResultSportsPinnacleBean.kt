/*
 * Item type 4 entry whose mutable list holds SportsPinnacleItem rows.
 */
package com.garvefen.result.data.bean

data class ResultSportsPinnacleBean(
    val listData: MutableList<SportsPinnacleItem>
) : BaseMultiItemEntity(4)
