/*
 * Opens a live-class room for a bean parsed from JSON and feeds it IM command messages through
 * MessageBus. It reads the results from two process-wide holders,
 * SportManger.liveActResponseItemBean and MiniManager.miniUsers. These are cleared before and
 * after each test so no earlier riders leak in. Plain sport messages build rankings by distance
 * and by calorie, with the coach at the head. Messages marked as a contest build the mini board
 * that MiniItemsAdapter binds. Delivery reaches the main looper asynchronously, so every batch is
 * followed by repeated idling.
 */
package com.garvefen.course.ui.main.livevideo

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.message.MessageBus
import com.garvefen.result.data.response.LiveEpisondeInfoBean
import com.google.gson.Gson
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A live class's room: the riders' data that the IM delivers becomes the ranking (the coach first,
 * then by distance), and a mini contest's samples become its board, finishers first.
 */
@RunWith(RobolectricTestRunner::class)
class LiveClassDataTest {
    /**
     * Assigned inside the test; tearDown calls leave() on it.
     */
    private lateinit var room: EMCLiveManger

    /** The rooms' boards are kept for the process: an earlier class's riders are no part of this one's. */
    @Before
    fun clearBoards() {
        SportManger.liveActResponseItemBean = null
        MiniManager.miniUsers.clear()
    }

    @After
    fun tearDown() {
        room.leave()
        clearBoards()
    }

    /**
     * Builds a CMD message whose body carries the action. Int values are set as int attributes and
     * everything else as its string, so the contest helper's quoted numbers arrive as strings
     * while sport's arrive as ints.
     */
    private fun command(action: String, vararg attributes: Pair<String, Any>) = EMMessage.createSendMessage(EMMessage.Type.CMD).apply {
        addBody(EMCmdMessageBody(action))
        attributes.forEach { (name, value) -> if (value is Int) setAttribute(name, value) else setAttribute(name, value.toString()) }
    }

    private fun sport(mobiId: Int, distance: Int, calorie: Int) = command(
        "sport", "mobi_id" to mobiId, "nickname" to "rider$mobiId", "avatar" to "a.png", "distance" to distance,
        "calorie" to calorie, "speed" to "10.5", "resistance" to 3, "heartrate" to 120, "rpm" to 0, "spm" to 24
    )

    /**
     * fixed_distance_used_time is the only numeric Int here; distance and the rest are sent as
     * strings.
     */
    private fun contest(mobiId: Int, usedTime: Int, distance: Int) = command(
        "sport", "live_scene" to "contest", "live_action" to "start", "mobi_id" to mobiId, "nickname" to "rider$mobiId",
        "live_contest_mode" to "2", "live_contest_target" to "1000", "fixed_distance_used_time" to usedTime,
        "fixed_time_advanced_distance" to "0", "distance" to "$distance", "avatar" to "a.png", "calorie" to "30",
        "heartrate" to "130", "speed" to "11.0", "resistance" to "3", "rpm" to "0", "spm" to "26"
    )

    /** The IM hands every message to MessageBus; the room's receiver runs on the main looper. */
    private fun deliver(vararg messages: EMMessage) {
        messages.forEach { MessageBus.send(it) }
        // Twenty rounds of idling plus a 5 ms sleep, about 100 ms in all, give receivers posted
        // from other threads time to run. This is a fixed count, not a wait on a condition.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    }

    @Test
    fun ridersAreRankedWithTheCoachFirstAndAContestBoardByFinishingTime() {
        val live = Gson().fromJson("""{"id":11,"state":2,"coach_id":7}""", LiveEpisondeInfoBean::class.java)
        // Building the room and idling once is enough for Mobi.episodeId to take the bean's id of
        // 11.
        room = EMCLiveManger(live)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(11, Mobi.episodeId)

        // Rider 1 reports twice; the ranking keeps one entry for rider 1 with the later 900. Coach
        // 7 (coach_id) leads despite only 300, then distance descending puts 1 (900) before 2
        // (800). Calories give the same order: 7, then 1 (70), then 2 (60).
        deliver(sport(1, 500, 40), sport(7, 300, 20), sport(2, 800, 60), sport(1, 900, 70))
        val ranking = SportManger.liveActResponseItemBean!!
        assertEquals(listOf("7", "1", "2"), ranking.distance.map { it.mobi_id })
        assertEquals(900.0, ranking.distance[1].distance, 0.0)
        assertEquals(listOf("7", "1", "2"), ranking.calorie.map { it.mobi_id })

        // Finishers rank by the shorter time, ahead of anyone still rowing.
        deliver(contest(5, 0, 600), contest(4, 400, 1000), contest(3, 300, 1000))
        // notifyData gets the same mode, 2, and target, 1000, that the contest messages carry.
        val adapter = MiniItemsAdapter().apply { notifyData(2, 1000) }
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents))
        // Each position gets a fresh holder bound against a FrameLayout parent, without a
        // RecyclerView.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }.binding
        }
        assertEquals(listOf("rider3", "rider4", "rider5"), rows.map { it.textName.text.toString() })
        // Finishers show time as m:ss, so 300 → "5:00" and 400 → "6:40". A rider still going shows
        // distance, "600".
        assertEquals(listOf("5:00", "6:40", "600"), rows.map { it.textDistance.text.toString() })
    }
}
