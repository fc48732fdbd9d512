package com.garvefen.course.ui.main.course

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.course.CourseBackend
import com.garvefen.course.CourseTestApp
import com.garvefen.course.R
import com.garvefen.course.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The class timetable (/live/schedule): today's classes first, then those of the date tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CourseTestApp::class)
class ClassScheduleActivityTest {
    private val backend = CourseBackend()
    private val app = RuntimeEnvironment.getApplication() as CourseTestApp

    @After
    fun tearDown() = backend.shutdown()

    private fun day(title: String) = """{"episode_list":[{"id":31,"title":"$title","state":0,"is_reserve":false,"device_type":0,
        "duration":1800,"join_num":4,"level_type":1,"coach_list":[{"coach_name":"Ann","mobi_id":9,"coach_id":"c9","coach_simg":"a.png"}]}]}"""

    @Test
    fun todayFirstThenTheTappedDate() {
        val model = CourseViewModel(backend.module.newLiveCourseService(backend.retrofit), CourseRepository(backend.module.getCourseService()))
        app.provide { model }
        backend.reply("episode/get_history_by_date/", day("Today's row"))
        backend.reply("episode/get_history_by_date/", day("Saturday row"))
        val screen = launch<ClassScheduleActivity>().get()
        val classes = screen.findViewById<RecyclerView>(R.id.rv_course)
        fun shown() = classes.getChildAt(0)?.findViewById<TextView>(R.id.tv_title)?.text?.toString()
        backend.until { shown() == "Today's row" }

        val days = model.dateList.map { it.day }
        // A tap on a date hands it to the screen.
        (screen.findViewById<RecyclerView>(R.id.rv_date).adapter as CourseDateAdapter).onItemClickListener!!(days[3], 3)
        backend.until { shown() == "Saturday row" }
        assertEquals(listOf(days[1], days[3]), backend.requests().map { it.second.getString("date") })
    }
}
