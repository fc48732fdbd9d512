package com.garvefen.sport

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.RULES
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import com.garvefen.course.ui.main.course.SportFragment
import com.garvefen.credit.row
import com.garvefen.user.ui.profile.ProfileFragment
import com.garvefen.mobirowinglite.Program
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.data.response.QuestResponse
import com.garvefen.mobirowinglite.R
import com.garvefen.result.ui.resultpro.ResultActivityPro
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.sport.ui.main.SportActivity
import com.garvefen.sport.ui.main.adventure.AdventureActivity
import com.garvefen.sport.ui.main.adventure.AdventureGuideActivity
import com.garvefen.sport.ui.main.competition.room.CompetitionListActivity
import com.garvefen.sport.ui.main.competition.room.CompetitionRoomActivity
import com.garvefen.sport.ui.main.competition.room.CreateRoomActivity
import com.garvefen.sport.ui.main.competition.room.BuddyListAdapter
import com.garvefen.sport.ui.main.competition.room.ShadowPlayerListAdapter
import androidx.core.view.allViews
import com.garvefen.sport.ui.widget.GameStageDialog
import com.garvefen.sport.ui.widget.dialog.SportGameEventCountDownDialog
import com.garvefen.sport.ui.main.customview.mars.MarsSilver
import androidx.lifecycle.LifecycleRegistry
import com.garvefen.sport.ui.widget.bike.BikeCompetitionViewGroup
import com.garvefen.database.db.DeviceType
import com.garvefen.sport.ui.main.competition.room.RoomActivity
import com.garvefen.sport.ui.main.competition.roomlist.RoomListActivity
import com.google.gson.JsonParser
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.IMServer
import com.garvefen.sport.ui.main.gamedetails.GameDetailsActivity
import com.garvefen.sport.ui.main.gamedetails.GameListActivity
import com.garvefen.sport.ui.main.gamedetails.SportGamePlayActivity
import com.garvefen.mobirowinglite.withText
import org.robolectric.annotation.Config
import com.garvefen.sport.ui.main.pratice.PracticeActivity
import com.garvefen.sport.ui.main.quest.QuestActivity
import com.garvefen.sport.ui.main.teach.CourseListActivity
import com.garvefen.sport.ui.main.teach.details.CourseListDetailsActivity
import com.garvefen.sport.ui.main.competition.chooseuser.ChooseRoomUserActivity
import com.garvefen.sport.ui.main.sportperform.real.SportPerformanceActivity
import com.garvefen.sport.ui.main.sportperform.real.SportPerformanceViewModel
import com.garvefen.sport.ui.main.sportperform.result.TestResultActivity
import com.garvefen.sport.ui.main.sportperform.test.SportTestActivity
import com.garvefen.sport.service.PlayService
import com.garvefen.sport.ui.play.PlayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rowingmachine.VirtualRowingMachine
import java.io.File

/**
 * The sport jobs from the program's start: technique videos, adventures, games, race
 * rooms, the performance test, the room-user chooser; the resistance control on the live sheet.
 */
@RunWith(RobolectricTestRunner::class)
class SportJobsTest {
    private var program: Program? = null

    @After
    fun tearDown() {
        program?.stop()
    }

    /** The strokes rowed so far. */
    private var strokes = 0

    /** The machine rows on, a stroke each turn at 4 m/s and 24 spm, until [done]. */
    private fun Program.rowStrokes(what: String, done: () -> Boolean) {
        until(what, 60_000) { val n = ++strokes; machine!!.report(VirtualRowingMachine.Values(time = n, distance = 4 * n, strokes = n, spm = 24.0)); done() }
    }

