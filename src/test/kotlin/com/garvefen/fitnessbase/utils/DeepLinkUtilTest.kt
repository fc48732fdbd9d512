/*
 * Drives DeepLinkUtil.handleUrlApp inside a running Program and checks where each kind of link
 * lands. The open helper passes the current activity and a parsed Uri, and its boolean return says
 * whether the link was handled. An app-scheme link is followed by waiting for DeepLinkActivity and
 * reading its intent extras. For other links, the application's shadow shows what, if anything,
 * was started.
 */
package com.garvefen.fitnessbase.utils

import android.content.Intent
import android.net.Uri
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.ui.splash.WelcomeActivity
import com.garvefen.sport.sportProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules for a link (a push's, a QR code's) in the running program. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkUtilTest {
    /**
     * Each test builds its own Program, either signed in or bare, before tearDown stops it.
     */
    private lateinit var program: Program

    @After
    fun tearDown() = program.stop()

    private fun open(link: String) = DeepLinkUtil.handleUrlApp(program.current, Uri.parse(link))

    @Test
    fun aPageLinkOpensThePageWithTypedParametersAWebLinkIsLeftToTheCallerAndOtherAppsSchemesGoToTheSystem() {
        program = sportProgram()
        // Each query value comes back typed: id=3 as an int, rate=1.5 as a double, on=true as a
        // boolean.
        assertTrue(open("mobisport://mobi/download/management?id=3&rate=1.5&on=true&name=row&extra_title=Plan"))
        program.until("routed page") { program.current is DeepLinkActivity }
        val intent = program.current.intent
        assertEquals("/download/management", intent.getStringExtra("open_fragment"))
        assertEquals("Plan", intent.getStringExtra("extra_title"))
        assertEquals(3, intent.getIntExtra("id", 0))
        assertEquals(1.5, intent.getDoubleExtra("rate", 0.0), 0.0)
        assertTrue(intent.getBooleanExtra("on", false))
        assertEquals("row", intent.getStringExtra("name"))

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // A false return leaves the web link to the caller, so no activity starts.
        assertFalse(open("https://example.org/page"))
        assertNull(app.nextStartedActivity)
        assertTrue(open("weixin://dl/scan"))
        val other = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, other.action)
        assertEquals("weixin://dl/scan", other.dataString)
    }

    @Test
    fun withoutAStoredUserALinkLeadsToTheSplash() {
        program = Program()
        assertTrue(DeepLinkUtil.handleUrlApp(RuntimeEnvironment.getApplication(), Uri.parse("mobisport://mobi/download/management")))
        program.until("splash") { program.controllers.any { it.get() is WelcomeActivity } }
    }
}
