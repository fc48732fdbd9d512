package com.garvefen.sport.ui.main.teach

import com.blankj.utilcode.util.Utils
import com.garvefen.sport.backend
import com.garvefen.sport.data.request.RowingCourseDetailsRequest
import com.garvefen.sport.data.request.RowingCourseRequest
import com.garvefen.sport.di.AppModule
import com.garvefen.sport.requests
import com.garvefen.sport.retrofit
import com.garvefen.sport.ui.main.teach.details.CourseListDetailsViewModel
import com.garvefen.sport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job S3, technique videos: CourseListActivity's list of one video type and the chapters of the
 * course it opens (CourseListDetailsActivity), from the backend at a MockWebServer; a failed list
 * sets the error flag the screen turns into its reload page.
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
    fun theVideosOfATypeAndTheChaptersOfTheOpenedCourseAreListed() {
        val server = backend(
            "/video_course_list/" to """{"data":{"list":[{"id":7,"title":"Catch","duration":300},{"id":8,"title":"Drive","duration":240}]},"statusCode":"0000"}""",
            "/video_chapter_list/" to """{"data":{"list":[{"id":71,"course_id":7,"num":1,"title":"Legs first"}]},"statusCode":"0000"}""",
        )
        val service = AppModule().courseNewService(server.retrofit())
        val list = CourseListViewModel(service)
        list.getCourseList(RowingCourseRequest(2))
        waitFor { list.courseListData.value != null }

        val (videos, empty, error) = list.courseListData.value!!
        assertEquals(listOf("Catch", "Drive"), videos.map { it.title })
        assertEquals(false to false, empty to error)

        val details = CourseListDetailsViewModel(service)
        details.getCourseDetails(RowingCourseDetailsRequest(videos[0].id))
        waitFor { details.courseDetailsData.value != null }
        assertEquals(listOf("Legs first"), details.courseDetailsData.value!!.map { it.title })
        val sent = server.requests()
        assertTrue(sent.getValue("/video_course_list/").contains("\"video_type\":2"))
        assertTrue(sent.getValue("/video_chapter_list/").contains("\"course_id\":7"))
        server.shutdown()
    }

    @Test
    fun aFailedListSetsTheErrorFlagAndAnEmptyOneTheEmptyFlag() {
        val server = backend("/video_course_list/" to """{"data":{"list":[]},"statusCode":"0000"}""")
        val empty = CourseListViewModel(AppModule().courseNewService(server.retrofit()))
        empty.getCourseList(RowingCourseRequest(1))
        waitFor { empty.courseListData.value != null }
        assertEquals(true to false, empty.courseListData.value!!.let { it.second to it.third })
        server.shutdown()

        val failing = CourseListViewModel(AppModule().courseNewService(backend().retrofit()))
        failing.getCourseList(RowingCourseRequest(1))
        waitFor { failing.courseListData.value != null }
        assertEquals(false to true, failing.courseListData.value!!.let { it.second to it.third })
    }
}
