package com.garvefen.result

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.SportDataEntity
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.user.ui.profile.ProfileFragment
import com.garvefen.result.sportdata.SportDataActivity
import com.garvefen.result.sportdata.uploaded.UploadedActivity
import com.garvefen.result.ui.resultpro.ResultActivityPro
import com.google.gson.Gson
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The settlement page (R1) and the history and re-upload pages (R2) from the program's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultJobsTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    private val workout = Upload(startTime = "2026-01-02 08:00:00", endTime = "2026-01-02 08:25:05", deviceType = 0,
        duration = 1505, distance = 5234.6, calorie = 312.4).apply { mean_frequency = 24.6 }

    @Test
    fun aFinishedWorkoutsSettlementPageShowsItsSummaryThenTheActivityCard() {
        val main = program.signedIn()
        // as the workout's end does: the state machine settles the workout (today's) and sends it to upload, then the page opens
        val day = LocalDate.now()
        MotionData.upLastUpload(Upload(startTime = "$day 08:00:00", endTime = "$day 08:25:05", deviceType = 0,
            duration = 1505, distance = 5234.6, calorie = 312.4).apply { mean_frequency = 24.6 })
        MotionData.checkSportData(false)
        ARouter.getInstance().build("/result/finish").navigation(main)
        program.until("settlement page") { program.current is ResultActivityPro }
        program.shows("25分钟自由划", "312", "kcal", "时长", "25:05", "距离", "5235", "平均桨频", "25")
        program.until("uploaded") { program.backend.received("POST", "api/3.2/upload").isNotEmpty() }
        program.tap("完成")
        program.until("second page") { program.current is DeepLinkActivity }
        // this week's workouts: this one
        program.shows("本周训练次数", "1", "How to hold the handle", "Breathing on the drive")
        val cards = program.current.findViewById<androidx.recyclerview.widget.RecyclerView>(com.garvefen.result.R.id.recycler)
        cards.scrollToPosition(cards.adapter!!.itemCount - 1)
        program.shows("五月划船挑战")
    }

    @Test
    fun theHistoryListsTheWorkoutsAndOffersTheOnesThatFailedToUploadAgain() {
        val dao = MobiDB.database.sportDataDao()
        runBlocking {
            dao.insert(SportDataEntity(workout.start_time, Gson().toJson(workout)))
            dao.insert(SportDataEntity("2026-01-03 07:00:00", Gson().toJson(Upload(startTime = "2026-01-03 07:00:00",
                endTime = "2026-01-03 07:10:00", duration = 600, distance = 1800.0, calorie = 120.0))))
        }
        program.signedIn()
        val profile = program.tab<ProfileFragment>(R.id.navigation_profile)
        profile.requireView().findViewById<View>(com.garvefen.user.R.id.ll_sport_data).performClick()
        program.until("sports data") { program.current.findViewById<View>(com.garvefen.home.R.id.cl_records)?.isShown == true }
        program.current.findViewById<View>(com.garvefen.home.R.id.cl_records).performClick()
        program.until("history") { program.current is SportDataActivity }
        program.shows("运动记录", "2026-01-02 08:00:00", "时长25:05", "2026-01-03 07:00:00", "时长10:00")
        program.current.findViewById<View>(R.id.go_upload).performClick()
        program.until("upload page") { program.current is UploadedActivity }
        program.shows("2026-01-02 08:00:00", "2026-01-03 07:00:00")
        program.tap("上传")
        program.until("upload") { program.backend.received("POST", "api/3.2/upload").isNotEmpty() }
        assertEquals("2026-01-02 08:00:00", program.backend.received("POST", "api/3.2/upload").single().json()!!["start_time"].asString)
        // uploaded, it leaves the pending records
        program.until("the record settled") { runBlocking { dao.loadAllSportData() }.map { it.startTime } == listOf("2026-01-03 07:00:00") }
    }
}
