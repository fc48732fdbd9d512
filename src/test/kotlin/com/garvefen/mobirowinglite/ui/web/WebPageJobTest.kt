package com.garvefen.mobirowinglite.ui.web

import android.webkit.WebView
import com.garvefen.credit.ui.setting.SettingActivity
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobirowinglite.Program
import com.garvefen.user.ui.profile.ProfileFragment
import com.garvefen.mobirowinglite.R
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The web page job from the program's start: the settings' agreement link opens the in-app web page, whose
 * JS bridge hands the page the signed-in user and closes the page when the page asks.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageJobTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    /** Main → Profile → settings → the user agreement: the web page and its JS bridge. */
    private fun agreement(): Pair<WebActivity, WebAppInterface> {
        program.signedIn()
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.tap(com.garvefen.user.R.id.image_setting)
        program.reach<SettingActivity>()
        program.tap(com.garvefen.credit.R.id.linear_agreement)
        val page = program.reach<WebActivity>()
        val web = shadowOf(page.findViewById<WebView>(R.id.webView))
        program.until("the agreement") { web.lastLoadedUrl == Mobi.AGREEMENT_URL }
        return page to web.getJavascriptInterface("jsBridge") as WebAppInterface
    }

    @Test
    fun theAgreementOpensInTheWebPageWhoseBridgeKnowsTheUser() {
        val (page, bridge) = agreement()
        assertEquals(Mobi.id, JsonParser.parseString(bridge.getUserInfo("{\"token_expired\":false}")).asJsonObject["mobi_id"].asInt)
        bridge.closeWeb("{}")
        program.until("the page to close") { page.isFinishing }
    }
}
