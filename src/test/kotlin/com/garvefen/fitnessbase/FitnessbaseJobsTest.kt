/*
 * Starts the whole program and follows two user jobs through real screens. In the first,
 * navigation() gets a route, a scheme link and a web address, and each is checked to land on its
 * own page. In the second, a free workout is started, rowed on the virtual machine and paused, and
 * the test waits for the spoken pause prompt. program.until polls a condition under a label, and
 * each test stops the program afterwards.
 */
package com.garvefen.fitnessbase

import androidx.fragment.app.Fragment
import com.garvefen.base.ext.navigation
import com.garvefen.community.CommunityFragment
import com.garvefen.course.ui.main.course.SportFragment
import com.garvefen.credit.ui.download.DownloadFragment
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.mobirowinglite.ui.web.WebActivity
import com.garvefen.sport.row
import com.garvefen.sport.sportProgram
import com.garvefen.sport.ui.main.SportActivity
import com.garvefen.sport.ui.main.target.SetFreeTargetActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import rowingmachine.VirtualRowingMachine

/** The jobs of a link to a page and of voice prompts during a workout from the program's start. */
@RunWith(RobolectricTestRunner::class)
class FitnessbaseJobsTest {
    /**
     * Set at the start of each test and stopped by tearDown.
     */
    private lateinit var program: Program

    @After
    fun tearDown() = program.stop()

    /**
     * The visible tab is the one fragment in the main container that is not hidden. single throws
     * if there is none or more than one.
     */
    private fun shownTab(main: MainActivity): Fragment =
        main.supportFragmentManager.fragments.single { it.id == R.id.container && !it.isHidden }

    @Test
    fun aRouteOpensItsPageInTheLinkHostASchemeLinkAMainTabAndAWebAddressTheWebPage() {
        program = sportProgram()
        val main = program.current as MainActivity
        main.navigation("/download/management")
        program.until("routed page") { program.current is DeepLinkActivity }
        assertTrue((program.current as DeepLinkActivity).currentFragment is DownloadFragment)

        main.navigation("mobisport://mobi/feed/CommunityFragment")
        // The scheme link stays in the main activity and switches its visible tab.
        program.until("community tab") { program.current === main && shownTab(main) is CommunityFragment }

        // Any address on the backend's url serves as a web address. The web page must get it back
        // unchanged in its "url" extra.
        val address = "${program.backend.url}/page"
        main.navigation(address)
        program.until("web page") { program.current is WebActivity }
        assertEquals(address, program.current.intent.getStringExtra("url"))
    }

    @Test
    fun theWorkoutSpeaksItsPause() {
        program = sportProgram(machine = true)
        val sports = program.tab<SportFragment>(R.id.navigation_sport)
        program.tap(R.id.im_free_go) { sports.requireView() }
        program.until("target page") { program.current is SetFreeTargetActivity }
        program.tap(R.id.tv_start_movement)
        // The workout only counts as started when SportActivity is current and the motion state
        // machine reports START.
        program.until("workout") { program.current is SportActivity && MotionStateMachine.getSportStatus() == SportState.START }
        // Before pausing, the rowed figures must appear on screen; 240 is the distance.
        program.row(VirtualRowingMachine.Values(time = 60, distance = 240, strokes = 24, spm = 24.0), "the machine's figures") {
            program.texts().contains("240")
        }
        program.tap(R.id.ivPause)
        // The prompt is read from the last TextToSpeech instance created: 运动已暂停 (workout paused).
        program.until("the pause spoken") { shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText == "运动已暂停" }
    }
}
