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
import java.util.concurrent.atomic.AtomicInteger

/** CreditImpl's rules: the lists hold the open quests of the signed-in user; what a completion sends. */
@RunWith(RobolectricTestRunner::class)
class CreditImplTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() = backend.stop()

    private fun quest(id: Int, record: Int, progress: Double) =
        """{"id": $id, "record_id": $record, "values": "distance::1000", "progress": $progress, "icon": "",""" +
            """ "title": "q$id", "credit": 10, "type": 0, "complete_time": null, "real_credit": 0}"""

    private fun lists() = backend.received("POST", "api/3.2/quest_list").map { it.json()!! }

    @Test
    fun theOpenQuestsOfTheUserAreKeptAndACompletionSendsItsRecordAndReloadsThem() {
        val reloads = AtomicInteger()
        backend.answer("POST", "api/3.2/quest_list") {
            if (backend.received("POST", "api/3.2/quest_complete").isNotEmpty()) reloads.incrementAndGet()
            BackendServer.Answer(200, """{"data": [${quest(3, 301, 0.5)}, ${quest(4, 401, 1.0)}], "statusCode": 200}""")
        }
        RequestBean.id = 10001
        val credit = CreditImpl()
        waitFor { credit.dailyQuests()?.map { it.record_id } == listOf(301) }
        waitFor { credit.achievementQuests()?.map { it.record_id } == listOf(301) }
        assertEquals(setOf(0, 2), lists().map { it["quest_type"].asInt }.toSet())

        credit.complete(301)
        // both lists reload once the completion is sent (loads asked before it may still come in)
        waitFor { reloads.get() >= 2 }
        val sent = backend.received("POST", "api/3.2/quest_complete").single().json()!!
        assertEquals(301, sent["record_id"].asInt)
        assertEquals(10001, sent["mobi_id"].asInt)

        RequestBean.id = 10002
        assertNull(credit.dailyQuests())
        waitFor { lists().any { it["mobi_id"].asInt == 10002 } }
    }
}
