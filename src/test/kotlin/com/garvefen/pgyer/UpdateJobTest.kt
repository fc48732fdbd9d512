package com.garvefen.pgyer

import backend.BackendServer
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.mobirowinglite.ui.splash.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Job PG1 at the program's start: the update host (answered by the backend stand-in) offers a
 * build that the installed version must take; the update dialog stops the splash before sign-in,
 * and ignoring it goes on to main. With no newer build the start goes straight to main.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateJobTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    @Test
    fun aForcedBuildIsOfferedBeforeSignIn() {
        program.backend.answer("GET", "pgyer/app/check") {
            BackendServer.Answer(200, """{"buildVersion":"2.0.0","buildVersionNo":2,"buildUpdateDescription":"必须更新",
                "downloadURL":"${program.backend.url}/app.apk","needForceUpdate":true,"forceUpdateVersionNo":"2"}""")
        }
        program.storeUser()
        program.launch().until("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(program.current is WelcomeActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(program.texts(dialog.window!!.decorView).containsAll(listOf("发现新版本:v2.0.0\n必须更新", "更新", "忽略")))
        // The consent's check and the splash's own (at the end of its count-down) each offer the
        // build while no offer shows: the user ignores each one, then main opens
        program.until("main") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.findViewById<android.view.View>(com.garvefen.fitnessbase.R.id.negative)?.performClick()
            program.current is MainActivity
        }
    }

    @Test
    fun withNoNewerBuildTheStartGoesOnWithoutAnError() {
        program.signedIn()
        assertTrue(program.backend.received("GET", "pgyer/app/check").isNotEmpty())
        assertTrue(ShadowToast.shownToastCount() == 0 || ShadowToast.getTextOfLatestToast() != "版本检查失败")
    }
}
