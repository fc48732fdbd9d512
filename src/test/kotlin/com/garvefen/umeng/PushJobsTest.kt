package com.garvefen.umeng

import android.content.Intent
import com.garvefen.base.ext.getDefaultSharedPreferences
import com.garvefen.course.ui.main.course.SportFragment
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.umeng.ui.ChannelPushActivity
import com.garvefen.user.data.response.LoginResponseV32
import com.garvefen.user.data.toUser
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job UM1 from the program's start: a tapped push notification opens its target page. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    @Test
    fun aTappedNotificationStartsTheAppOnItsTargetPage() {
        val app = RuntimeEnvironment.getApplication()
        val login = javaClass.classLoader!!.getResource("backend-data/POST/api/3.2/user/login.json")!!.readText()
        Mobi.user = Gson().fromJson(JsonParser.parseString(login).asJsonObject["data"], LoginResponseV32::class.java).toUser()
        Mobi.firstGuide = true
        app.getDefaultSharedPreferences().edit().putBoolean("mobi_pravicy", true).commit()
        // the vendor channel's notification, tapped while the app is closed, opens its page with the message
        program.launch(Intent(app, ChannelPushActivity::class.java).putExtra("body", """{"extra":{"router":"mobisport://mobi/sports/home"}}"""))
        program.until("target page") {
            (program.current as? MainActivity)?.supportFragmentManager?.fragments?.any { it is SportFragment && !it.isHidden && it.id == R.id.container } == true
        }
    }
}
