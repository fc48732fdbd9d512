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
 * The credit part's quests for the other parts: the open daily and achievement quests of the
 * signed-in user and device type, kept for the whole process (null until the backend answered),
 * and the completion of a quest record at the backend.
 */
class CreditImpl : CreditInterface {

    init {
        current()
    }

    /** Loads both lists again; quests already done (progress 1) are left out. */
    override fun refreshQuests() {
        val owner = owner()
        loadedFor = owner
        daily = null
        achievements = null
        load(DAILY, owner) { daily = it }
        load(ACHIEVEMENT, owner) { achievements = it }
    }

    override fun dailyQuests(): List<Quest>? {
        current()
        return daily
    }

    override fun achievementQuests(): List<Quest>? {
        current()
        return achievements
    }

    /** [id] is the quest's record_id, as the callers pass it; a done quest leaves the lists. */
    override fun complete(id: Int) {
        service().questComplete(QuestComplete(id)).subscribeOn(Schedulers.io())
            .subscribe({ if (it.isSuccess() && it.data.success) refreshQuests() }, {})
    }

    override fun testToast(context: Context) {
        throw UnsupportedOperationException("nothing in the program calls testToast")
    }

    /** The lists belong to one user and device type: another one loads its own. */
    private fun current() {
        if (loadedFor != owner()) refreshQuests()
    }

    private fun load(type: Int, owner: Pair<Int, Int>, keep: (List<Quest>) -> Unit) {
        service().questList(QuestList(type)).subscribeOn(Schedulers.io()).subscribe({ response ->
            if (response.isSuccess() && loadedFor == owner) keep(response.data.filter { (it.progress ?: 0.0) < 1 })
        }, {})
    }

    private fun owner() = RequestBean.id to RequestBean.deviceType

    private fun service() = NetManager.getRetrofit(
        SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance())
    ).create(QuestService::class.java)

    companion object {
        private const val DAILY = 0
        private const val ACHIEVEMENT = 2

        @Volatile
        private var loadedFor: Pair<Int, Int>? = null

        @Volatile
        private var daily: List<Quest>? = null

        @Volatile
        private var achievements: List<Quest>? = null
    }
}
