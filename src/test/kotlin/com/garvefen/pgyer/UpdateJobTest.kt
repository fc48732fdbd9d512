package com.garvefen.pgyer

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.mobirowinglite.ui.splash.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import org.robolectric.shadows.ShadowToast

/**
 * The update job at the program's start: the update host (answered by the backend stand-in) offers a
 * build that the installed version must take; the update dialog stops the splash before sign-in,
 * and ignoring it goes on to main. With no newer build the start goes straight to main.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateJobTest {
    private var program = Program()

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
        // the user leaves with the offer showing: the next start (a new process) offers it again
        val left = ShadowDialog.getLatestDialog()
        program.stop()
        program = Program()
        program.launch().until("the update dialog again") { ShadowDialog.getLatestDialog().let { it !== left && it.isShowing } }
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

    @Test
    fun theUpdateIsDownloadedAndHandedToTheInstaller() {
        program.backend.answer("GET", "pgyer/app/check") {
            BackendServer.Answer(200, """{"buildVersion":"2.0.0","buildVersionNo":2,"buildUpdateDescription":"必须更新",
                "downloadURL":"${program.backend.url}/app.apk","needForceUpdate":true,"forceUpdateVersionNo":"2"}""")
        }
        program.backend.answer("GET", "app.apk") { BackendServer.Answer(200, "the new build".toByteArray(), "application/vnd.android.package-archive") }
        val app = RuntimeEnvironment.getApplication()
        program.storeUser()
        program.launch().until("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.garvefen.fitnessbase.R.id.positive).performClick()
        // The installer is the system's: the download's end is watched here, where its intent shows
        val install = (1..600).firstNotNullOf {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            shadowOf(app).peekNextStartedActivity()
        }
        assertEquals(listOf(Intent.ACTION_VIEW, "application/vnd.android.package-archive"), listOf(install.action, install.type))
        assertEquals("the new build", app.contentResolver.openInputStream(install.data!!)!!.readBytes().decodeToString())
    }
}
