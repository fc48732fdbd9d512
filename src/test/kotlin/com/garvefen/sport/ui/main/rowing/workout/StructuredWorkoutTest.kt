package com.garvefen.sport.ui.main.rowing.workout

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.device.data.RowingAnalysis
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.motionData.MotionBus
import com.garvefen.mobi.motionData.MotionDataDeviceMotionListener
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachine.data.UploadDataEvent
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.result.data.response.WorkoutResult
import com.garvefen.result.ui.resultpro.ResultActivityPro
import com.garvefen.sport.R
import com.garvefen.sport.SportHost
import com.garvefen.sport.SportTestApp
import com.garvefen.sport.startSportParts
import com.garvefen.sport.ui.widget.CircleProgress
import com.garvefen.sport.waitFor
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job S1's structured workout on the rowing machine (RowingWorkoutFragment, as the workout pages
 * start /sport/main): each step runs from the live data the device hands MotionData until its
 * distance or strokes are rowed, a stroke rate off the step's target is flagged, and after the
 * last step the workout ends, is uploaded and opens the result with the step reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SportTestApp::class)
class StructuredWorkoutTest {
    private val device = MotionDataDeviceMotionListener()

    @After
    fun tearDown() {
        System.clearProperty("environment.host")
    }

    /** Strokes of 10 m at the given rate, as the machine reports them, then one tick of the workout clock. */
    private fun row(host: SportHost, strokes: Int, spm: Double = 30.0) {
        repeat(strokes) {
            device.updateInstantData(RowingInstantData(RowingAnalysis.END_PULL_OAR, 3.0, spm, 0.0, 0.0, 0.0, 0.0, 80.0, 0.0, 10.0, 0.0, 0.0, 0.0), false)
        }
        val time = host.viewModel.sportData.value ?: 0
        waitFor(5000) { (host.viewModel.sportData.value ?: 0) > time }
    }

    @Test
    fun eachStepEndsWhenRowedAndTheLastOneEndsTheWorkoutWithItsResult() {
        val app = RuntimeEnvironment.getApplication()
        startSportParts()
        preferences.deviceType = DeviceType.ROWING_MACHINE.ordinal
        preferences.readyTime = 0
        MotionStateMachine.deviceType = DeviceType.ROWING_MACHINE.ordinal
        MotionStateMachine.sportMode = SportMode.WORKOUT.ordinal
        val workout = WorkoutInfo("", listOf(
            WorkoutInfo.Content(res = 0, spm = 24, type = 2, value = 100.0),
            WorkoutInfo.Content(res = 0, spm = 0, type = 4, value = 5.0),
        ), "", "", 9, 0, "", 0, "Two steps", 0)

        val uploads = mutableListOf<UploadDataEvent>()
        val host = Robolectric.buildActivity(SportHost::class.java,
            Intent(app, SportHost::class.java).putExtra("workout_info_str", Gson().toJson(workout))).setup().get()
        MotionBus.receive(host, UploadDataEvent::class) { uploads += it }
        val screen = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single()
        assertTrue(screen is RowingWorkoutFragment)
        waitFor { MotionStateMachine.getSportStatus() == SportState.START }
        val view = screen.requireView()
        val circle = view.findViewById<CircleProgress>(R.id.circleProgressBar)

        // Step 1 of 2, 100 m at 24 a minute: it measures from the distance it first sees.
        row(host, 1)
        assertEquals("2", circle.hint)
        row(host, 5)
        assertEquals("24", view.findViewById<TextView>(R.id.tvTargetValue).text.toString())
        val current = view.findViewById<TextView>(R.id.tvCurrentValue)
        assertEquals("30", current.text.toString())
        assertEquals(ContextCompat.getColor(app, R.color.color_amaranth), (current.background as GradientDrawable).color!!.defaultColor)
        row(host, 5)

        // Step 2, five strokes.
        row(host, 0)
        assertEquals("1", circle.hint)
        row(host, 5, spm = 24.0)
        row(host, 0)

        waitFor(5000) { uploads.isNotEmpty() }
        assertEquals(SportState.STOP, MotionStateMachine.getSportStatus())
        val next = shadowOf(host).nextStartedActivity
        assertEquals(ResultActivityPro::class.java.name, next.component!!.className)
        val result = next.getParcelableExtra<WorkoutResult>("result")!!
        assertEquals(1, result.position)
        assertEquals("Two steps", result.info.title)
        assertTrue(host.isFinishing)
    }
}