    /** A leg rowed to its end is reported complete: its river's distance done and speed, and the leg's best time and place, are the caller's. */
    @Test
    fun anAdventureRowedToTheEndOfItsRiverMeetsAQuestOnTheWayAndIsReportedComplete() {
        val program = sportProgram(machine = true).also { program = it }
        val server = program.backend
        // A river of two 20 m stretches (until it is complete; then the leg's record): a quest waits where the first ends
        server.answer("POST", "api/3.2/adventure_map_info") {
            if (server.received("POST", "api/3.2/adventure_complete").isNotEmpty()) BackendServer.Answer(200, server.records.answer(it.path, server.asked(it), RULES[it.path]).toString())
            else BackendServer.Answer(200, """{"data":{"chapter":[{"add_time":"","adventure_id":11,"end_distance":20,"id":21,"star":1,"start_distance":0,"waterflow":"0"},
                {"add_time":"","adventure_id":11,"end_distance":40,"id":22,"star":1,"start_distance":20,"waterflow":"0"}],
                "recent_record":{"best_achievement":0,"rank":0,"total":1},
                "record":[{"add_time":"","adventure_type":1,"distance":40,"id":11,"name":"亚马逊河 40 m","star_level":0,"star_limit":3}]},"statusCode":200}""")
        }
        // The Sports tab's adventure entry; on the tab the machine's first strokes would start a free row
        program.open("/adventure/guide", AdventureGuideActivity::class.java)
        program.until("rivers") { "莱茵河" in program.texts() }
        program.tap(R.id.custom_oval_rect_view)
        program.until("the river") { program.current is PlayActivity }
        assertEquals(11, program.backend.received("POST", "api/3.2/adventure_map_info").single().json()!!["adventure_id"].asInt)
        // Each frame the display draws moves the boat on at the machine's speed
        program.rowStrokes("the quest") { program.current is QuestActivity }
        // The quest covers the river's second 20 m stretch
        assertEquals(20f, QuestResponse.current!!.distance)
        program.rowStrokes("the end of the river") { program.backend.received("POST", "api/3.2/adventure_complete").isNotEmpty() }
        val complete = program.backend.received("POST", "api/3.2/adventure_complete").single().json()!!
        assertEquals(11, complete["id"].asInt)
        assertEquals(40, complete["duration"].asInt)
        // Its river: 1 km of 3 done, at 1 km a day 2 days to go; the leg: best 40 (the time sent), first of the three who completed it
        program.open("/adventure/guide", AdventureGuideActivity::class.java)
        program.until("rivers") { "莱茵河" in program.texts() }
        program.row(program.current.findViewById(R.id.recycle_adventure), "亚马逊河").findViewById<View>(R.id.frame_parent).performClick()
        program.until("its page") { program.current is AdventureActivity && program.texts().containsAll(listOf("1/3", "还需2天冒险至亚马逊河的尽头", "最好成绩： 0:40", "排名：1/3")) }
    }

    /** The resistance control on the river's live sheet: its - and + send only the machine's levels (1 up), and a v1 machine reports the level it takes. */
    @Test
    fun theLiveSheetsResistanceStaysWithinTheMachinesLevels() {
        System.setProperty("rower.protocol", "V1")
        val program = try { sportProgram(machine = true) } finally { System.clearProperty("rower.protocol") }.also { program = it }
        program.open("/adventure/guide", AdventureGuideActivity::class.java)
        program.until("rivers") { "莱茵河" in program.texts() }
        program.tap(R.id.custom_oval_rect_view)
        program.until("the river at level 1") { program.current is PlayActivity && program.machine!!.report().let { MotionData.resistance == 1 } }
        program.tap(R.id.frame_reduce_1)
        program.tap(R.id.frame_add_1)
        program.until("level 2 reported") { MotionData.resistance == 2 }
        // the sheet shows the level among a rower's tiles
        val sheet = program.current.findViewById<View>(R.id.linear_behavior).findViewById<RecyclerView>(R.id.list)
        program.until("level 2 shown") { program.texts(program.row(sheet, "阻力")) == listOf("2", "阻力") }
        // v1's AB 03 carries the level (byte 5): only 2 went to the machine
        assertEquals(listOf(2), program.machine!!.writes.filter { it.first == "ffe3" && it.second[1] == 3.toByte() }.map { it.second[5].toInt() })
    }

    /** A river of the adventures opens its page, with its stretches, which starts a row on it. */
    @Test
    fun aRiverOpensItsPageWhichStartsARowOnIt() {
        val program = sportProgram(machine = true).also { program = it }
        program.open("/adventure/guide", AdventureGuideActivity::class.java)
        program.until("rivers") { "莱茵河" in program.texts() }
        program.row(program.current.findViewById(R.id.recycle_adventure), "亚马逊河").findViewById<View>(R.id.frame_parent).performClick()
        program.until("its page") { program.current is AdventureActivity && "开始冒险" in program.texts() }
        assertEquals(1, program.backend.received("POST", "api/3.2/adventure_type_info").last().json()!!["type"].asInt)
        program.tap("开始冒险")
        program.until("the river") { program.current is PlayActivity }
    }

