package com.garvefen.course.ui.main.details

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$live`
import com.garvefen.course.CourseBackend
import com.garvefen.course.CourseTestApp
import com.garvefen.course.R
import com.garvefen.course.launch
import com.garvefen.course.ui.main.course.CourseRepository
import com.garvefen.course.ui.main.course.CourseViewModel
import com.garvefen.course.ui.main.customView.CourseStatusView.Status
import com.garvefen.course.ui.main.livevideo.RowingLiveVideoActivity
import com.garvefen.database.db.AppDatabase
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.TestRoutes
import com.garvefen.mobi.motionData.MotionStateMachine
import com.liulishuo.okdownload.OkDownload
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowWindowManagerImpl

/** A class's details: booking before it starts, joining while it is live, downloading a recording. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CourseTestApp::class)
class CourseDetailsActivityTest {
    private val backend = CourseBackend()
    private val app = RuntimeEnvironment.getApplication() as CourseTestApp

    @Before
    fun setUp() {
        app.provide { CourseViewModel(backend.module.newLiveCourseService(backend.retrofit), CourseRepository(backend.module.getCourseService())) }
        AppDatabase::class.java.getDeclaredField("appDataBase").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() = backend.shutdown()

    private fun details(state: Int, reserved: Boolean, deviceType: Int) = """{"id":11,"title":"Morning row",
        "description":"d","state":$state,"device_type":$deviceType,"is_participate":false,"is_reserve":$reserved,
        "is_store":false,"duration":1800,"level_type":1,"start_time":"08:00","end_time":"08:30","image":"i.png",
        "small_image":"s.png","time_type":1,"episode_type":0,"equipment_needed":"","coach_list":[],"join_num":3,"join_image":[]}"""

    private fun room(recording: String) = """{"easemodim_room":"r","hls_url":"","record_url":"","room_token":"t",
        "rtmp_url":"","success":true,"video_distributing":0,"preheat_url":"",
        "video_distributing_types":[{"hls_url":"","record_url":"$recording","rtmp_url":"","type":"HD"}]}"""

    private fun open(details: String, recording: String = ""): CourseDetailsActivity {
        backend.reply("episode/get_detail/", details)
        backend.reply("live_episode_play_info/", room(recording))
        val screen = launch<CourseDetailsActivity>(Intent().putExtra("id", 11)).get()
        backend.until { screen.mViewModel.courseDetails.value != null && screen.mViewModel.studioInfo.value != null }
        return screen
    }

    private val CourseDetailsActivity.start get() = findViewById<TextView>(R.id.tv_start)

    @Test
    fun aComingClassIsBookedAndUnbookedAndALiveOneIsJoined() {
        var screen = open(details(0, false, DeviceType.ROWING_MACHINE.value))
        assertEquals(Status.RESERVATION.text, screen.start.text)
        backend.reply("episode/reserve/", """{"success":true}""")
        backend.reply("episode/reserve/", """{"success":true}""")
        screen.start.performClick()
        assertEquals(Status.BOOKED.text, screen.start.text)
        backend.until { backend.server.requestCount == 3 }
        screen.start.performClick()
        assertEquals(Status.RESERVATION.text, screen.start.text)
        backend.until { backend.server.requestCount == 4 }
        val reserves = backend.requests().filter { it.first.endsWith("reserve/") }.map { it.second }
        assertEquals(listOf(1, 0), reserves.map { it.getInt("action") })
        assertEquals(11, reserves[0].getInt("episode_id"))

        // Live now, taken without a machine: the class player opens in no-device mode.
        TestRoutes.install(app)
        LogisticsCenter.addRouteGroupDynamic("live", `ARouter$$Group$$live`())
        screen = open(details(2, false, DeviceType.NO_EQUIPMENT.value))
        assertEquals(Status.JOIN.text, screen.start.text)
        screen.start.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(RowingLiveVideoActivity::class.java.name, started.component!!.className)
        assertEquals(11, started.getIntExtra("id", 0))
        assertTrue(MotionStateMachine.getNoDeviceMode())
    }

    @Test
    fun aChosenQualityIsDownloadedStoredAndShownAsDownloaded() {
        runCatching { OkDownload.setSingletonInstance(OkDownload.Builder(app).build()) }
        // The downloader checks the free space first.
        ShadowStatFs.registerStats(app.filesDir, 1000, 1000, 1000)
        val video = ByteArray(3000) { it.toByte() }
        backend.serveFile("class11.mp4", video)
        val screen = open(details(4, false, DeviceType.ROWING_MACHINE.value), backend.server.url("/video/class11.mp4").toString())
        assertEquals(Status.START.text, screen.start.text)

        fun menuEntry(): TextView {
            screen.findViewById<View>(R.id.iv_more).performClick()
            val popup = Shadow.extract<ShadowWindowManagerImpl>(screen.windowManager).views.last() as ViewGroup
            return popup.getChildAt(0) as TextView
        }
        val download = menuEntry()
        assertEquals(app.getString(R.string.course_download), download.text)
        download.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        backend.until { download.text == "已下载" }
        assertEquals(0.6f, download.alpha)

        val dao = AppDatabase.database().videoDao()
        backend.until { runBlocking { dao.loadVideo(11) }?.loadFilePath.orEmpty().isNotEmpty() }
        val stored = runBlocking { dao.loadVideo(11) }!!
        assertEquals(8, stored.mode)
        assertTrue(File(stored.loadFilePath).readBytes().contentEquals(video))

        // Opened again, the menu reads the stored download.
        val again = menuEntry()
        backend.until { again.text == "已下载" }
    }
}
