package com.garvefen.home

import android.view.View
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.user.ui.profile.ProfileFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home part's reports, read from the backend's records. */
@RunWith(RobolectricTestRunner::class)
class HomeRecordsTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    /** H2: my sports data lists its reports; a week and a month open with their own figures, summed from my workouts. */
    @Test
    fun theReportsListOpensAWeeksAndAMonthsReport() {
        program.signedIn()
        program.tab<ProfileFragment>(R.id.navigation_profile).requireView().findViewById<View>(com.garvefen.user.R.id.ll_sport_data).performClick()
        program.until("sports data") { program.current.findViewById<View>(com.garvefen.home.R.id.cl_summary)?.isShown == true }
        program.current.findViewById<View>(com.garvefen.home.R.id.cl_summary).performClick()
        program.shows("第1周", "7035")
        val reports = program.current
        program.tap("第1周")
        program.shows("5235")
        program.current.finish()
        program.until("the reports") { program.current === reports }
        program.tap("2026年1月")
        // the month's title, and its daily mean over 31 days (7035 m / 31)
        program.until("the month") { program.current !== reports }
        program.shows("2026年1月", "227")
    }
}
