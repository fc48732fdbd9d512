package com.garvefen.credit.api

import backend.BackendServer
import com.garvefen.net.bean.RequestBean
import com.garvefen.sport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CreditImpl's rules: the lists hold the open quests of the signed-in user; what a completion sends. */
@RunWith(RobolectricTestRunner::class)
class CreditImplTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() = backend.stop()

    private fun lists() = backend.received("POST", "api/3.2/quest_list").map { it.json()!! }

    @Test
    fun theOpenQuestsOfTheUserAreKeptAndACompletionSendsItsRecordAndReloadsThem() {
        RequestBean.id = 10001
        val credit = CreditImpl()
        waitFor { credit.dailyQuests()?.map { it.record_id } == listOf(30301, 30401) }
        waitFor { credit.achievementQuests()?.map { it.record_id } == listOf(30301, 30401) }
        assertEquals(setOf(0, 2), lists().map { it["quest_type"].asInt }.toSet())

        credit.complete(30301)
        // the lists reload once the completion is sent, and the quest done (progress 1) leaves them;
        // a load asked before the completion may come in after its reload: asked again, it is left out there too
        waitFor { credit.dailyQuests()?.map { it.record_id } == listOf(30401) || false.also { credit.refreshQuests() } }
        waitFor { credit.achievementQuests()?.map { it.record_id } == listOf(30401) || false.also { credit.refreshQuests() } }
        val sent = backend.received("POST", "api/3.2/quest_complete").single().json()!!
        assertEquals(30301, sent["record_id"].asInt)
        assertEquals(10001, sent["mobi_id"].asInt)

        RequestBean.id = 10002
        assertNull(credit.dailyQuests())
        waitFor { lists().any { it["mobi_id"].asInt == 10002 } }
    }
}
