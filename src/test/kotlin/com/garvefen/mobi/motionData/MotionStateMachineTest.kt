/*
 * Drives MotionStateMachine on a virtual clock: each test moves it from PRE_START to START, feeds
 * strokes through the device listener and moves time with seconds(). The tests then check the
 * state, MotionData's totals and the UploadDataEvents that MotionBus delivers to a live activity.
 * setUp must set STOP, the device type and the receiver before PRE_START, and tearDown puts STOP
 * back before calling realClock().
 */
package com.garvefen.mobi.motionData

import androidx.activity.ComponentActivity
import com.blankj.utilcode.util.Utils
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.data.RowingAnalysis
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.realClock
import com.garvefen.mobi.sportstatemachine.data.UploadDataEvent
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.virtualClock
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The state machine's rules on the data that the device listener hands it: the clock runs only
 * while the workout runs, a pause keeps the totals, idling pauses and then stops the workout, and
 * stopping settles the totals into the upload event (none for a workout under a second).
 */
@RunWith(RobolectricTestRunner::class)
class MotionStateMachineTest {
    private lateinit var clock: TestScheduler
    private val listener = MotionDataDeviceMotionListener()
    /**
     * Every UploadDataEvent received during a test, in order of arrival; the tests expect at most
     * one.
     */
    private val uploads = mutableListOf<UploadDataEvent>()

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        clock = virtualClock()
        // Starting from STOP makes the PRE_START below a transition from a known state, whatever
        // the last test left.
        MotionStateMachine.sportStatus = SportState.STOP
        MotionStateMachine.deviceType = DeviceType.ROWING_MACHINE.ordinal
        // setup() carries the activity through to resumed, so the receiver registered against it
        // is live for the whole test.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        MotionBus.receive(screen, UploadDataEvent::class) { uploads += it }
        MotionStateMachine.sportStatus = SportState.PRE_START
    }

    @After
    fun tearDown() {
        MotionStateMachine.sportStatus = SportState.STOP
        realClock()
    }

    /**
     * Advances the virtual clock, then runs what that posted to the main looper; without the idle,
     * timed state changes would not be visible yet.
     */
    private fun seconds(n: Long) {
        clock.advanceTimeBy(n, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
    }

    /** One finished stroke of 10 m, as the v1 and v2 interval handlers report it. */
    private fun stroke() = listener.updateInstantData(
        RowingInstantData(RowingAnalysis.END_PULL_OAR, 4.0, 24.0, 0.1, 0.0, 1.5, 1.0, 150.0, 0.2, 10.0, 1.2, 0.0, 0.0), false,
    )

    @Test
    fun manualPauseStopsTheClockAndResumeKeepsTheTotalsUntilStopUploadsThem() {
        MotionStateMachine.sportStatus = SportState.START
        val started = MotionData.startTime
        seconds(3)
        stroke()
        MotionStateMachine.sportStatus = SportState.MANUAL_PAUSE
        // This stroke falls in the pause and is not counted: three strokes are fed, but the upload
        // reports two.
        stroke()
        seconds(5)
        assertEquals(3, MotionData.sportTime)

        MotionStateMachine.sportStatus = SportState.START
        seconds(2)
        stroke()
        assertEquals(started, MotionData.startTime)
        MotionStateMachine.sportStatus = SportState.STOP
        ShadowLooper.idleMainLooper()

        val upload = uploads.single()
        assertTrue(upload.sportEnd)
        // Three seconds before the pause plus two after it give 5; the five paused seconds add
        // nothing.
        assertEquals(5, upload.uploadData.duration)
        assertEquals(2, upload.uploadData.oars)
        // Two counted strokes of 10 m each give 20.0.
        assertEquals(20.0, upload.uploadData.distance, 0.0)
    }

    @Test
    fun idlingPausesMotionResumesAndLongerIdlingStopsTheWorkout() {
        MotionStateMachine.sportStatus = SportState.START
        seconds(59)
        assertEquals(SportState.START, MotionStateMachine.sportStatus)
        seconds(1)
        // Sixty idle seconds in START turn it into AUTO_PAUSE.
        assertEquals(SportState.AUTO_PAUSE, MotionStateMachine.sportStatus)
        val firstMinute = MotionData.sportTime
        seconds(30)
        assertEquals(firstMinute, MotionData.sportTime)

        stroke()
        assertEquals(SportState.START, MotionStateMachine.sportStatus)
        // Sixty more idle seconds pause it again, and then 599 paused seconds still leave it
        // paused.
        seconds(60 + 599)
        assertEquals(SportState.AUTO_PAUSE, MotionStateMachine.sportStatus)
        // The 600th paused second stops the workout and uploads two running minutes.
        seconds(1)
        assertEquals(SportState.STOP, MotionStateMachine.sportStatus)
        assertEquals(2 * firstMinute, uploads.single().uploadData.duration)
    }

    @Test
    fun stopWithinTheFirstSecondSendsNoUpload() {
        MotionStateMachine.sportStatus = SportState.START
        stroke()
        // Stopped before a second has passed, so no upload is expected.
        MotionStateMachine.sportStatus = SportState.STOP
        ShadowLooper.idleMainLooper()
        assertTrue(uploads.isEmpty())
    }
}
