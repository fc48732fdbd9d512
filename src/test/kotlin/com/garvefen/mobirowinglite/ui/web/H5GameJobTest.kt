package com.garvefen.mobirowinglite.ui.web

import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.result.ui.resultpro.ResultActivityPro
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The H5 game job from the program's start: the H5 game page, opened as the game detail opens it, loads
 * the game; the game's JS reports its end, the score goes to the backend and the result page opens.
 */
@RunWith(RobolectricTestRunner::class)
class H5GameJobTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    @Test
    fun theEndOfTheGameUploadsItsScoreAndOpensTheResult() {
        val main = program.signedIn()
        val url = "${program.backend.url}/games/boat/index.html?level=2"
        ARouter.getInstance().build("/app/web_H5").withString("url", url).withInt("game_level", 2).withInt("gameType", 5)
            .withInt("game_id", 9).withBoolean("game_back_show", false).navigation(main)
        val game = program.reach<H5GameActivity>()
        val web = shadowOf(game.findViewById<WebView>(R.id.webView))
        // the game's page loads, then the workout that the game starts hands it its figures (from zero)
        program.until("the game") { web.lastLoadedUrl == url || web.lastLoadedUrl.orEmpty().startsWith("javascript:handleMobiAction({\"cmd\":\"update_data\"") }
        (web.getJavascriptInterface("jsBridge") as WebAppInterface)
            .gameAction("""{"cmd":"over","game":"boat","level":2,"score":120,"lives":0,"kills":3,"time":60000,"finish":false}""")
        program.reach<ResultActivityPro>()
        val upload = program.backend.received("POST", "nyx/game/game_upload").single().json()!!
        assertEquals(120, upload["score"].asInt)
        assertEquals(9, upload["game_id"].asInt)
    }
}
