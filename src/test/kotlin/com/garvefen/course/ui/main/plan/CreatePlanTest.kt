package com.garvefen.course.ui.main.plan

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$plan`
import com.garvefen.course.CourseBackend
import com.garvefen.course.CourseTestApp
import com.garvefen.course.R
import com.garvefen.course.data.response.AdjustPlanBean
import com.garvefen.course.launch
import com.garvefen.fitnessbase.TestRoutes
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Creating a plan from /plan/create: the user's BMI picks the plan, the preview and the adjust screen set it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CourseTestApp::class)
class CreatePlanTest {
    private val backend = CourseBackend()
    private val app = RuntimeEnvironment.getApplication() as CourseTestApp

    @Before
    fun setUp() {
        TestRoutes.install(app)
        LogisticsCenter.addRouteGroupDynamic("plan", `ARouter$$Group$$plan`())
        app.provide { PlanViewModel(backend.module.getPlanService(), backend.module.getLiveService(backend.retrofit)) }
    }

    @After
    fun tearDown() {
        backend.shutdown()
        Mobi.user = null
    }

    private fun open(weight: Double): DeepLinkActivity {
        Mobi.user = TestRoutes.user().apply { this.weight = weight }
        return launch<DeepLinkActivity>(Intent().putExtra("open_fragment", "/plan/create")).get()
    }

    private fun DeepLinkActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun anOverweightUserGetsALossPlanThatTheAdjustScreenChangesBeforeItIsCreated() {
        backend.reply("plan/plan_preview/", """{"month":6,"days":4,"calorie_per_day":450.5}""")
        val screen = open(80.0)
        backend.until { screen.text(R.id.tv_total_plan_time) == "6" }

        // 170 cm and 80 kg: BMI 27.6 (floored), overweight; the target is BMI 21.9 at 170 cm, 63.3 kg.
        assertEquals("27.6", screen.text(R.id.tv_bmi))
        assertEquals(app.getString(R.string.course_plump), screen.text(R.id.tv_bmi_des))
        assertEquals("63.3", screen.text(R.id.tv_target_weight))
        assertEquals("-16.7", screen.text(R.id.tv_weight_loss_goal))
        assertEquals(listOf("4", "450"), listOf(screen.text(R.id.tv_days_of_exercise), screen.text(R.id.tv_daily_consumption)))
        val preview = backend.requests().single().second
        assertEquals(16.7, preview.getDouble("weight_loss"), 0.0)
        assertEquals(0, preview.getInt("preview_type"))

        screen.findViewById<View>(R.id.tv_adjust_plan).performClick()
        val adjust = shadowOf(screen).nextStartedActivityForResult
        assertEquals("/plan/adjust", adjust.intent.getStringExtra("open_fragment"))
        assertEquals(
            AdjustPlanBean(null, 170, 80.0, 80.0, 63.3, 6, 0, 4, 450.5),
            adjust.intent.getSerializableExtra("adjust_bean")
        )
        shadowOf(screen).receiveResult(
            adjust.intent, 317,
            Intent().putExtra("target_weight", 65.0).putExtra("month", 8).putExtra("daily_consumption", 380.0).putExtra("days_of_exercise", 5)
        )
        backend.until { screen.text(R.id.tv_weight_loss_goal) == "-15.0" }
        assertEquals(listOf("8", "5", "380"), listOf(R.id.tv_total_plan_time, R.id.tv_days_of_exercise, R.id.tv_daily_consumption).map { screen.text(it) })

        backend.reply("plan/plan_create/", """{"plan_id":9,"state":1,"plan_type":2}""")
        screen.findViewById<View>(R.id.tv_create_plan).performClick()
        backend.until { screen.isFinishing }
        val created = backend.requests().single().second
        assertEquals(listOf(80.0, 170.0, 65.0, 380.0), listOf("weight", "height", "target_weight", "calorie_per_day").map { created.getDouble(it) })
        assertEquals(listOf(8, 2), listOf(created.getInt("month"), created.getInt("plan_type")))
    }

    @Test
    fun aNormalWeightUserGetsAPlanWithNoLossTarget() {
        val screen = open(61.5)
        backend.until { screen.text(R.id.tv_bmi).isNotEmpty() }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_adjust_plan).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rv_daily_consumption_thin).visibility)
        val calories = screen.text(R.id.tv_daily_consumption_thin).toInt()
        assertTrue(calories in 200..300)

        backend.reply("plan/plan_create/", """{"plan_id":9,"state":1,"plan_type":1}""")
        screen.findViewById<View>(R.id.tv_create_plan).performClick()
        backend.until { screen.isFinishing }
        val created = backend.requests().single()
        assertTrue(created.first.endsWith("plan_create/"))
        assertEquals(1, created.second.getInt("plan_type"))
        assertTrue(created.second.isNull("target_weight"))
        assertTrue(created.second.isNull("month"))
    }
}
