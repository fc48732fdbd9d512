/*
 * Holds task-center counters (status, days, credit, water) as a home-list item; itemType always
 * returns the TASK_CENTER layout value.
 */
package com.garvefen.home.data.response

import com.garvefen.fitnessbase.ext.HomeLayoutType
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * ClassName       TaskCenterResponse
 * Description     任务中心
 */
data class TaskCenterResponse(
    val status:Int,
    val days:Int,
    val credit:Int,
    val water:Int
):MultiItemEntity {
    override val itemType: Int get() {
        return HomeLayoutType.TASK_CENTER.value
    }
}
