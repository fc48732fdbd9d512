/*
 * Runs BikeCoursesPresenter against a local backend with a canned /bike_course_list answer,
 * through a view that records which callback fired as a string. open() signs in user 7, creates
 * the presenter, waits until the view reports any state and then destroys it. The assertions read
 * that state, the courses handed over and the request body the server recorded. Every test ends by
 * clearing the environment.host system property.
 */
package com.garvefen.mobirowinglite.ui.bikecourse

import android.view.View
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.BikeCourse
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.sport.backend
import com.garvefen.sport.requests
import com.garvefen.sport.waitFor
import com.google.gson.Gson
import org.jetbrains.anko.AnkoContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The bike course list as its screen joins BikeCoursesPresenter (the bike service of the
 * older screens' backend): opening it asks for type 0 and length 0, and a list, an empty answer and
 * a failed request each get their own state.
 */
@RunWith(RobolectricTestRunner::class)
class BikeCoursesTest {
    /**
     * state stays empty until the presenter answers, which is the condition open() waits on;
     * createView throws because no test here builds the layout.
     */
    private class Screen : BikeCoursesContract.BikeCoursesView {
        var state = ""
        var courses: List<BikeCourse> = emptyList()
        override fun showBikeCourseList(courses: List<BikeCourse>) { state = "list"; this.courses = courses }
        override fun finishActivity() {}
        override fun showEmpty() { state = "empty" }
        override fun showError() { state = "error" }
        override fun createView(ui: AnkoContext<BikeCoursesListActivity>): View = throw UnsupportedOperationException()
    }

    /**
     * The user is set before onCreate, which starts the request; onDestroy runs only after a state
     * has arrived, so the returned screen already holds the outcome.
     */
    private fun open(): Screen {
        Mobi.user = Gson().fromJson("""{"mobi_id":7,"nickname":"Me"}""", LoginResponse.Data::class.java)
        val screen = Screen()
        val presenter = BikeCoursesPresenter(ApiModule().musicService(ApiModule().provideRetrofit()))
        presenter.onCreate(screen)
        waitFor { screen.state.isNotEmpty() }
        presenter.onDestroy()
        return screen
    }

    @After
    fun tearDown() {
        System.clearProperty("environment.host")
    }

    @Test
    fun openingListsTheCourses() {
        val server = backend("/bike_course_list" to
            """{"data":[{"title":"Hills","length":20,"type":0}],"message":"","statusCode":200,"timeStamp":0,"version":"1"}""")
        val screen = open()
        assertEquals("list", screen.state)
        assertEquals(20, screen.courses.single().length)
        val body = server.requests().getValue("/bike_course_list")
        // The body is the failure message, so a mismatch shows what was sent; both type and
        // length_type must be 0 on opening.
        assertTrue(body, body.contains("\"type\":0") && body.contains("\"length_type\":0"))
        server.shutdown()
    }

    @Test
    fun anEmptyAnswerAndAFailedRequestHaveTheirOwnStates() {
        val empty = backend("/bike_course_list" to """{"data":[],"message":"","statusCode":200,"timeStamp":0,"version":"1"}""")
        assertEquals("empty", open().state)
        empty.shutdown()
        // A 500 status with null data must reach showError, not showEmpty, so the two outcomes
        // stay apart.
        val failing = backend("/bike_course_list" to """{"data":null,"message":"busy","statusCode":500,"timeStamp":0,"version":"1"}""")
        assertEquals("error", open().state)
        failing.shutdown()
    }
}
