package com.garvefen.result

import com.garvefen.base.ext.navigation
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.SportDataEntity
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobirowinglite.Program
import com.garvefen.result.sportdata.SportDataActivity
import com.garvefen.result.sportdata.uploaded.UploadedActivity
import com.garvefen.result.ui.resultpro.ResultActivityPro
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The results' jobs whose uploads the backend's history then shows. */
@RunWith(RobolectricTestRunner::class)
class ResultRecordsTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    /** R2 then R1: a workout uploaded from the pending list is in the history, and its record opens with its curves. */
    @Test
    fun anUploadedWorkoutIsInTheHistoryAndItsRecordOpens() {
        val workout = Upload(startTime = "2026-02-01 07:00:00", endTime = "2026-02-01 07:20:00", duration = 1200, distance = 4000.0, calorie = 240.0)
            .apply { max_speed = 13.0; mean_speed = 12.0; speed_csv = "[11.0,12.0,13.0]"; frequency_csv = "[22.0,24.0,23.0]" }
        runBlocking { MobiDB.database.sportDataDao().insert(SportDataEntity(workout.start_time, Gson().toJson(workout))) }
        val main = program.signedIn()
        main.navigation("/result/upload")
        program.until("upload page") { program.current is UploadedActivity }
        program.tap("Upload")
        program.until("uploaded") { program.backend.received("POST", "api/3.2/upload").isNotEmpty() }
        program.current.navigation("/result/sportData")
        program.until("history") { program.current is SportDataActivity }
        program.tap("2026-02-01 07:00:00")
        program.until("the record") { program.current is ResultActivityPro }
        program.shows("20:00", "4000")
    }
}
