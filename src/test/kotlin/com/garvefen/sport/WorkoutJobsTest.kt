package com.garvefen.sport

import android.app.Dialog
import com.garvefen.course.ui.main.course.SportFragment
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.result.ui.resultpro.ResultActivityPro
import com.garvefen.sport.ui.main.SportActivity
import com.garvefen.sport.ui.main.target.SetFreeTargetActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import rowingmachine.VirtualRowingMachine

/** Jobs S1 and S2 from the program's start: the workout on the connected machine, custom workouts. */
@RunWith(RobolectricTestRunner::class)
class WorkoutJobsTest {
    private lateinit var program: Program

    @After
    fun tearDown() = program.stop()

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    @Test
    fun aFreeRowOnTheConnectedMachineShowsItsFiguresAndEndsOnTheResultPage() {
        program = sportProgram(machine = true).tab(R.id.navigation_sport)
        val sports = (program.current as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.single { it is SportFragment }
        program.tap(R.id.im_free_go, sports.requireView())
        program.until("target page") { program.current is SetFreeTargetActivity }
        program.tap(R.id.tv_start_movement)
        // No question whether to connect the machine: the workout starts on it
        program.until("workout") { program.current is SportActivity && MotionStateMachine.getSportStatus() == SportState.START }
        program.row(VirtualRowingMachine.Values(time = 120, distance = 480, strokes = 48, spm = 24.0), "the machine's figures") {
            program.texts().containsAll(listOf("480", "24"))
        }

        program.pass(1_000) // the user stops rowing, then pauses
        program.tap(R.id.ivPause)
        val pause = dialog()
        assertEquals(listOf("结束", "继续"), program.texts(pause.window!!.decorView))
        pause.findViewById<android.view.View>(R.id.tvEnd).performClick()
        val end = dialog()
        assertTrue(program.texts(end.window!!.decorView).containsAll(listOf("取消", "确定")))
        end.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        program.until("result page") { program.current is ResultActivityPro }
    }
}
