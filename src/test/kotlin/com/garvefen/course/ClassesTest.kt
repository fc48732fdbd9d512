/*
 * End-to-end tests of the Sports tab's class features, driven through SportsTab. Its `program`
 * carries the backend, the current activity and helpers: until waits for a condition, tap taps a
 * view or a text, and rows and texts read what is shown. Each test opens the tab and follows taps
 * to a class list, class details, the timetable, a series, a download, or a plan's recommended
 * workout. It then checks the shown text and the JSON the backend received. Tests that need a
 * running plan replace the plan endpoints before opening the tab, and the program is stopped after
 * each test.
 */
package com.garvefen.course

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.garvefen.database.db.AppDatabase
import com.google.gson.JsonParser
import com.garvefen.course.data.request.PushLiveDataRequest
import com.garvefen.course.di.AppModule
import com.garvefen.course.ui.main.course.ClassScheduleActivity
import com.garvefen.course.ui.main.course.CourseRepository
import com.garvefen.course.ui.main.course.SeriesOfCourseActivity
import com.garvefen.course.ui.main.details.CourseDetailsActivity
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.sport.ui.main.SportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import java.io.File
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The class jobs from the program's start: the Sports tab, the class lists and series, a class's details and the timetable. */
@RunWith(RobolectricTestRunner::class)
class ClassesTest {
    /**
     * A new SportsTab is built for each test; tearDown stops its program.
     */
    private val sports = SportsTab()

    @After
    fun tearDown() = sports.program.stop()

    @Test
    fun theSportsTabListsTodaysClassesAndTheQuickEntriesAndOffersAPlan() {
        sports.open()
        // rows reads the tv_title of the list's rows, given the row count expected; these are the
        // backend's classes for today.
        assertEquals(listOf("Sunrise row", "Lunch intervals"), sports.rows(R.id.rv_live_course, 2, R.id.tv_title))
        assertEquals(listOf("自定义训练", "游戏", "冒险"), sports.rows(R.id.rv_quick_entry, 3, R.id.tv_title))
        assertEquals(listOf("Endurance 30", "Technique drills"), sports.rows(R.id.rv_device_course, 2, R.id.tv_title))
        // No plan yet: the plan card offers to make one, and the plan's ring stays hidden.
        assertTrue(sports.view<View>(R.id.tv_create_plan_title).isShown)
        // With no plan, the ring is GONE rather than INVISIBLE.
        assertEquals(View.GONE, sports.view<View>(R.id.circular_progress_view).visibility)
        // The latest date query for today's classes must carry device_type 0.
        assertEquals(0, sports.program.backend.received("POST", "achilles/episode/get_history_by_date").last().json()!!["device_type"].asInt)
    }

    @Test
    fun aClassOfTheDayOpensItsDetailsWhereItIsBooked() {
        sports.open()
        sports.rows(R.id.rv_live_course, 2, R.id.tv_title)
        // Row 0 is "Sunrise row", episode 31 in the backend's data, which the details request must
        // name.
        sports.tap(sports.view<RecyclerView>(R.id.rv_live_course).getChildAt(0))
        sports.program.until("class details") { sports.program.current is CourseDetailsActivity }
        sports.program.until("details shown") { sports.text(R.id.tv_title) == "Sunrise row" }
        assertEquals(31, sports.program.backend.received("POST", "achilles/episode/get_detail").single().json()!!["episode_id"].asInt)
        // Before booking, the button reads "预约". After the tap it must read "已预约", and a reserve
        // request must carry action 1 for episode 31.
        assertEquals("预约", sports.text(R.id.tv_start))

        sports.tap(R.id.tv_start)
        sports.program.until("booked") { sports.text(R.id.tv_start) == "已预约" }
        // The label can change before the request is recorded, so the request is waited for on its
        // own.
        sports.program.until("booking") { sports.program.backend.received("POST", "achilles/episode/reserve").isNotEmpty() }
        val booking = sports.program.backend.received("POST", "achilles/episode/reserve").single().json()!!
        assertEquals(listOf(1, 31), listOf(booking["action"].asInt, booking["episode_id"].asInt))
    }

