package com.garvefen.umeng

import android.content.Intent
import com.garvefen.course.ui.main.course.SportFragment
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.sport.sportProgram
import com.garvefen.umeng.ui.ChannelPushActivity
import com.garvefen.user.ui.medals.MyMedalsListFragment
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

/** The push job from the program's start: a tapped push notification opens its target page. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    private lateinit var program: Program
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = program.stop()

    /** The vendor channel's notification for the Sports tab, tapped: it opens its page with the message. */
    private fun tapNotification() = program.launch(
        Intent(app, ChannelPushActivity::class.java).putExtra("body", """{"extra":{"router":"mobisport://mobi/sports/home"}}""")
    )

    private fun sportsTabShown() =
        (program.current as? MainActivity)?.supportFragmentManager?.fragments?.any { it is SportFragment && !it.isHidden && it.id == R.id.container } == true

    @Test
    fun aTappedNotificationStartsTheClosedAppOnItsTargetPage() {
        program = Program()
        program.storeUser()
        tapNotification()
        program.until("target page") { sportsTabShown() }
    }

    @Test
    fun aTappedNotificationTakesTheRunningAppToItsTargetPage() {
        program = sportProgram()
        tapNotification()
        program.until("target page") { sportsTabShown() }
    }

    /** The push SDK's click on the running app: it launches the app, then posts the route, whose page stays open. */
    @Test
    fun aPushClickedWhileTheAppRunsKeepsItsRouteOpen() {
        program = sportProgram()
        val click = ReflectionHelpers.getField<UmengNotificationClickHandler>(PushAgent.getInstance(app), "notificationClickHandler")
        click.launchApp(app, UMessage().apply { extra = mapOf("router" to "mobisport://mobi/user/medal_list") })
        program.until("the medals page") { program.page<MyMedalsListFragment>() != null }
        val page = program.current
        // the splash's count-down and sign-in would have run by now
        program.pass(3_000)
        assertTrue(page === program.current && !page.isFinishing)
        assertEquals(1, program.backend.received("POST", "api/3.2/user/login").size)
    }
}
