package com.garvefen.sport

import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.fitnessbase.OfficialBean
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.widget.CustomRatingBar
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.sport.ui.main.SportActivity
import com.garvefen.sport.ui.main.competition.official.ChatDialog
import com.garvefen.sport.ui.main.competition.official.OfficialCompetitionActivity
import com.garvefen.sport.ui.main.competition.official.QuickMatchActivity
import com.garvefen.sport.ui.main.competition.official.HistoryDataActivity
import com.garvefen.sport.ui.main.competition.official.SeasonActivity
import com.garvefen.sport.ui.main.competition.official.SeasonRankActivity
import com.garvefen.sport.ui.main.competition.official.SpeedRankFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.result.ui.resultpro.ResultActivityPro
import com.garvefen.user.ui.profile.ProfileFragment
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.IMServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import rowingmachine.VirtualRowingMachine

/**
 * The season job from the program's start: the Profile tab's season entry opens the season home with the
 * backend's arena and its ranks, and its quick match, with the machine connected, races once the
 * match is made.
 */
@RunWith(RobolectricTestRunner::class)
class SeasonJobsTest {
    private var program: Program? = null

    @After
    fun tearDown() {
        program?.stop()
    }

    /** The match server tells this player of the season room's [cmd] with the room's [info] (the match made: its group). */
    private fun matchServer(cmd: String, info: String) = IMServer.send(EMMessage.createSendMessage(EMMessage.Type.CMD).apply {
        chatType = EMMessage.ChatType.Chat
        from = "mobi_id_10002"
        to = "mobi_id_10001"
        setAttribute("cmd", cmd)
        setAttribute("groupID", OfficialBean.group_id)
        setAttribute("info", info)
        addBody(EMCmdMessageBody("match_sync"))
    })

    @Test
    fun theSeasonHomeShowsItsArenaAndAQuickMatchRacesOnceTheMatchIsMade() {
        val program = sportProgram(machine = true).also { program = it }
        val profile = program.tab<ProfileFragment>(R.id.navigation_profile)
        program.until("the season") { program.backend.received("POST", "ares/competition/current_season_intro").isNotEmpty() }
        program.pass(500)
        program.tap(R.id.relative_mine_season) { profile.requireView() }
        program.until("the season home") { program.current is OfficialCompetitionActivity && "Season 1 Elite" in program.texts() }
        assertEquals("3/5", program.text(R.id.tv_star_count))
        assertEquals(1, program.backend.received("POST", "ares/competition/arena").last().json()!!["season_id"].asInt)
        // Its ranks list the season's players, then back to the season home
        program.tap(R.id.ll_rank)
        program.until("the ranks") { program.current is SeasonRankActivity && program.texts().containsAll(listOf("Anna", "NO.4")) }
        assertEquals(1, program.backend.received("POST", "ares/competition/rank/list").first().json()!!["season_id"].asInt)
        program.current.finish()
        program.until("the season home again") { program.current is OfficialCompetitionActivity }

        program.tap(R.id.tv_match)
        program.until("the quick match") { program.current is QuickMatchActivity && "已匹配1名对手" in program.texts() }
        val room = """{"id":"7","distance":500,"user_list":[{"nickname":"Me","mobi_id":10001},{"nickname":"Anna","mobi_id":10002}]}"""
        matchServer("synced", room)
        program.until("Anna matched") { "已匹配2名对手" in program.texts() }
        matchServer("start", room)
        program.until("the race") { program.current is SportActivity }
        assertEquals(SportMode.COMPETITION.ordinal, MotionStateMachine.getSportMode())

        // Left during the race, the match is uploaded: the season's data counts it with the four before
        program.tap(R.id.ivBack)
        program.tap(R.id.tv_confirm) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        program.until("the match uploaded") { program.backend.received("POST", "ares/competition/upload").isNotEmpty() }
        program.until("the result") { program.current is ResultActivityPro && program.backend.received("POST", "ares/competition/end_game_data").isNotEmpty() }
        program.tap("完成")
        program.until("the season home") { program.current is OfficialCompetitionActivity }
        program.tap(R.id.ll_history)
        program.until("the season data") { program.current is SeasonActivity && "未完赛" in program.texts() }
        assertEquals(listOf("5", "5", " 1:50"), listOf(R.id.tv_total_consume, R.id.tv_consume, R.id.tv_best_grades).map(program::text))
        program.tap(R.id.tvToolbarRight)
        program.until("the past seasons") { program.current is HistoryDataActivity && "5" in program.texts() }
        // and on the next start
        program.stop()
        val again = sportProgram().also { this.program = it }
        again.open("/season/data", SeasonActivity::class.java, "season_id" to 1)
        again.until("the season data again") { "未完赛" in again.texts() }
        assertEquals("5", again.text(R.id.tv_total_consume))
    }

