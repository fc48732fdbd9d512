package com.garvefen.course.ui.main.weight

import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.garvefen.course.CourseBackend
import com.garvefen.course.CourseTestApp
import com.garvefen.course.R
import com.garvefen.course.data.request.AddWeightRequest
import com.garvefen.course.launch
import com.garvefen.course.ui.main.plan.PlanViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My weight: the plan's overview and the weight records, and a weight saved from there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CourseTestApp::class)
class MineWeightActivityTest {
    private val backend = CourseBackend()
    private val app = RuntimeEnvironment.getApplication() as CourseTestApp

    @After
    fun tearDown() = backend.shutdown()

    private fun overview(current: Double, fatRate: Double) = """{"plan_id":5,"state":1,"plan_type":2,
        "start_date":"2024-03-01T08:00:00+00:00","end_date":"2024-06-01T08:00:00+00:00","active_days":3,
        "success_days":2,"duration":0,"calorie":0.0,"times":0,"fat_rate":$fatRate,"init_fat_rate":30.0,
        "init_weight":80.0,"target_weight":70.0,"init_height":175.0,"current_weight":$current}"""

    private fun records(vararg weights: Double) =
        weights.joinToString(",", """{"list":[""", "]}") { """{"weight":$it,"date":"2024-03-10T08:00:00+00:00"}""" }

    @Test
    fun overviewAndRecordsShowTheLossAndEachChangeThenASavedWeightReloadsBoth() {
        app.provide { PlanViewModel(backend.module.getPlanService(), backend.module.getLiveService(backend.retrofit)) }
        backend.reply("plan_overview/", overview(76.0, 28.0))
        // Newest first, as the server lists them.
        backend.reply("plan_weight_record/", records(76.0, 78.0))
        val screen = launch<MineWeightActivity>(Intent().putExtra("plan_id", 5)).get()
        val b = screen.mBinding
        backend.until { b.textCompareOriginValue.text.isNotEmpty() }

        assertEquals("4.0", b.textLostWeightNum.text.toString())
        assertEquals("80.0 kg", b.textInitialWeight.text.toString())
        // BMI 24.8 at 76 kg against 26.1 at the start: a drop, "plump" band.
        assertEquals("24.8", b.textBmiValue.text.toString())
        assertEquals(app.getString(R.string.course_plump), b.textCurrentWeightStatus.text.toString())
        assertEquals(app.getString(R.string.fitness_decrease), b.textBmiCompareTxt.text.toString())
        assertEquals("1.3", b.textBmiCompareValue.text.toString())
        assertEquals(View.VISIBLE, b.constraintFatRate.visibility)
        assertEquals("2.0%", b.textBrfCompareValue.text.toString())
        // The start, 78 and 76: the newest against the one before it and against the start.
        assertEquals("-2.0", b.textComparePreValue.text.toString())
        assertEquals("-4.0", b.textCompareOriginValue.text.toString())
        assertEquals(View.VISIBLE, b.linearChange.visibility)
        assertEquals(
            listOf("plan_overview/" to 5, "plan_weight_record/" to 5),
            backend.requests().map { (path, body) -> path.substringAfterLast("plan/") to body.getInt("plan_id") }
        )

        // A saved weight reloads the records and the overview; without a fat rate its card hides.
        backend.reply("plan_add_weight/", """{"success":true}""")
        backend.reply("plan_weight_record/", records(75.0, 76.0, 78.0))
        backend.reply("plan_overview/", overview(75.0, 0.0))
        backend.reply("plan_weight_record/", records(75.0, 76.0, 78.0))
        screen.mViewModel.addWeight(AddWeightRequest(5, 75f))
        backend.until { b.textLostWeightNum.text.toString() == "5.0" && b.textComparePreValue.text.toString() == "-1.0" }
        assertEquals(View.GONE, b.constraintFatRate.visibility)
        assertEquals("-5.0", b.textCompareOriginValue.text.toString())
        val sent = backend.requests()
        assertEquals("plan_add_weight/", sent[0].first.substringAfterLast("plan/"))
        assertEquals(75.0, sent[0].second.getDouble("weight"), 0.0)
    }
}
