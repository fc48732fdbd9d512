package com.garvefen.home.data.response

import com.garvefen.fitnessbase.ext.HomeLayoutType
import entity.HomeItem

/**
 * ClassName       TaskCenterResponse
 * Description     任务中心
 */
data class TaskCenterResponse(
    val status:Int,
    val days:Int,
    val credit:Int,
    val water:Int
):HomeItem {
    /**
     * Always TASK_CENTER; status, days, credit and water never change the type.
     */
    override fun getItemType(): Int {
        return HomeLayoutType.TASK_CENTER.value
    }
}