    @Test
    fun thePerformanceTestScoresItsStagesFromTheMachinesStrokesAndUploadsTheResult() {
        val program = sportProgram(machine = true).also { program = it }
        // The sports data page's prompt, for a user with no test yet, opens the test
        program.tab<ProfileFragment>(R.id.navigation_profile).requireView().findViewById<View>(R.id.ll_sport_data).performClick()
        program.tap("去测试")
        program.until("the test's intro") { program.current is SportTestActivity }
        program.tap(R.id.text_next)
        program.until("the test") { program.current is SportPerformanceActivity }
        assertEquals("第一阶段 热身", program.text(R.id.tvConnect))
        val test = program.current
        val scores = ViewModelProvider(test as ComponentActivity)[SportPerformanceViewModel::class.java]
        val submit = test.findViewById<View>(R.id.text_submit)
        program.rowStrokes("the first stage scored") { submit.isEnabled }
        program.tap(R.id.text_submit)
        program.until("the second stage") { program.text(R.id.tvConnect).startsWith("第二阶段") }
        // Below 100 the stage is handed in after the user confirms
        program.tap(R.id.text_submit)
        program.tap("提交") { ShadowDialog.getLatestDialog()?.window?.decorView }
        program.until("the third stage") { program.text(R.id.tvConnect).startsWith("第三阶段") }
        // The machine sends totals (8813), no pull or back times: the steady strokes score on their rate
        // (submit is still enabled from the second stage until the first stroke of the third)
        program.rowStrokes("the third stage scored") { scores.maxThirdValue > 0f && submit.isEnabled }
        program.tap(R.id.text_submit)
        program.until("the fourth stage") { program.text(R.id.tvConnect).startsWith("第四阶段") }
        program.rowStrokes("the fourth stage scored") { submit.isEnabled }
        program.tap(R.id.text_submit)
        program.tap("提交") { ShadowDialog.getLatestDialog()?.window?.decorView }
        program.until("the result") { program.current is TestResultActivity }
        assertEquals(scores.maxThirdValue.toDouble(), program.backend.received("POST", "api/3.2/radar_chart").single().json()!!["skill"].asDouble, 0.01)
        // Once uploaded, the chart draws each score by its name: the third stage's as technique
        val chart = program.current.findViewById<View>(R.id.pentagon)
        program.until("the chart") {
            val canvas = Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)).also { chart.draw(it) }
            val drawn = shadowOf(canvas).let { c -> (0 until c.textHistoryCount).map { c.getDrawnTextEvent(it).text.toString() } }
            drawn.getOrNull(drawn.indexOf("技巧") + 1) == scores.maxThirdValue.toInt().toString()
        }
    }

    @Test
    fun theRoomUserChooserListsTheFollowedUsersAndHandsBackTheChosenOne() {
        val program = sportProgram().also { program = it }
        val chooser = program.open("/sport/choose_room_user", ChooseRoomUserActivity::class.java)
        program.until("followed users") { "Anna" in program.texts() }
        // Ben, a fan whom the user doesn't follow, is not among them
        assertTrue("Ben" !in program.texts())
        assertEquals("添加", program.text(R.id.tvToolbarRight))
        assertEquals(1, program.backend.received("POST", "api/3.2/concern_user_info").last().json()!!["page"].asInt)
        program.tap("Anna")
        program.until("the choice") { chooser.isFinishing }
        assertEquals(10002, shadowOf(chooser).resultIntent.getIntExtra("id", 0))
    }

    /** A room of the older room list, joined, shows its players and the user's seat, and is written back so: the current list counts 3 of 5. */
    @Test
    fun anOlderListsRoomJoinedShowsItsPlayersWithTheUsersSeat() {
        val program = sportProgram().also { program = it }
        program.open("/sport/roomlist", RoomListActivity::class.java)
        program.tap("Ben")
        program.until("Ben's room") { program.current is RoomActivity && "3/5\n等待开始" in program.texts() }
        program.until("written back") { program.backend.received("POST", "api/3.2/easemodim/competition_update").isNotEmpty() }
        program.open("/race/main", CompetitionListActivity::class.java)
        program.until("the current list") { "Ben的房间" in program.texts() }
        assertEquals(listOf("1/5", "3/5"), program.texts().filter { it.endsWith("/5") })
    }

    @Test
    fun theTechniqueVideosOfTheWorkoutsPageOpenWithTheirChapters() {
        val program = sportProgram().also { program = it }
        program.tab<SportFragment>(R.id.navigation_sport)
        program.tap("自定义训练")
        program.until("workouts") { program.current is PracticeActivity }
        program.tap(R.id.frame_course)
        program.until("videos") { program.current is CourseListActivity && "Drive" in program.texts() }
        assertTrue(program.texts().containsAll(listOf("Catch", "2024/02/01")))
        program.tap("Catch")
        program.until("chapters") { program.current is CourseListDetailsActivity && "Shins vertical." in program.texts() }
        assertEquals(7, program.backend.received("POST", "api/3.2/video_chapter_list").last().json()!!["course_id"].asInt)
        // Following along needs the chapter's two videos: the system's download service fetches them
        program.tap(R.id.text_pratice)
        program.tap(R.id.positive) { ShadowDialog.getLatestDialog()?.window?.decorView }
        program.shows("下载完成,开始训练")
        program.tap(R.id.text_pratice)
        program.until("the first video playing") { program.current is PlayActivity && PlayService.exoPlayer.isPlaying }
        assertEquals(File(Environment.getExternalStorageDirectory(), "Download/help-catch.mp4").path, PlayService.currentUri!!.path)
    }

    @Test
    fun theGamesListOpensAGameWithItsStages() {
        val program = sportProgram().also { program = it }
        program.tab<SportFragment>(R.id.navigation_sport)
        program.tap("游戏")
        program.until("games") { program.current is GameListActivity && program.texts().count { it.startsWith("HI-SCORE") } == 3 }
        // The second game, Tower
        program.tap(R.id.item_game_card) { program.current.findViewById<RecyclerView>(R.id.game_list_rv).getChildAt(1) }
        program.until("stages") { program.current is GameDetailsActivity && program.texts().count { it.startsWith("STAGE") } == 2 }
        assertEquals(1, program.backend.received("POST", "api/3.2/game_type_info").last().json()!!["gameId"].asInt)
        // its first stage shows its best score, as the stage's record holds it
        program.until("the first stage's best") { program.text(R.id.text_value) == "420" }
    }

    @Test
    @Config(qualifiers = "xhdpi") // a phone's 2x display: the rover crosses the first stage in 90 s
    fun aGameStageRowedScoresAndIsHandedIn() {
        val program = sportProgram(machine = true).also { program = it }
        program.tab<SportFragment>(R.id.navigation_sport)
        program.tap("游戏")
        program.until("games") { program.current is GameListActivity && program.texts().count { it.startsWith("HI-SCORE") } == 3 }
        program.tap(R.id.item_game_card) { program.current.findViewById<RecyclerView>(R.id.game_list_rv).getChildAt(0) }
        program.until("stages") { program.current is GameDetailsActivity && program.texts().count { it.startsWith("STAGE") } == 2 }
        program.tap(R.id.text_start)
        program.until("the game") { program.current is SportGamePlayActivity }
        // The machine rows 30 strokes a minute of the game's time (a stroke each 120 frames the
        // display draws, however slow this host), each a jump of the rover for what lies on its
        // way; a stage lost before it scored is tried again (再次挑战 hands it in and starts it anew)
        var frames = 0
        program.current.window.decorView.viewTreeObserver.addOnDrawListener { frames++ }
        program.until("a stage scored and handed in", 600_000) {
            val n = frames / 120 + 1
            if (n > strokes) program.machine!!.report(VirtualRowingMachine.Values(time = 2 * n, distance = 10 * n, strokes = n.also { strokes = it }, spm = 30.0))
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.withText("再次挑战")?.performClick()
            program.backend.received("POST", "api/3.2/game_upload").any { it.json()!!["score"].asInt > 0 }
        }
    }

    /** The countdown of a game's event left open as the game's page is made again (a turn of the phone): the page comes back. */
    @Test
    fun aGameEventsCountdownOpenWhenItsPageIsMadeAgainLetsThePageComeBack() {
        val program = sportProgram(machine = true).also { program = it }
        program.tab<SportFragment>(R.id.navigation_sport)
        program.tap("游戏")
        program.until("games") { program.current is GameListActivity && program.texts().count { it.startsWith("HI-SCORE") } == 3 }
        program.tap(R.id.item_game_card) { program.current.findViewById<RecyclerView>(R.id.game_list_rv).getChildAt(0) }
        program.until("stages") { program.current is GameDetailsActivity && program.texts().count { it.startsWith("STAGE") } == 2 }
        program.tap(R.id.text_start)
        program.until("the game") { program.current is SportGamePlayActivity }
        val game = program.current as SportGamePlayActivity
        // as the game shows it when the rover meets an event
        val countdown = SportGameEventCountDownDialog {}.apply { setMarsSilver(MarsSilver().apply { targetSecond = 30 }) }
        game.supportFragmentManager.beginTransaction().add(countdown, "SportGameEventCountDownDialog").commit()
        program.until("the countdown") { countdown.dialog?.isShowing == true }
        game.recreate()
        program.until("the game made again") { program.current !== game && program.current is SportGamePlayActivity && program.current.window.decorView.isShown }
    }

    /** A stage card closed by the game before its two fades end (its page left) calls nothing: no next stage on a page gone. */
    @Test
    fun aGameStageCardClosedBeforeItsFadesEndMovesTheGameNoFurther() {
        val program = sportProgram(machine = true).also { program = it }
        program.tab<SportFragment>(R.id.navigation_sport)
        program.tap("游戏")
        program.until("games") { program.current is GameListActivity && program.texts().count { it.startsWith("HI-SCORE") } == 3 }
        program.tap(R.id.item_game_card) { program.current.findViewById<RecyclerView>(R.id.game_list_rv).getChildAt(0) }
        program.until("stages") { program.current is GameDetailsActivity && program.texts().count { it.startsWith("STAGE") } == 2 }
        program.tap(R.id.text_start)
        program.until("the game") { program.current is SportGamePlayActivity }
        var moved = false
        val card = GameStageDialog(program.current, 0) { moved = true }
        card.show()
        program.until("the card") { card.isShowing && "STAGE 2" in program.texts(card.window!!.decorView) }
        card.dismiss()
        assertTrue(!moved)
    }

    @Test
    fun aRaceRoomJoinedFromTheListStartsWhenItsCreatorStartsTheRace() {
        val program = sportProgram(machine = true).also { program = it }
        program.open("/race/main", CompetitionListActivity::class.java)
        program.until("rooms") { "Ben的房间" in program.texts() }
        program.tap("Anna的房间")
        program.until("the room") {
            program.current is CompetitionRoomActivity && runCatching { EMClient.getInstance().groupManager().getGroupFromServer("room-1", true).memberCount }.getOrDefault(0) > 0
        }
        assertEquals("room-1", program.backend.received("POST", "nyx/competition/competition_info").last().json()!!["group_id"].asString)
        // Anna, the room's creator, starts the race
        IMServer.send(EMMessage.createSendMessage(EMMessage.Type.CMD).apply {
            chatType = EMMessage.ChatType.GroupChat
            from = "mobi_id_10002"
            to = "room-1"
            setAttribute("cmd", "start")
            setAttribute("groupID", "room-1")
            setAttribute("info", """{"creator_id":10002,"creator_name":"Anna","id":"room-1","status":1,"distance":500,"user_list":[{"nickname":"Anna","mobi_id":10002,"position":0},{"nickname":"Me","mobi_id":10001,"position":1}]}""")
            addBody(EMCmdMessageBody("match_sync"))
        })
        program.until("the race") { program.current is SportActivity }
        assertEquals(SportMode.COMPETITION.ordinal, MotionStateMachine.getSportMode())
    }

    /** A race on a bike rings the user's own rider (Me, the second lane), not another's. */
    @Test
    fun aBikeRaceRingsTheUsersRider() {
        val program = sportProgram().also { program = it }
        // a bike connected tells the machine's type, as the device layer does
        MotionStateMachine.deviceType = DeviceType.BIKE.ordinal
        try {
            program.open("/race/main", CompetitionListActivity::class.java)
            program.tap("Anna的房间")
            program.until("the room") {
                program.current is CompetitionRoomActivity && runCatching { EMClient.getInstance().groupManager().getGroupFromServer("room-1", true).memberCount }.getOrDefault(0) > 0
            }
            IMServer.send(EMMessage.createSendMessage(EMMessage.Type.CMD).apply {
                chatType = EMMessage.ChatType.GroupChat
                from = "mobi_id_10002"
                to = "room-1"
                setAttribute("cmd", "start")
                setAttribute("groupID", "room-1")
                setAttribute("info", """{"creator_id":10002,"creator_name":"Anna","id":"room-1","status":1,"distance":500,"user_list":[{"nickname":"Anna","mobi_id":10002,"position":0},{"nickname":"Me","mobi_id":10001,"position":1}]}""")
                addBody(EMCmdMessageBody("match_sync"))
            })
            program.until("the bike race") { program.current is SportActivity && program.current.findViewById<View>(R.id.bikeCompetitionViewGroup) != null }
            val riders = program.current.findViewById<BikeCompetitionViewGroup>(R.id.bikeCompetitionViewGroup)
            val centre = { v: View -> listOf(v.left + v.width / 2, v.top + v.height / 2) }
            program.until("the ring laid out") { riders.miniCircleView!!.width > 0 }
            // the ring, then each rider's tail and rider, in lane order: Me's rider is the fifth child
            assertEquals(centre(riders.getChildAt(4)), centre(riders.miniCircleView!!))
        } finally {
            MotionStateMachine.deviceType = DeviceType.ROWING_MACHINE.ordinal
        }
    }

    /** The race list's filter lists the rooms of the race chosen, then all of them again. */
    @Test
    fun theRaceFilterListsTheRoomsOfTheRaceChosen() {
        val program = sportProgram().also { program = it }
        program.open("/race/main", CompetitionListActivity::class.java)
        program.until("rooms") { "Ben的房间" in program.texts() }
        val popup = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView }
        for ((race, rooms) in listOf("500米" to listOf("Anna的房间"), "1000米" to listOf("Ben的房间"), "全部" to listOf("Anna的房间", "Ben的房间"))) {
            program.tap(R.id.tv_filter)
            program.tap(race, popup)
            program.until("$race's rooms") { program.text(R.id.tv_filter) == race && program.texts().filter { it.endsWith("的房间") } == rooms }
        }
    }

    /** A member's card in a race room follows them, or no more, as the card shows when it is opened again. */
    @Test
    fun aRoomMembersCardFollowsThemOrNoMore() {
        val program = sportProgram().also { program = it }
        program.open("/race/main", CompetitionListActivity::class.java)
        program.tap("Anna的房间")
        program.until("the room") { program.current is CompetitionRoomActivity && "Anna" in program.texts() }
        val card = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        fun openCard() {
            program.tap(R.id.iv_img) { program.current.findViewById<RecyclerView>(R.id.rv_competition_list).let { list -> (0 until list.childCount).map(list::getChildAt).first { "Anna" in program.texts(it) } } }
            program.until("Anna's card") { card()?.let { program.text(R.id.text_name, it) } == "Anna" }
        }
        openCard()
        assertEquals("已关注", program.text(R.id.text_concern, card()!!))
        // 已关注 taken back, then 关注 again: each as her card reads it anew
        for ((sent, now) in listOf("api/3.2/unconcern" to "关注", "api/3.2/concern" to "已关注")) {
            program.tap(R.id.linear_concern, card)
            program.until(sent) { program.backend.received("POST", sent).isNotEmpty() }
            program.tap(R.id.img_close, card)
            openCard()
            assertEquals(now, program.text(R.id.text_concern, card()!!))
        }
        assertEquals("10002", program.backend.received("POST", "api/3.2/concern").single().json()!!["to_id"].asString)
    }

    /**
     * The shadow players offered in a room are those of its race (1000 m), on the user's machine; the invite closed, its pages
     * leave nothing watching on the room's page.
     */
    @Test
    fun aRoomsShadowPlayersAreThoseOfItsRace() {
        val program = sportProgram().also { program = it }
        program.open("/race/main", CompetitionListActivity::class.java)
        program.tap(R.id.tvToolbarRight)
        program.until("the races") { program.current is CreateRoomActivity && "1000米" in program.texts() }
        program.tap("1000米")
        program.tap(R.id.tv_create_room)
        program.until("the room") { program.current is CompetitionRoomActivity && "开始比赛" in program.texts() }
        val watching = { ((program.current as ComponentActivity).lifecycle as LifecycleRegistry).observerCount }
        val before = watching()
        program.tap(R.id.tv_invite)
        val invite = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        program.tap("影子选手", invite)
        program.until("the 1000 m race's shadow") { invite()?.let { "Shadow 3:40" in program.texts(it) } == true }
        assertEquals(listOf("Shadow 3:40"), program.texts(invite()!!).filter { it.startsWith("Shadow") })
        program.tap(R.id.tv_close, invite)
        program.until("the invite closed") { invite() == null }
        assertEquals(before, watching())
    }

    /** The invite left open as its room's page is made again (a turn of the phone) still offers the shadow players of the room's race. */
    @Test
    fun anInviteOpenWhenItsRoomsPageIsMadeAgainOffersTheRacesShadowPlayers() {
        val program = sportProgram().also { program = it }
        program.open("/race/create", CreateRoomActivity::class.java)
        program.until("the races") { "1000米" in program.texts() }
        program.tap("1000米")
        program.tap(R.id.tv_create_room)
        program.until("the room") { program.current is CompetitionRoomActivity && "开始比赛" in program.texts() }
        program.tap(R.id.tv_invite)
        val invite = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        program.until("the invite") { invite()?.let { "影子选手" in program.texts(it) } == true }
        val before = program.current
        before.recreate()
        program.until("the page made again") { program.current !== before && program.current.window.decorView.isShown }
        program.tap("影子选手", invite)
        program.until("the 1000 m race's shadow") { invite()?.let { "Shadow 3:40" in program.texts(it) } == true }
        assertEquals(listOf("Shadow 3:40"), program.texts(invite()!!).filter { it.startsWith("Shadow") })
        // the pages that the system makes again with the invite ask for the friends' scores and the shadow players of
        // the room's race too, as the invite's first pages and its new ones do
        val asked = { path: String -> program.backend.received("POST", path).map { it.json()!!["competition_type"].asInt } }
        program.until("each page asked") { listOf("nyx/competition/user_score", "nyx/competition/competition_user_list").all { asked(it).size >= 3 } }
        assertEquals(setOf(asked("nyx/competition/competition_user_list").first()), (asked("nyx/competition/user_score") + asked("nyx/competition/competition_user_list")).toSet())
    }

    /** A shadow player invited at random stays invited when the players are asked for again (换一批). */
    @Test
    fun aShadowPlayerInvitedAtRandomStaysInvitedWhenTheListIsRefreshed() {
        val program = sportProgram().also { program = it }
        program.open("/race/create", CreateRoomActivity::class.java)
        program.until("the races") { "1000米" in program.texts() }
        program.tap("1000米")
        program.tap(R.id.tv_create_room)
        program.until("the room") { program.current is CompetitionRoomActivity && "开始比赛" in program.texts() }
        program.tap(R.id.tv_invite)
        val invite = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        program.tap("影子选手", invite)
        program.until("the 1000 m race's shadow") { invite()?.let { "Shadow 3:40" in program.texts(it) } == true }
        fun View.players(): RecyclerView? = allViews.filterIsInstance<RecyclerView>().firstOrNull { it.adapter is ShadowPlayerListAdapter }
        val shadows = { invite()?.players()?.parent as? View }
        val rows = { (invite()?.players()?.adapter as? ShadowPlayerListAdapter)?.data.orEmpty() }
        program.tap(R.id.tv_random_join, shadows)
        program.until("the shadow invited") { shadows()?.let { "已添加" in program.texts(it) } == true }
        val before = rows().single()
        program.tap(R.id.tv_refresh, shadows)
        program.until("the players asked again") { rows().singleOrNull()?.let { it !== before } == true }
        assertTrue(rows().single().is_invite)
        program.until("shown invited") { shadows()?.let { "已添加" in program.texts(it) } == true }
    }

    /** More friends than a page (20): the invite's friends, scrolled to their end, go on to the next page, each friend listed once. */
    @Test
    fun theInvitesFriendsGoOnToTheirNextPage() {
        val program = sportProgram().also { program = it }
        for (n in 20001..20020) {
            program.backend.records.records("themis/user/followings_list")!!.add(JsonParser.parseString("""{"id":"u-$n","mobi_id":$n,"nickname":"F$n","avatar":"","online":false}"""))
            program.backend.records.records("themis/user/concern_list")!!.add(JsonParser.parseString("""{"owner":"u10001","user_id":"u$n","mobi_id":$n,"concern_type":0}"""))
        }
        program.open("/race/create", CreateRoomActivity::class.java)
        program.until("the races") { "500米" in program.texts() }
        program.tap(R.id.tv_create_room)
        program.until("the room") { program.current is CompetitionRoomActivity && "开始比赛" in program.texts() }
        val earlier = program.backend.received("POST", "themis/user/followings_list").size
        program.tap(R.id.tv_invite)
        fun View.friends(): RecyclerView? = (this as? RecyclerView)?.takeIf { it.adapter is BuddyListAdapter }
            ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).friends() } }
        val list = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.friends() }
        val rows = { (list()?.adapter as? BuddyListAdapter)?.data.orEmpty() }
        program.until("a page of friends") { rows().size == 20 }
        val asked = { program.backend.received("POST", "themis/user/followings_list").drop(earlier) }
        program.until("the next page") { list()?.run { scrollToPosition(adapter!!.itemCount - 1) }; asked().size == 2 }
        program.until("its friends listed") { rows().size > 20 }
        assertEquals(listOf(0, 1), asked().map { it.json()!!["page"].asInt })
        assertEquals(21, rows().map { it.mobi_id }.distinct().size)
        assertEquals(21, rows().size)
    }

    /** A backend that offers only two races lists both. */
    @Test
    fun twoRacesOfferedAreBothListed() {
        val program = sportProgram().also { program = it }
        program.backend.records.records("nyx/competition/competition_info_list")!!.removeAt(2)
        program.open("/race/create", CreateRoomActivity::class.java)
        program.until("the two races") { program.texts().containsAll(listOf("500米", "1000米")) }
    }

    @Test
    fun aRoomTheUserCreatesIsStartedAndRacedToItsDistanceThenUploaded() {
        val program = sportProgram(machine = true).also { program = it }
        program.open("/race/main", CompetitionListActivity::class.java)
        program.tap(R.id.tvToolbarRight)
        program.until("the races") { program.current is CreateRoomActivity && "500米" in program.texts() }
        program.tap(R.id.tv_create_room)
        program.until("the room") { program.current is CompetitionRoomActivity && "开始比赛" in program.texts() }
        // The backend gave the room its id and an IM group with the user as its owner; the room is written under that id
        val room = program.backend.received("POST", "nyx/competition/competition_update").first().json()!!
        val groupId = room["group_id"].asString
        assertEquals(groupId, JsonParser.parseString(room["ext"].asString).asJsonObject["id"].asString)
        assertEquals("mobi_id_10001", EMClient.getInstance().groupManager().getGroupFromServer(groupId, true).owner)

        program.tap(R.id.tv_start_competition)
        program.until("the race") { program.current is SportActivity }
        assertEquals(groupId, program.backend.received("POST", "nyx/competition/competition_update").last().json()!!["group_id"].asString)
        // 500 m rowed: each progress message (one each 2 s) takes the race one of its 20 sections on
        program.until("the race's end", 90_000) {
            program.machine!!.report(VirtualRowingMachine.Values(time = 100, distance = 500, strokes = 50, spm = 24.0))
            program.backend.received("POST", "nyx/competition/competition_upload").isNotEmpty()
        }
        val upload = program.backend.received("POST", "nyx/competition/competition_upload").single().json()!!
        assertEquals(1, upload["competition_type"].asInt)
        assertEquals(20, upload["section"].asJsonArray.size())
        // Its time is the user's best of the 500 m race (its place among the best times of others): the races to create show it
        program.until("the result") { program.current is ResultActivityPro }
        program.tap("完成")
        // the calories burnt open the second result page (through the router's own thread) first
        program.until("the second result page") { program.current is DeepLinkActivity }
        program.open("/race/main", CompetitionListActivity::class.java)
        program.tap(R.id.tvToolbarRight)
        program.until("the races again") {
            program.current is CreateRoomActivity && program.texts().containsAll(listOf("排名:1", "最佳成绩：%,.1f".format(upload["duration"].asDouble)))
        }
        // and on the next start
        program.stop()
        val again = sportProgram().also { this.program = it }
        again.open("/race/create", CreateRoomActivity::class.java)
        again.until("the races on the next start") { "最佳成绩：%,.1f".format(upload["duration"].asDouble) in again.texts() }
    }
}