    /** The quick match's chat left open as its page is made again (a turn of the phone) comes back, for the match's group. */
    @Test
    fun theMatchsChatOpenWhenItsPageIsMadeAgainIsForTheMatchsGroup() {
        val program = sportProgram(machine = true).also { program = it }
        program.open("/season/main", OfficialCompetitionActivity::class.java, "season_id" to 1)
        program.shows("Season 1 Elite")
        program.tap(R.id.tv_match)
        program.until("the quick match") { program.current is QuickMatchActivity && "已匹配1名对手" in program.texts() }
        program.tap(R.id.tv_chat)
        val chat = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        program.until("the chat") { chat()?.let { "聊天" in program.texts(it) } == true }
        val before = program.current
        before.recreate()
        program.until("the page made again") { program.current !== before && program.current.window.decorView.isShown }
        program.until("the chat again") { chat()?.let { "聊天" in program.texts(it) } == true }
        val dialog = (program.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ChatDialog>().single()
        assertEquals(OfficialBean.group_id, dialog.groupId)
    }

    /** The season's data shows the caller's win rate in percent, 1 win of 4 matches as 25.0. */
    @Test
    fun theSeasonDataShowsTheWinRateInPercent() {
        val program = sportProgram().also { program = it }
        program.open("/season/data", SeasonActivity::class.java, "season_id" to 1)
        program.until("the season data") { program.text(R.id.tv_total_consume) == "4" }
        assertEquals("25.0", program.text(R.id.tv_time))
    }

    /** An exchange (兑换一次体力) raises the season home's stamina by one and takes 100 of my points, a record of my points' history. */
    @Test
    fun anExchangeRaisesTheStaminaForAHundredPoints() {
        val program = sportProgram().also { program = it }
        program.backend.records.records("api/3.2/credit_record")!!.first().asJsonObject.addProperty("credit", 110.0)
        program.open("/season/main", OfficialCompetitionActivity::class.java, "season_id" to 1)
        program.until("the stamina") { program.text(R.id.tv_star_count) == "3/5" }
        program.tap(R.id.ll_exchange)
        program.tap(R.id.tv_confirm) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        program.until("one more") { program.text(R.id.tv_star_count) == "4/5" }
        program.current.finish()
        program.until("main") { program.current is MainActivity }
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.tap(R.id.linear_integral)
        program.shows("我的积分", "15", "-100")
    }

    /**
     * A match raced to its end, faster than Anna's best, puts the caller first on the speed board and
     * in the season's data (the level board's place stays), and the new match shows the caller's level.
     */
    @Test
    fun aMatchRacedToItsEndPutsTheCallerFirstOnTheSpeedBoard() {
        val program = sportProgram(machine = true).also { program = it }
        program.open("/season/main", OfficialCompetitionActivity::class.java, "season_id" to 1)
        program.shows("Season 1 Elite")
        program.tap(R.id.tv_match)
        program.until("the quick match") { program.current is QuickMatchActivity && "已匹配1名对手" in program.texts() }
        val room = """{"id":"7","distance":500,"user_list":[{"nickname":"Me","mobi_id":10001,"real":1},{"nickname":"Anna","mobi_id":10002,"real":1}]}"""
        matchServer("synced", room)
        program.until("Anna matched") { "已匹配2名对手" in program.texts() }
        matchServer("start", room)
        program.until("the race") { program.current is SportActivity }
        // 500 m rowed at 12 m/s: each progress message (one each 2 s) takes the race one of its 20 sections on
        val start = System.currentTimeMillis()
        program.until("the match uploaded", 120_000) {
            val seconds = ((System.currentTimeMillis() - start) / 1000).toInt()
            program.machine!!.report(VirtualRowingMachine.Values(time = seconds, distance = minOf(500, 12 * seconds), strokes = seconds / 2, spm = 24.0))
            program.backend.received("POST", "ares/competition/upload").isNotEmpty()
        }
        assertEquals(0, program.backend.received("POST", "ares/competition/upload").first().json()!!["state"].asInt)
        program.open("/season/rank", SeasonRankActivity::class.java, "season_id" to 1)
        program.tap("500米速度榜")
        program.until("first on the speed board") {
            program.current.let { it as SeasonRankActivity }.supportFragmentManager.fragments.filterIsInstance<SpeedRankFragment>().singleOrNull()
                ?.view?.let { "NO.1" in program.texts(it) } == true
        }
        program.open("/season/data", SeasonActivity::class.java, "season_id" to 1)
        val newest = { program.current.findViewById<RecyclerView>(R.id.rv_season).findViewHolderForAdapterPosition(0)?.itemView }
        program.until("the new match, of the caller's level") { newest()?.let { "生成中" in program.texts(it) && program.text(R.id.tv_level, it) == "白银" } == true }
        assertEquals(listOf("4", "1"), listOf(R.id.tv_level_rank, R.id.tv_speed).map(program::text))
    }

    /**
     * From the season home, a quick match raced to its end at [speed] m/s, first ahead of Anna (a robot of the match
     * server's, 500 m in 600 s), and settled: its result page, then home; the stars (level_score) that the result page read before and after.
     */
    private fun winAMatch(program: Program, speed: Int): Pair<Int, Int> {
        val uploads = program.backend.received("POST", "ares/competition/upload").size
        val settled = program.backend.received("POST", "ares/competition/end_game_data").size
        program.tap(R.id.tv_match)
        program.until("the quick match") { program.current is QuickMatchActivity && "已匹配1名对手" in program.texts() }
        val room = """{"id":"${OfficialBean.room_id}","distance":500,"user_list":[{"nickname":"Me","mobi_id":10001,"real":1},{"nickname":"Anna","mobi_id":10002,"real":0,"duration":600}]}"""
        matchServer("synced", room)
        program.until("Anna matched") { "已匹配2名对手" in program.texts() }
        matchServer("start", room)
        program.until("the race") { program.current is SportActivity }
        val start = System.currentTimeMillis()
        program.until("the match uploaded", 120_000) {
            val seconds = ((System.currentTimeMillis() - start) / 1000).toInt()
            program.machine!!.report(VirtualRowingMachine.Values(time = seconds, distance = minOf(500, speed * seconds), strokes = seconds / 2, spm = 24.0))
            program.backend.received("POST", "ares/competition/upload").size > uploads
        }
        program.until("the settlement") { program.text(R.id.tv_finish) == "查看结算" }
        program.tap(R.id.tv_finish)
        program.until("the result") { program.current is ResultActivityPro && program.backend.received("POST", "ares/competition/end_game_data").size > settled }
        val result = program.current as ResultActivityPro
        program.until("the stars") { result.seasonData.new_rank.level_score != 0 }
        val stars = result.seasonData.former_rank.level_score to result.seasonData.new_rank.level_score
        program.tap("完成")
        program.until("the season home") { program.current is OfficialCompetitionActivity }
        return stars
    }

    /**
     * Two matches won are two rooms and two rows of the season's data (the first the faster, its time the best),
     * each with the stars of first place, which add to the caller's level_score (the arena's stars: 13 + 3 + 3 = 19,
     * 4 of a level's 5); at 19 the caller is still below the 800 of the board's third, and no level of the season's
     * list above 初阶白银 is reached.
     */
    @Test
    fun twoSeasonMatchesWonAreTwoRowsWithTheirStarsAdded() {
        val program = sportProgram(machine = true).also { program = it }
        program.open("/season/main", OfficialCompetitionActivity::class.java, "season_id" to 1)
        program.shows("Season 1 Elite")
        // each result page reads the stars before the match and after it
        assertEquals(13 to 16, winAMatch(program, 12))
        assertEquals(16 to 19, winAMatch(program, 10))
        assertEquals(2, program.backend.received("POST", "ares/competition/upload").map { it.json()!!["room_id"].asInt }.distinct().size)
        assertEquals(listOf(1, 1), program.backend.received("POST", "ares/competition/end_game_data").map { it.json()!!["rank"].asInt })
        program.until("the stars added") { program.current.findViewById<CustomRatingBar>(R.id.crb).getSelectedNumber() == 4f }
        program.tap(R.id.ll_history)
        program.until("the season data") { program.current is SeasonActivity && program.text(R.id.tv_total_consume) == "6" }
        val rows = program.current.findViewById<RecyclerView>(R.id.rv_season)
        program.until("the two matches") { (0..2).mapNotNull { rows.findViewHolderForAdapterPosition(it)?.itemView }.size == 3 }
        val shown = (0..2).map { i -> rows.findViewHolderForAdapterPosition(i)!!.itemView.let { listOf(R.id.tv_season_rank, R.id.tv_star_count).map { id -> program.text(id, it) } } }
        assertEquals(listOf(listOf("第1名", "+3"), listOf("第1名", "+3"), listOf("第2名", "+2")), shown)
        val best = program.backend.received("POST", "ares/competition/upload").first().json()!!["duration"].asInt
        assertEquals(listOf(hourMinuteSecond(best), "4", "初阶白银"), listOf(R.id.tv_best_grades, R.id.tv_level_rank, R.id.tv_level).map(program::text))
    }
}
