package com.garvefen.course.ui.main.dailyrecommend

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.garvefen.course.CourseBackend
import com.garvefen.course.CourseTestApp
import com.garvefen.course.R
import com.garvefen.course.launch
import com.garvefen.course.ui.main.plan.PlanViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The daily recommendation's kind: the official one opens its page, none is saved at once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CourseTestApp::class)
class RecommendTypeActivityTest {
    private val backend = CourseBackend()
    private val app = RuntimeEnvironment.getApplication() as CourseTestApp

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun theOfficialChoiceOpensItsPageAndNoRecommendationIsSavedAtOnce() {
        app.provide { PlanViewModel(backend.module.getPlanService(), backend.module.getLiveService(backend.retrofit)) }
        val screen = launch<RecommendTypeActivity>().get()
        val next = screen.findViewById<TextView>(R.id.tvToolbarRight)

        // The official recommendation is chosen first; its page answering OK closes this one.
        next.performClick()
        val official = shadowOf(screen).nextStartedActivityForResult
        assertEquals(OfficialRecommendActivity::class.java.name, official.intent.component!!.className)
        shadowOf(screen).receiveResult(official.intent, Activity.RESULT_CANCELED, null)
        assertFalse(screen.isFinishing)

        backend.reply("plan/recommend_set/", """{"success":true}""")
        screen.findViewById<View>(R.id.text_unrequire_recommend).performClick()
        assertEquals("完成", next.text.toString())
        next.performClick()
        backend.until { screen.isFinishing }
        val (path, body) = backend.requests().single()
        assertTrue(path.endsWith("recommend_set/"))
        assertEquals(0, body.getInt("type"))
        assertEquals(0, body.getJSONArray("list").length())
    }
}
