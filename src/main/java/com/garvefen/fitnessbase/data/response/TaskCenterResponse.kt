/*
 * Wraps the task center payload: an optional grouped quest set plus a banner list.
 */
package com.garvefen.fitnessbase.data.response

import com.garvefen.fitnessbase.data.bean.DailyTaskBean
import java.util.ArrayList

data class TaskCenterResponse(
    val quests: AllTaskList?,
    val banner: List<TaskBannerBean>
) {
    /**
     * Every quest list is nullable and needs a check before use, unlike user_unlock_level.
     */
    data class AllTaskList(
        val daily_quests: ArrayList<DailyTaskBean>?,
        val weekly_quests: ArrayList<DailyTaskBean>?,
        val activity_quests: ArrayList<CampaignBannerResponse>?,
        val special_quests: ArrayList<SpecialTaskBean>?,
        val user_unlock_level : Int
    )
}
