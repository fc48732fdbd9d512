package com.garvefen.umeng.ui

import android.content.Intent
import android.os.Looper
import com.garvefen.core.event.DeepLinkEvent
import com.garvefen.fitnessbase.TestRoutes
import com.garvefen.umeng.MobiUMengManager
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChannelPushActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val body = """{"extra":{"router":"mobisport://mobi/test/page"}}"""

    @Before
    fun setUp() = TestRoutes.install(app)

    @After
    fun tearDown() {
        MobiUMengManager.getInstance.sIsMainActivityExists = false
    }

    /** Opens the page a vendor-channel notification opens, with the message it carries. */
    private fun tapNotification(): ChannelPushActivity {
        val intent = Intent(app, ChannelPushActivity::class.java).putExtra("body", body)
        val page = Robolectric.buildActivity(ChannelPushActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun aTapWhileTheAppRunsHandsTheRouteToIt() {
        MobiUMengManager.getInstance.sIsMainActivityExists = true
        val routes = mutableListOf<String>()
        LiveEventBus.get(DeepLinkEvent::class.java).observeForever { routes += it.message }
        val page = tapNotification()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("mobisport://mobi/test/page"), routes)
        assertTrue(page.isFinishing)
    }
}
