package com.garvefen.course

import android.view.View
import android.view.inspector.WindowInspector
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.navigation
import com.garvefen.course.ui.main.fitnessscience.FitnessScienceActivity
import com.garvefen.course.ui.main.game.GameRankActivity
import com.garvefen.course.ui.main.game.WebGameActivity
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobirowinglite.ui.web.H5GameActivity
import com.garvefen.mobirowinglite.ui.web.WebAppInterface
import com.garvefen.result.ui.resultpro.ResultActivityPro
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The game and science jobs from the program's start: the balance game with its rank, and the fitness-science articles. */
@RunWith(RobolectricTestRunner::class)
class GameAndScienceTest {
    private val sports = SportsTab()
    private val backend get() = sports.program.backend

    @After
    fun tearDown() {
        sports.program.stop()
        preferences.deviceType = DeviceType.ROWING_MACHINE.value
    }

    @Test
    fun withSmallEquipmentTheTabOffersTheBalanceGamesWhoseLockedLevelsDoNotStart() {
        preferences.deviceType = DeviceType.SMALL_EQUIPMENT.value
        sports.open()
        assertTrue(sports.view<View>(R.id.card_small_game_hunter).isShown)
        sports.tap(R.id.iv_small_game_hunter)
        sports.program.until("the game") { sports.program.current is WebGameActivity }
        sports.program.until("its levels") { sports.text(R.id.tv_total_score) == "200" }
        assertEquals(1, backend.received("POST", "nyx/game/game_type_info").single().json()!!["game_id"].asInt)
        // The last open level is chosen: level 2, best 80, 2nd on its board (after Zhao's 150).
        assertEquals(listOf("80", "2"), listOf(sports.text(R.id.tv_current_score), sports.text(R.id.tv_rank)))
        val levels = sports.view<RecyclerView>(R.id.rv_level)
        sports.program.until("level row") { levels.childCount == 3 }
        sports.tap(levels.getChildAt(2))
        assertEquals(sports.program.current.getString(R.string.course_game_locked), sports.text(R.id.tv_game_statue))
        sports.tap(R.id.ll_start_game)
        sports.program.until("the refusal") { ShadowToast.getTextOfLatestToast() == sports.program.current.getString(R.string.course_game_locked) }
        assertTrue(sports.program.current is WebGameActivity)
    }

    /** A game's score handed in (its total, of its rounds) raises its level's best, and the rank lists the players by score, me first, among all and among friends. */
    @Test
    fun aScoreHandedInRaisesTheBestAndLeadsTheGameRank() {
        sports.open()
        // Eat's first level, opened as its page opens it; the game's JS hands in a round of 90, then one of 320: 410
        val url = "${backend.url}/game/level1.html"
        ARouter.getInstance().build("/app/web_H5").withString("url", url).withInt("game_level", 1).withInt("gameType", 0)
            .withInt("game_id", 11).withBoolean("game_back_show", false).navigation(sports.program.current)
        val game = sports.program.reach<H5GameActivity>()
        val web = shadowOf(game.findViewById<WebView>(R.id.webView))
        // the game's page loads, then the workout that the game starts hands it its figures (from zero)
        sports.program.until("the game") { web.lastLoadedUrl == url || web.lastLoadedUrl.orEmpty().startsWith("javascript:handleMobiAction({\"cmd\":\"update_data\"") }
        val js = web.getJavascriptInterface("jsBridge") as WebAppInterface
        js.gameAction("""{"cmd":"over","game":"eat","level":1,"score":90,"lives":1,"kills":1,"time":20000,"finish":true}""")
        sports.program.until("the first round") { backend.received("POST", "nyx/game/game_upload").isNotEmpty() }
        js.gameAction("""{"cmd":"over","game":"eat","level":1,"score":410,"lives":0,"kills":3,"time":60000,"finish":false}""")
        sports.program.reach<ResultActivityPro>()
        sports.program.current.navigation("/h5game/balance", "type" to 0)
        sports.program.until("the raised best") { sports.program.current is WebGameActivity && sports.text(R.id.tv_total_score) == "410" }
        sports.program.current.navigation("/h5game/game_rank")
        sports.program.until("game rank") { sports.program.current is GameRankActivity }
        sports.program.until("rank") { sports.view<RecyclerView>(R.id.rv_game).childCount >= 2 }
        assertEquals("Rower", sports.text(R.id.first_nickname))
        sports.program.shows("NO.1", "410", "Anna", "Lin")
        // Friends (user_type 1): those I follow and I, Anna and I, not Lin
        sports.tap(R.id.tv_area)
        sports.program.tap("好友") { WindowInspector.getGlobalWindowViews().lastOrNull() }
        sports.program.until("my friends' board") { "Lin" !in sports.program.texts() }
        assertEquals(listOf("Rower", "Anna", "NO.1"), listOf(R.id.first_nickname, R.id.second_nickname, R.id.tv_rank).map(sports::text))
    }

    @Test
    fun fitnessScienceShowsATabATopicAndTheirArticles() {
        sports.open()
        // The home tab asks for its articles too; this page's own requests follow.
        val before = backend.received("POST", "api/3.2/media/home_article").size
        sports.program.current.navigation("/plan/fitness_science")
        sports.program.until("fitness science") { sports.program.current is FitnessScienceActivity }
        val tabs = sports.view<TabLayout>(R.id.tab_title)
        sports.program.until("topics") { tabs.tabCount == 3 }
        assertEquals(listOf("全部", "Technique", "Nutrition"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("Catch and drive", "Eat well after rowing"), sports.rows(R.id.course_recyclerView, 2, R.id.text_article_title))
        val all = backend.received("POST", "api/3.2/media/home_article")[before].json()!!
        assertEquals(listOf(0, 1), listOf(all["type"].asInt, all["page"].asInt))
    }
}
