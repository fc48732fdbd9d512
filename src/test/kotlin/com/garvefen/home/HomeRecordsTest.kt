package com.garvefen.home

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garvefen.base.ext.navigation
import com.garvefen.course.ui.main.course.SportFragment
import com.garvefen.home.databinding.HomePersonalSportsDataFragmentBinding
import com.garvefen.home.ui.profile.PersonalSportsDataFragment
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.result.sportdata.SportDataActivity
import com.garvefen.user.newUser
import com.garvefen.user.ui.profile.ProfileFragment
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.IsoFields
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home part's reports, read from the backend's records. */
@RunWith(RobolectricTestRunner::class)
class HomeRecordsTest {
    private var program = Program()

    @After
    fun tearDown() = program.stop()

    /**
     * A workout uploaded today counts, at the next start, in my week on the home sport
     * card (and my place on my province's weekly board), in my burn of today on the Sports tab (no plan
     * runs), in my calendar's days and in my history's.
     */
    @Test
    fun aWorkoutUploadedTodayCountsInMyWeekAndMyHistory() {
        fun sportCard(home: RecyclerView): View {
            program.until("home sections") { home.adapter?.itemCount == 8 }
            home.scrollToPosition(2)
            program.until("sport card") { home.findViewHolderForAdapterPosition(2) != null }
            return home.findViewHolderForAdapterPosition(2)!!.itemView
        }
        // none this week: 5th of my province's weekly board
        assertTrue(program.texts(sportCard(program.signedIn().findViewById(R.id.rv_home))).containsAll(listOf("上海战区", "5")))
        // as a workout's end does: the workout is settled and sent to upload
        val day = LocalDate.now()
        MotionData.upLastUpload(Upload(startTime = "$day 08:00:00", endTime = "$day 08:25:05", deviceType = 0, duration = 1505, distance = 5234.6, calorie = 312.4))
        MotionData.checkSportData(false)
        program.until("uploaded") { program.backend.received("POST", "api/3.2/upload").isNotEmpty() }
        program.stop()
        program = Program()
        // this week's 312 kcal and 5.2 km; 4th of my province's weekly board
        assertTrue(program.texts(sportCard(program.signedIn().findViewById(R.id.rv_home))).containsAll(listOf("上海战区", "4", "312", "5.2")))
        val sports = program.tab<SportFragment>(R.id.navigation_sport).requireView()
        // (the workout's record holds whole kcal, as the app reads its workouts)
        program.until("my burn of today") { program.text(com.garvefen.course.R.id.tv_consumption_today, sports) == "312.0" }
        program.tab<ProfileFragment>(R.id.navigation_profile).requireView().findViewById<View>(com.garvefen.user.R.id.ll_sport_data).performClick()
        program.until("sports data") { program.current.findViewById<View>(com.garvefen.home.R.id.cl_records)?.isShown == true }
        // this month's calendar marks today
        program.until("today marked") { program.page<PersonalSportsDataFragment>()!!.sportMonthAdapter.dataSet.lastOrNull()?.list?.contains(day.dayOfMonth) == true }
        program.current.findViewById<View>(com.garvefen.home.R.id.cl_records).performClick()
        program.until("history") { program.current is SportDataActivity }
        // its day, the last
        program.shows("$day".substring(5).replace("-", "/"))
        // a new start has no workout of its own to send again
        assertEquals(1, program.backend.received("POST", "api/3.2/upload").size)
    }

    /** A reload of my sports data keeps its calendar to the last 12 months and brings it back to this one. */
    @Test
    fun aReloadKeepsMySportsCalendarToTwelveMonths() {
        program.signedIn()
        program.tab<ProfileFragment>(R.id.navigation_profile).requireView().findViewById<View>(com.garvefen.user.R.id.ll_sport_data).performClick()
        program.until("sports data") { program.current.findViewById<View>(com.garvefen.home.R.id.cl_records)?.isShown == true }
        val months = program.current.findViewById<ViewPager2>(com.garvefen.home.R.id.recycler_view)
        program.until("12 months, at this one") { months.adapter?.itemCount == 12 && months.currentItem == 11 }
        // back a month, then the reload the profile's pull sends
        months.currentItem = 10
        program.page<PersonalSportsDataFragment>()!!.onRefresh()
        program.until("back at this month") { months.currentItem != 10 }
        assertEquals(12, months.adapter!!.itemCount)
    }

    /** Another rower's data tab shows their own peaks: Lin's longest row, days in a row up to today, and 上海's weekly board. */
    @Test
    fun anotherRowersDataTabShowsTheirOwnPeaks() {
        program.signedIn().navigation("/user/profile", "user_id" to "u10011", "is_sport" to 1)
        program.until("Lin's peaks") {
            program.page<PersonalSportsDataFragment>()?.view?.let { program.texts(it).containsAll(listOf("20000", "上海周榜第", "${LocalDate.now()}")) } == true
        }
    }

    /** A new user's row is in their own totals on their profile, and its week (its month, where the week began before it) is their newest report, new. */
    @Test
    fun aNewUsersRowIsInTheirTotalsAndTheirNewestReport() {
        program.newUser()
        val day = LocalDate.now()
        MotionData.upLastUpload(Upload(startTime = "$day 08:00:00", endTime = "$day 08:02:00", deviceType = 0, duration = 120, distance = 220.0, calorie = 18.0))
        MotionData.checkSportData(false)
        program.until("uploaded") { program.backend.received("POST", "api/3.2/upload").isNotEmpty() }
        val profile = program.tab<ProfileFragment>(R.id.navigation_profile).requireView()
        program.until("18 kcal on 1 day") { listOf(R.id.text_consume_calorie, R.id.text_move_days).map { program.text(it, profile) } == listOf("18", "1") }
        profile.findViewById<View>(com.garvefen.user.R.id.ll_sport_data).performClick()
        val title = if (day.with(DayOfWeek.MONDAY).monthValue == day.monthValue) "第${day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)}周" else "${day.year}年${day.monthValue}月"
        program.until("my newest report, new") { program.page<PersonalSportsDataFragment>()?.view?.let { view ->
            title in program.texts(view) && DataBindingUtil.getBinding<HomePersonalSportsDataFragmentBinding>(view)!!.homeView.isShown } == true }
    }

    /** My sports data lists its reports; a week and a month open with their own figures, summed from my workouts. */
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
