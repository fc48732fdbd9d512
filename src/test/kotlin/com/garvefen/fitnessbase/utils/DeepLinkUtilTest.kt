package com.garvefen.fitnessbase.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.garvefen.fitnessbase.MainScreen
import com.garvefen.fitnessbase.SplashScreen
import com.garvefen.fitnessbase.TestRoutes
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkUtilTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestRoutes.install(app)
        TestRoutes.signIn()
    }

    private fun open(link: String) = DeepLinkUtil.handleUrlApp(app, Uri.parse(link))

    private fun started(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun aMainTabLinkOpensTheMainScreenOnThatTab() {
        assertTrue(open("mobisport://mobi/sports/home"))
        val intent = started()
        assertEquals(MainScreen::class.java.name, intent.component!!.className)
        assertEquals("/sports/home", intent.getStringExtra("open_fragment"))
    }

    @Test
    fun aPageLinkOpensThePageInTheDeepLinkHostWithTypedParameters() {
        assertTrue(open("mobisport://mobi/test/page?id=3&rate=1.5&on=true&name=row&extra_title=Plan"))
        val intent = started()
        assertEquals(DeepLinkActivity::class.java.name, intent.component!!.className)
        assertEquals("/test/page", intent.getStringExtra("open_fragment"))
        assertEquals("Plan", intent.getStringExtra("extra_title"))
        assertEquals(3, intent.getIntExtra("id", 0))
        assertEquals(1.5, intent.getDoubleExtra("rate", 0.0), 0.0)
        assertTrue(intent.getBooleanExtra("on", false))
        assertEquals("row", intent.getStringExtra("name"))
    }

    @Test
    fun withoutAStoredUserAnyLinkLeadsToTheSplash() {
        Mobi.user = null
        assertTrue(open("mobisport://mobi/test/page"))
        assertEquals(SplashScreen::class.java.name, started().component!!.className)
    }

    @Test
    fun webLinksAreLeftToTheCallerAndOtherAppsSchemesGoToTheSystem() {
        assertFalse(open("https://example.org/page"))
        assertNull(shadowOf(app).nextStartedActivity)

        val top = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(open("weixin://dl/scan"))
        val intent = shadowOf(top).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("weixin://dl/scan", intent.dataString)
    }
}
