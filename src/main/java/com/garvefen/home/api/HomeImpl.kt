package com.garvefen.home.api

import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.home.data.response.ActivityScore
import com.garvefen.home.data.service.NewHomeService
import com.garvefen.ihome.IHome
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import kotlinx.coroutines.runBlocking

/**
 * The home part's answers for the other parts: the activity-score card of the settlement page.
 * Nothing in the program asks for the other members.
 */
class HomeImpl : IHome {

    /** The current activity's small image, name and subheading; null when the backend gives none. */
    override fun activityScore(): Triple<String, String, String?>? {
        val service = NetManager.getRetrofit(
            SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance())
        ).create(NewHomeService::class.java)
        val score: ActivityScore? = runCatching { runBlocking { service.activityScoreAsync().await() }.data }.getOrNull()
        return score?.let { Triple(it.img_path_little, it.name, it.subheading) }
    }

    override fun tasks(): List<Triple<Int, Int, Int>> = throw UnsupportedOperationException(NO_CALLER)

    override fun completeTask(taskId: Int) {
        throw UnsupportedOperationException(NO_CALLER)
    }

    override fun trainingPlanDates(): List<Pair<Int, Int>> = throw UnsupportedOperationException(NO_CALLER)

    override fun finishTrainingPlan(planId: Int) {
        throw UnsupportedOperationException(NO_CALLER)
    }

    override fun oneKey() {
        throw UnsupportedOperationException(NO_CALLER)
    }

    private companion object {
        const val NO_CALLER = "nothing in the program calls this"
    }
}