    @Test
    fun theTimetableShowsTodayThenTheDateTapped() {
        sports.open()
        sports.tap(R.id.tv_more_live_course)
        sports.program.until("timetable") { sports.program.current is ClassScheduleActivity }
        assertEquals(listOf("Sunrise row", "Lunch intervals"), sports.rows(R.id.rv_course, 2, R.id.tv_title))
        val dates = sports.view<RecyclerView>(R.id.rv_date)
        // Waits until the date strip has more than three cells, so that child 3 exists to tap.
        sports.program.until("dates") { dates.childCount > 3 }
        // The count is taken before the tap, so the new request found later is the one the tap
        // caused.
        val asked = sports.program.backend.received("POST", "achilles/episode/get_history_by_date").size
        sports.tap(dates.getChildAt(3))
        sports.program.until("the date's classes") { sports.program.backend.received("POST", "achilles/episode/get_history_by_date").size > asked }
        val dateAsked = sports.program.backend.received("POST", "achilles/episode/get_history_by_date").last().json()!!["date"].asString
        // The date goes out in yyyy-MM-dd form; the value is the assertion's message if it does
        // not match.
        assertTrue(dateAsked, dateAsked.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        // two days on, that day's class
        sports.program.until("that day's class") { sports.rows(R.id.rv_course, 1, R.id.tv_title) == listOf("Evening steady") }
    }

    @Test
    fun theDeviceClassesListAndTheSeriesOpenFromTheTab() {
        sports.open()
        sports.tap(R.id.tv_more_course)
        // The full device class list opens as DeepLinkActivity.
        sports.program.until("class list") { sports.program.current is DeepLinkActivity }
        assertEquals(listOf("Endurance 30", "Technique drills"), sports.rows(R.id.rv_course, 2, R.id.tv_title))
        val asked = sports.program.backend.received("POST", "achilles/episode/get_list").last().json()!!
        // The list is asked for page 0 with 20 per page, for device type 0.
        assertEquals(listOf(0, 20, 0), listOf(asked["page"].asInt, asked["num"].asInt, asked["device_type"].asInt))

        sports.program.current.finish()
        // After finishing the list, the test waits 300 ms for the tab to return before tapping the
        // series entry.
        sports.program.pass(300)
        sports.tap(R.id.tv_more_series_of_course)
        sports.program.until("series") { sports.program.current is SeriesOfCourseActivity }
        sports.program.until("series listed") { sports.program.texts().containsAll(listOf("Four weeks to 5000 m", "Core and posture")) }
        // each tab asks for its own device's series (rowing, elliptical, bike, treadmill, none, small)
        sports.program.until("each tab's series") { sports.program.backend.received("POST", "achilles/episode/get_collection_list").size >= 6 }
        // Compared as a set, so the order in which the six tabs ask does not matter, only that
        // each device type appears.
        assertEquals(setOf(0, 2, 1, 3, 11, 10), sports.program.backend.received("POST", "achilles/episode/get_collection_list").map { it.json()!!["device_type"].asInt }.toSet())
    }

    /** 最受欢迎 orders the classes by their join counts, which the user's figures in a class raise once. */
    @Test
    fun theClassesByPopularityFollowTheirJoinCounts() {
        sports.open()
        sports.tap(R.id.tv_more_course)
        sports.program.until("class list") { sports.program.current is DeepLinkActivity }
        // rows() keeps only rows that have a tv_completed view, each given as its title, a space,
        // then that view's text.
        fun rows() = sports.view<RecyclerView>(R.id.rv_course).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .mapNotNull { row -> row.findViewById<TextView>(R.id.tv_completed)?.let { row.findViewById<TextView>(R.id.tv_title).text.toString() + " " + it.text } }
        // sorted opens the sort menu, taps the option in the latest popup window, and waits until
        // the rows match. The wait's message shows what was expected and what was shown.
        fun sorted(by: String, vararg shown: String) {
            sports.program.tap(R.id.tv_sort)
            sports.program.tap(by) { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView }
            sports.program.until("$by: ${shown.toList()}, not ${rows()}") { rows() == shown.toList() }
        }
        sorted("最受欢迎", "Technique drills 54人完成", "Endurance 30 53人完成")
        // the user's figures in Endurance 30, pushed as it goes and at its end: one more rider
        val course = CourseRepository(AppModule().getCourseService())
        // Two pushes for class 41 must raise its count only once, from 53 to 54.
        repeat(2) { runBlocking { course.liveRecord(PushLiveDataRequest(41, 2, 0, 60, 200.0, 10.0, device_type = 0)) } }
        // Sorting again by 最新 reloads the list, so the new counts show; both classes now read 54.
        sorted("最新", "Endurance 30 54人完成", "Technique drills 54人完成")
    }

    @Test
    fun aRecordedClassIsDownloadedInTheChosenQualityAndShownAsDownloaded() {
        val app = RuntimeEnvironment.getApplication()
        // The class (41) is a recording; its video is the backend's.
        val video = javaClass.classLoader!!.getResource("backend-data/GET/static/class.mp4")!!.readBytes()
        sports.open()
        sports.rows(R.id.rv_device_course, 2, R.id.tv_title)
        sports.tap(sports.view<RecyclerView>(R.id.rv_device_course).getChildAt(0))
        sports.program.until("class details") { sports.program.current is CourseDetailsActivity }
        sports.program.until("room") { sports.program.backend.received("POST", "api/3.2/live_episode_play_info").isNotEmpty() }
        // Waits for the button to read "开始", so the class's state has loaded before the menu is
        // opened.
        sports.program.until("its state") { sports.text(R.id.tv_start) == "开始" }

        // The menu opens as a window of its own, so it is found by counting the window manager's
        // views before and after the tap.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(sports.program.current.windowManager)
        val shown = windows.views.size
        sports.tap(R.id.iv_more)
        sports.program.until("the menu") { windows.views.size > shown }
        val menu = windows.views.last() as ViewGroup
        // The first item of the menu is the download entry, whose label must match the
        // course_download string.
        val download = menu.getChildAt(0) as TextView
        assertEquals(app.getString(R.string.course_download), download.text)
        sports.tap(download)
        sports.program.until("the qualities") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Chooses the first quality offered.
        org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        sports.program.until("downloaded") { download.text == "已下载" }
        val videos = AppDatabase.database().videoDao()
        // The download ends after the label changes, so the test waits until the stored row for
        // class 41 has a non-empty file path.
        sports.program.until("stored") { runBlocking { videos.loadVideo(41) }?.loadFilePath.orEmpty().isNotEmpty() }
        val stored = runBlocking { videos.loadVideo(41) }!!
        // The stored file must match the served video byte for byte.
        assertTrue(File(stored.loadFilePath).readBytes().contentEquals(video))
    }

    @Test
    fun aRecommendationCardOfTheRunningPlanOpensItsWorkout() {
        val backend = sports.program.backend
        // a plan runs (the shipped user has none)
        backend.answer("POST", "tartarus/plan/plan_daily") {
            // A plan_id in the daily answer makes a plan run; the calorie figures are for its
            // ring.
            BackendServer.Answer(200, backend.envelope(mapOf("calorie" to 120.0, "target_calorie" to 450.0, "pop_type" to 0, "plan_id" to 5)))
        }
        // The two cards are random picks of the plan's recommendations: with one, both are known
        backend.answer("POST", "tartarus/plan/recommend_get") {
            // With a single recommendation, both random cards show "Pyramid 2000 m", so the tap
            // target is known.
            BackendServer.Answer(200, backend.envelope(mapOf("recommend_list" to listOf(mapOf("mode" to 2, "name" to "Pyramid 2000 m", "content_id" to "61")))))
        }
        sports.open()
        sports.program.tap("Pyramid 2000 m") { sports.view<View>(R.id.rv_recommend) }
        // No machine connected: the user skips connecting it
        sports.program.tap("跳过") { ShadowDialog.getLatestDialog()?.window?.decorView }
        sports.program.until("the workout") { sports.program.current is SportActivity }
        // The card's content_id "61" is asked for as id 61 in workout_info.
        assertEquals(61, backend.received("POST", "api/3.2/workout_info").last().json()!!["id"].asInt)
        val workout = JsonParser.parseString(sports.program.current.intent.getStringExtra("workout_info_str")).asJsonObject
        assertEquals("Pyramid 2000 m", workout["title"].asString)
        // The intent must carry WORKOUT's ordinal; -1 stands for the extra being absent.
        assertEquals(SportMode.WORKOUT.ordinal, sports.program.current.intent.getIntExtra("extra_sport_mode", -1))
    }

    @Test
    fun theNextRecommendedWorkoutOpensItselfNotTheOneBefore() {
        val backend = sports.program.backend
        backend.answer("POST", "tartarus/plan/plan_daily") {
            BackendServer.Answer(200, backend.envelope(mapOf("calorie" to 120.0, "target_calorie" to 450.0, "pop_type" to 0, "plan_id" to 5)))
        }
        // Replaces the plan's recommendations with a single workout, given its name and content
        // id.
        fun recommends(name: String, id: String) = backend.answer("POST", "tartarus/plan/recommend_get") {
            BackendServer.Answer(200, backend.envelope(mapOf("recommend_list" to listOf(mapOf("mode" to 2, "name" to name, "content_id" to id)))))
        }
        recommends("Pyramid 2000 m", "61")
        sports.open()
        sports.program.tap("Pyramid 2000 m") { sports.view<View>(R.id.rv_recommend) }
        sports.program.tap("跳过") { ShadowDialog.getLatestDialog()?.window?.decorView }
        sports.program.until("the first workout") { sports.program.current is SportActivity }
        // Backing out of the first workout returns to MainActivity, whose tab still shows the old
        // card.
        sports.program.current.onBackPressed()
        sports.program.until("the Sports tab") { sports.program.current is MainActivity }
        // the plan now recommends another workout, which a pull brings
        recommends("Steady 500", "31")
        // The recommendation answer is changed first, then the pull refreshes the tab, so the new
        // card is fetched.
        sports.program.pull(R.id.swipe_refresh_layout)
        sports.program.tap("Steady 500") { sports.view<View>(R.id.rv_recommend) }
        sports.program.tap("跳过") { ShadowDialog.getLatestDialog()?.window?.decorView }
        sports.program.until("the second workout") { sports.program.current is SportActivity }
        val workout = JsonParser.parseString(sports.program.current.intent.getStringExtra("workout_info_str")).asJsonObject
        // The workout opened must be the new one, not "Pyramid 2000 m".
        assertEquals("Steady 500", workout["title"].asString)
    }
}
