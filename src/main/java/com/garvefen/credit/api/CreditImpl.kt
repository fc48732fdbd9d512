package com.garvefen.credit.api

import android.content.Context
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.credit.data.request.QuestList
import com.garvefen.credit.data.response.QuestComplete
import com.garvefen.credit.data.service.QuestService
import com.garvefen.creditinterface.CreditInterface
import com.garvefen.creditinterface.Quest
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.net.bean.RequestBean
import com.garvefen.provider.FitnessBaseNetProvider
import io.reactivex.schedulers.Schedulers

/**
 * The credit part's quests for the other parts: the open daily and achievement quests from the
 * backend, kept for the whole process with the user that they belong to, and the completion of a
 * quest record at the backend. ServiceLoader makes one of these for each caller, and each one
 * reloads the lists, so that they follow the backend.
 */
class CreditImpl : CreditInterface {

    init {
        refreshQuests()
    }

    /** Loads both lists again; quests already done (progress 1) are left out. */
    override fun refreshQuests() {
        load(DAILY) { daily = it }
        load(ACHIEVEMENT) { achievements = it }
    }

    override fun dailyQuests(): List<Quest>? = ownQuests(daily)

    override fun achievementQuests(): List<Quest>? = ownQuests(achievements)

    /** [id] is the quest's record_id, as the callers pass it; a done quest leaves the lists. */
    override fun complete(id: Int) {
        service().questComplete(QuestComplete(id)).subscribeOn(Schedulers.io())
            .subscribe({ if (it.isSuccess() && it.data.success) refreshQuests() }, {})
    }

    override fun testToast(context: Context) {
        throw UnsupportedOperationException("nothing in the program calls testToast")
    }

    /** The lists of another user are not given: that user's own are loaded. */
    private fun ownQuests(quests: Pair<Int, List<Quest>>?): List<Quest>? {
        if (quests?.first == RequestBean.id) return quests.second
        refreshQuests()
        return null
    }

    /** Keeps the list with the user that the request names (its mobi_id). */
    private fun load(type: Int, keep: (Pair<Int, List<Quest>>) -> Unit) {
        val request = QuestList(type)
        service().questList(request).subscribeOn(Schedulers.io()).subscribe({ response ->
            if (response.isSuccess()) keep(request.mobi_id to response.data.filter { (it.progress ?: 0.0) < 1 })
        }, {})
    }

    private fun service() = NetManager.getRetrofit(
        SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance())
    ).create(QuestService::class.java)

    companion object {
        private const val DAILY = 0
        private const val ACHIEVEMENT = 2

        @Volatile
        private var daily: Pair<Int, List<Quest>>? = null

        @Volatile
        private var achievements: Pair<Int, List<Quest>>? = null
    }
}
