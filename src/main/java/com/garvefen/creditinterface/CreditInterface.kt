package com.garvefen.creditinterface

import android.content.Context

/**
 * Callers must handle a null quest list as well as an empty one.
 */
interface CreditInterface {
    /**
     * 刷新任务列表
     */
    fun refreshQuests()

    /**
     * 返回每日任务
     * @return [Quest]
     */
    fun dailyQuests(): List<Quest>?

    /**
     * 返回成就任务
     * @return [Quest]
     */
    fun achievementQuests(): List<Quest>?

    /**
     * 完成任务
     * @param id [Int] 任务id
     */
    fun complete(id: Int)

    /**
     * 测试用toast方法
     * @param context [Context]
     */
    fun testToast(context: Context)
}
