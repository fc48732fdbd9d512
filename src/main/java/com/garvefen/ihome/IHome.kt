package com.garvefen.ihome

interface IHome {
    fun tasks(): List<Triple<Int, Int, Int>>
    fun completeTask(taskId: Int)
    fun trainingPlanDates(): List<Pair<Int, Int>>
    /**
     * Only the third value of the score may be null; the score is null when there is none.
     */
    fun activityScore(): Triple<String, String, String?>?
    fun finishTrainingPlan(planId: Int)
    fun oneKey()
}
