package com.garvefen.fitnessbase.router

import com.garvefen.base.ext.navigation
import com.garvefen.fitnessbase.MainScreen
import com.garvefen.fitnessbase.TestRoutes
import com.garvefen.fitnessbase.WebScreen
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouteImplTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestRoutes.install(app)
        TestRoutes.signIn()
    }

    @Test
    fun aPathWithParametersBecomesADeepLink() {
        // The program's navigation() finds RouteImpl through its IRoute service entry.
        app.navigation("/test/page", "id" to 7, "name" to "row")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, intent.component!!.className)
        assertEquals(7, intent.getIntExtra("id", 0))
        assertEquals("row", intent.getStringExtra("name"))
    }

    @Test
    fun aWebAddressOpensTheWebScreen() {
        RouteImpl().navigation(app, "https://example.org/a")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebScreen::class.java.name, intent.component!!.className)
        assertEquals("https://example.org/a", intent.getStringExtra("url"))
    }

    @Test
    fun aSchemeLinkIsFollowedAsGiven() {
        RouteImpl().navigation(null, "mobisport://mobi/media/main")
        assertEquals(MainScreen::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
