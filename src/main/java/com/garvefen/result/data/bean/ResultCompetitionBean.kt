/*
 * Item type 2 entry carrying a finish flag and a list of ranking rows.
 */
package com.garvefen.result.data.bean

data class ResultCompetitionBean(
    val finish: Boolean, val rankList: List<RankBean>
) : BaseMultiItemEntity(2)
