package com.garvefen.mobirowinglite.service

import android.content.ComponentCallbacks2
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.garvefen.base.ext.navigation
import com.garvefen.course.ui.main.course.SportFragment
import com.garvefen.database.db.MobiDB
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.sport.machineTakes
import com.garvefen.sport.row
import com.garvefen.sport.sportProgram
import com.garvefen.sport.ui.main.SportActivity
import com.garvefen.sport.ui.main.target.SetFreeTargetActivity
import com.garvefen.user.ui.login.LoginFragment
import com.garvefen.user.ui.profileedit.NewProfileEditActivity
import com.garvefen.user.ui.profile.ProfileFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import rowingmachine.VirtualRowingMachine

/**
 * The sync job from the program's start: the app's foreground service sends each finished workout to the
 * backend and completes the day's quests that it meets (the backend's data: row 1000 m, record 30301).
 */
@RunWith(RobolectricTestRunner::class)
class SyncJobsTest {
    private lateinit var program: Program

    @After
    fun tearDown() = program.stop()

    /** A free workout of 1200 m on the machine, ended from its pause dialog, until its upload. */
    private fun rowAFreeWorkout() {
        val sports = program.tab<SportFragment>(R.id.navigation_sport)
        program.tap(R.id.im_free_go) { sports.requireView() }
        program.until("target page") { program.current is SetFreeTargetActivity }
        program.tap(R.id.tv_start_movement)
        program.until("workout") { program.current is SportActivity && MotionStateMachine.getSportStatus() == SportState.START }
        program.machineTakes(1)
        program.row(VirtualRowingMachine.Values(time = 120, distance = 1200, strokes = 48, spm = 24.0), "the machine's figures") {
            program.texts().contains("1200")
        }
        val uploads = program.backend.received("POST", "api/3.2/upload").size
        program.tap(R.id.ivPause)
        program.until("the pause dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        program.machineTakes(2)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvEnd).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        program.until("upload") { program.backend.received("POST", "api/3.2/upload").size > uploads }
        program.machineTakes(0)
    }

    /** Signs in from the login page with [mobile] and the code sent to it. */
    private fun Program.smsSignIn(mobile: String) {
        Mobi.user = null
        launch().until("login page") { page<LoginFragment>() != null }
        current.findViewById<EditText>(R.id.mobile).setText(mobile)
        current.findViewById<CheckBox>(R.id.agree_privacy).isChecked = true
        tap(R.id.get)
        until("the code") { backend.sentCode(mobile) != null }
        current.findViewById<EditText>(R.id.code).setText(backend.sentCode(mobile)!!)
        tap(R.id.ok)
    }

    private fun completed() = program.backend.received("POST", "api/3.2/quest_complete").map { it.json()!! }

    /** The app sent to the background (its UI hidden): the service stays in the foreground, so its sync goes on. */
    @Test
    fun theServiceStaysInTheForegroundWhenTheAppGoesToTheBackground() {
        program = sportProgram()
        var service: MainAppService? = null
        program.until("the app's service") {
            service = ReflectionHelpers.getField<Map<String, ServiceController<*>>>(program, "services")[MainAppService::class.java.name]?.get() as MainAppService?
            service != null
        }
        service!!.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        assertFalse(shadowOf(service!!).isForegroundStopped)
    }

    @Test
    fun aFinishedWorkoutReachesTheBackendsUploadWithItsDistanceAndTimeAndCompletesItsQuest() {
        program = sportProgram(machine = true)
        rowAFreeWorkout()
        val upload = program.backend.received("POST", "api/3.2/upload").single().json()!!
        assertEquals(1200.0, upload["distance"].asDouble, 0.01)
        assertTrue(upload["duration"].asInt >= 1)
        // uploaded, the workout's local record leaves the "not uploaded" list
        program.until("the record settled") { runBlocking { MobiDB.database.sportDataDao().loadAllSportData() }.isEmpty() }
        program.until("quest") { program.backend.received("POST", "api/3.2/quest_complete").isNotEmpty() }
        assertEquals(30301, program.backend.received("POST", "api/3.2/quest_complete").single().json()!!["record_id"].asInt)
    }

    /**
     * On a fresh start that signs in by SMS, the first workout completes its quest: the lists loaded before the sign-in
     * were no user's. The daily quests are each user's own: a new user's first row, after it, completes the quest too
     * and earns its points.
     */
    @Test
    fun theFirstWorkoutOfEachUserAfterAnSmsSignInCompletesTheirQuest() {
        program = sportProgram(machine = true) {
            // the phone's permissions granted and the privacy accepted, no one signed in
            storeUser()
            smsSignIn("13800000000")
            reach<MainActivity>()
        }
        rowAFreeWorkout()
        program.until("quest") { completed().isNotEmpty() }
        program.stop()
        // a number that the backend does not know registers
        program = sportProgram(machine = true) {
            smsSignIn("13900000016")
            until("registered") { current is NewProfileEditActivity }
            current.navigation("/app/main")
            reach<MainActivity>()
        }
        rowAFreeWorkout()
        program.until("the new user's quest") { completed().size == 2 }
        assertEquals(listOf(30301, 30301), completed().map { it["record_id"].asInt })
        // 10 points for the first row, 10 for the quest
        program.current.finish()
        program.until("back on main") { program.current is MainActivity }
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.until("the new user's points") { program.text(R.id.text_integral) == "20" }
    }
}
