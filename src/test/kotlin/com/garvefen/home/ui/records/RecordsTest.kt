/*
 * Checks the week and month report pages against one fixed backend summary. The summary helper
 * installs a canned sports_summary answer and asks through RecordsViewModel, as the app does. It
 * checks the request's fields and returns the parsed summary. Each test then builds a page binding
 * straight from its inflated layout, sets its variables, and flushes them with
 * executePendingBindings. Then it reads the texts or icons the binding produced.
 */
package com.garvefen.home.ui.records

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import backend.BackendServer
import com.blankj.utilcode.util.Utils
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.home.R
import com.garvefen.home.databinding.HomeMonthFragmentBindingImpl
import com.garvefen.home.databinding.HomeWeekFragmentBindingImpl
import com.garvefen.mobi.idleUntil
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.garvefen.user.data.response.SportsSummary
import com.garvefen.user.di.ApiModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The week and month reports: the records view model asks for the period's summary, and the
 * pages' bindings turn it into totals, averages and the "how many 2 km rows / marathons" figure.
 */
@RunWith(RobolectricTestRunner::class)
class RecordsTest {
    /**
     * A single application instance serves Utils, the layout inflater, the string lookups and the
     * drawable lookups.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer()

    @Before
    fun start() {
        // Utils is initialised before the server starts and before any binding or network call
        // uses it.
        Utils.init(app)
        server.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    /** The summary as the week page asks for it: summary kind, day and device type. */
    private fun summary(kind: Int, day: String, deviceType: Int): SportsSummary {
        // Every test gets this same body. Its distance of 9000 and durations of 6510 and 930 are
        // the inputs behind every asserted figure below.
        server.answer("POST", "api/3.2/sports_summary") {
            BackendServer.Answer(200,
                """{"statusCode":"0000","data":{"calorie":350.4,"day_distance":1285.7,"day_duration":930,
                "distance":9000,"duration":6510,"head_img_path":"","max_distance":5000,"max_distance_date":"2026-12-03",
                "max_speed":150,"max_speed_date":"2026-12-04","max_calorie":200,"max_calorie_date":"2026-12-05",
                "mobi_id":42,"nickname":"rower","record_list":[],"success":true,"title":"第49周"}}"""
            )
        }
        // The Retrofit is built on the 3.2 environment, so the request reaches this test server's
        // api/3.2 route.
        val retrofit = NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(app))
        val viewModel = RecordsViewModel(ApiModule().profileService(retrofit))
        viewModel.summary(kind, day, deviceType)
        // The summary arrives asynchronously, so the main looper is run until the view model's
        // value is set.
        idleUntil { viewModel.summary.value != null }
        // The last recorded request body is read back, so each caller's kind, day and device type
        // are checked exactly as sent.
        val body = server.received("POST", "api/3.2/sports_summary").last().json()!!
        assertEquals(kind, body["summary"].asInt)
        assertEquals(day, body["month_day"].asString)
        assertEquals(deviceType, body["device_type"].asInt)
        // The value was checked non-null by the wait above, so the !! cannot fail here.
        return viewModel.summary.value!!
    }

    @Test
    fun theWeekShowsTotalsAveragesAndRowsOfTwoKilometres() {
        // The binding is made without a fragment, straight from the inflated layout, so only its
        // expressions are under test.
        val week = HomeWeekFragmentBindingImpl(null, LayoutInflater.from(app).inflate(R.layout.home_week_fragment, null))
        week.headImgPath = Mobi.avatar
        week.nickname = Mobi.nickname
        week.deviceType = DeviceType.ROWING_MACHINE.ordinal
        week.summary = summary(0, "2026-12-07", DeviceType.ROWING_MACHINE.ordinal)
        // Without this flush, the bound texts would still be empty when they are read.
        week.executePendingBindings()

        // 9000 m is shown as 9.0 km; 9000 / 2000 gives the 4.5 rows of 2 km.
        assertEquals("9.0", week.tvDistance.text.toString())
        assertEquals("4.5次", week.tvQuiteTime.text.toString())
        assertEquals("350", week.tvTotalCaloriesBurned.text.toString())
        // The day's figures are rounded: 1285.7 m shows as 1286, 6510 s / 3600 shows as 1.8 h, and
        // 930 s / 60 shows as 15.5 min.
        assertEquals("1286", week.tvAverage.text.toString())
        assertEquals("1.8", week.tvTimeThisWeek.text.toString())
        assertEquals("15.5", week.tvAverageDailyTime.text.toString())
        // A rowing machine gets tip3 next to its count of rows.
        assertEquals(app.getString(R.string.home_my_month_tip3), week.tvQuite.text.toString())
    }

    @Test
    fun otherMachinesCountMarathonsInTheMonth() {
        val month = HomeMonthFragmentBindingImpl(null, LayoutInflater.from(app).inflate(R.layout.home_month_fragment, null))
        month.headImgPath = Mobi.avatar
        month.nickname = Mobi.nickname
        month.deviceType = DeviceType.BIKE.ordinal
        // The month page asks with kind 1 and a year-month day string, where the week page sends
        // kind 0 with a full date.
        month.summary = summary(1, "2026-12", DeviceType.BIKE.ordinal)
        month.executePendingBindings()

        // A bike counts marathons instead of rows: 9000 / 42195 is about 0.21, shown as 0.2.
        assertEquals("0.2次", month.homeTextview61.text.toString())
        assertEquals(app.getString(R.string.home_my_month_tip4), month.homeTextview62.text.toString())
        assertEquals("9.0", month.homeTextview42.text.toString())
    }

    /** A report without a machine (type 11) shows that type's own icon, on the week's page and the month's. */
    @Test
    fun aReportWithoutAMachineShowsItsOwnIcon() {
        // Drawables from different lookups are not equal objects, so the check compares their
        // top-left pixel colour.
        fun colour(drawable: Drawable?) = (drawable as BitmapDrawable).bitmap.getPixel(0, 0)
        val noEquipment = colour(app.getDrawable(R.drawable.home_summary_no_equipment))
        // The summary is fetched once and bound to both pages, so both pages see the same data.
        val summary = summary(0, "2026-12-07", DeviceType.NO_EQUIPMENT.value)
        val week = HomeWeekFragmentBindingImpl(null, LayoutInflater.from(app).inflate(R.layout.home_week_fragment, null))
        week.headImgPath = Mobi.avatar
        week.nickname = Mobi.nickname
        week.deviceType = DeviceType.NO_EQUIPMENT.value
        week.summary = summary
        week.executePendingBindings()
        // The week page's icon must match the no-equipment drawable when its device type is
        // NO_EQUIPMENT.value.
        assertEquals(noEquipment, colour(week.homeImageview5.drawable))
        val month = HomeMonthFragmentBindingImpl(null, LayoutInflater.from(app).inflate(R.layout.home_month_fragment, null))
        month.headImgPath = Mobi.avatar
        month.nickname = Mobi.nickname
        month.deviceType = DeviceType.NO_EQUIPMENT.value
        month.summary = summary
        month.executePendingBindings()
        assertEquals(noEquipment, colour(month.homeImageview5.drawable))
    }
}
