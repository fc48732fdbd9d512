package com.garvefen.course

import androidx.recyclerview.widget.RecyclerView
import com.garvefen.course.ui.main.course.SeriesOfCourseActivity
import com.garvefen.course.ui.main.details.CourseDetailsActivity
import com.garvefen.mobirowinglite.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The course jobs whose pages read the backend's record of the class or series asked. */
@RunWith(RobolectricTestRunner::class)
class CourseRecordsTest {
    private val sports = SportsTab()

    @After
    fun tearDown() = sports.program.stop()

    /** A class of the device's list opens its own details. */
    @Test
    fun aClassOpensItsOwnDetails() {
        sports.open()
        sports.rows(R.id.rv_device_course, 2, R.id.tv_title)
        sports.tap(sports.view<RecyclerView>(R.id.rv_device_course).getChildAt(1))
        sports.program.until("class details") { sports.program.current is CourseDetailsActivity }
        sports.program.until("its details") { sports.text(R.id.tv_title) == "Technique drills" }
        assertEquals(42, sports.program.backend.received("POST", "achilles/episode/get_detail").last().json()!!["episode_id"].asInt)
    }

    /** A series opens with the classes it holds. */
    @Test
    fun aSeriesOpensWithItsClasses() {
        sports.open()
        sports.tap(R.id.tv_more_series_of_course)
        sports.program.until("series") { sports.program.current is SeriesOfCourseActivity }
        sports.program.tap("Core and posture")
        sports.program.until("series details") { sports.program.current is CourseDetailsActivity }
        sports.program.shows("Core and posture", "已更新1节")
    }
}
