/*
 * Reports task completions to the server for the user's daily and series tasks. Each public method
 * scans one task list held in Mobi, selects unfinished entries whose key matches, and hands their
 * ids to completeTask. That method sends an update request through a Retrofit TaskService on a
 * background coroutine without waiting for the result.
 */
package com.garvefen.fitnessbase

import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.request.TaskCompleteRequest
import com.garvefen.fitnessbase.data.service.TaskService
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object TaskManager {
    /**
     * Built once, when TaskManager is first accessed, from the configured network environment.
     */
    private val taskService: TaskService =
        NetManager.getRetrofit(
            SysConfig.MOBI_NET_ENVIRONMENT,
            FitnessBaseNetProvider(BaseApplication.instance())
        )
            .create(TaskService::class.java)

    /**
     * 完成任务
     */
    private fun completeTask(questId: Int) {
        // Fire-and-forget: a new IO scope per call, so callers return immediately and never see
        // the response.
        CoroutineScope(Dispatchers.IO).launch {
            val request = TaskCompleteRequest(questId)
            taskService.updateTask(request)
        }
    }

    /**
     * key所对应的每日任务提交
     */
    fun completeDailyTask(taskKey: String) {
        // Every matching entry is submitted, so duplicate keys send one request each; finished
        // tasks are skipped.
        Mobi.dailyTasks.forEach {
            if (it.key == taskKey && !it.is_finished) completeTask(questId = it.id)
        }
    }

    /**
     * key所对应的初级任务提交
     */
    fun completeSeriesFirstTask(taskKey: String) {
        Mobi.seriesFirstTasks.forEach {
            if (it.key == taskKey && !it.is_finished) completeTask(questId = it.id)
        }
    }

    /**
     * key所对应的中级任务提交
     */
    fun completeSeriesSecondTask(taskKey: String) {
        Mobi.seriesSecondTasks.forEach {
            if (it.key == taskKey && !it.is_finished) completeTask(questId = it.id)
        }
    }
}
