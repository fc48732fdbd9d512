package com.garvefen.umeng

import android.content.Intent
import com.garvefen.course.ui.main.course.SportFragment
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.sport.sportProgram
import com.garvefen.umeng.ui.ChannelPushActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job UM1 from the program's start: a tapped push notification opens its target page. */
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
}
