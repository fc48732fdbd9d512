/*
 * Runs CourseListViewModel.getCourseList against two servers, one answering with an empty list and
 * one with no answers, each through a service built on that server's own Retrofit. The second and
 * third components of courseListData are read as the empty flag and the error flag.
 */
package com.garvefen.sport.ui.main.teach

import com.blankj.utilcode.util.Utils
import com.garvefen.sport.backend
import com.garvefen.sport.data.request.RowingCourseRequest
import com.garvefen.sport.di.AppModule
import com.garvefen.sport.retrofit
import com.garvefen.sport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rule for the technique video list (CourseListViewModel): an empty list sets the empty
 * flag, a failed one the error flag that the screen turns into its reload page.
 */
@RunWith(RobolectricTestRunner::class)
class TechniqueVideosTest {
    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        System.clearProperty("environment.host")
    }

    @Test
    fun aFailedListSetsTheErrorFlagAndAnEmptyOneTheEmptyFlag() {
        // A successful envelope whose list holds no items.
        val server = backend("/video_course_list/" to """{"data":{"list":[]},"statusCode":"0000"}""")
        val empty = CourseListViewModel(AppModule().courseNewService(server.retrofit()))
        empty.getCourseList(RowingCourseRequest(1))
        waitFor { empty.courseListData.value != null }
        // An empty list gives (second, third) = (true, false): the empty flag is set and the error
        // flag is not.
        assertEquals(true to false, empty.courseListData.value!!.let { it.second to it.third })
        server.shutdown()

        // A server with no registered answers makes the request fail, which should flip both flags
        // to (false, true).
        val failing = CourseListViewModel(AppModule().courseNewService(backend().retrofit()))
        failing.getCourseList(RowingCourseRequest(1))
        waitFor { failing.courseListData.value != null }
        assertEquals(false to true, failing.courseListData.value!!.let { it.second to it.third })
    }
}
