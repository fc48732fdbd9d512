/*
 * Drives the whole app through the program held by SportsTab to check two result-page flows from
 * start to end. In the first, a workout stored as pending is uploaded, then found and opened from
 * the history list. In the second, a class rowed on a virtual machine over a simulated BLE link is
 * rated, and the rating is read back. Both tests poll with program.until on the current activity
 * or on the requests the program's backend logged, so each step waits for the one before it.
 */
package com.garvefen.result

import android.bluetooth.BluetoothAdapter
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleManager
import com.garvefen.base.ext.navigation
import com.garvefen.course.SportsTab
import com.garvefen.course.ui.main.details.CourseDetailsActivity
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.database.db.entity.SportDataEntity
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobirowinglite.R
import com.garvefen.result.sportdata.SportDataActivity
import com.garvefen.result.sportdata.uploaded.UploadedActivity
import com.garvefen.result.ui.resultpro.ResultActivityPro
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rowingmachine.VirtualRowingMachine

/** The results' jobs whose uploads the backend's history then shows. */
@RunWith(RobolectricTestRunner::class)
class ResultRecordsTest {
    /**
     * One SportsTab per test instance, while program is a getter that rereads sports.program on
     * every use rather than keeping a copy.
     */
    private val sports = SportsTab()
    private val program get() = sports.program

    /**
     * Runs after each test, whether it passed or failed, and stops the program the tab holds.
     */
    @After
    fun tearDown() = program.stop()

    /** A workout uploaded from the pending list is in the history, and its record opens with its curves. */
    @Test
    fun anUploadedWorkoutIsInTheHistoryAndItsRecordOpens() {
        // The 1200 s duration shows as 20:00 and the 4000.0 distance as 4000, the two values
        // checked on the record page; each csv field gives the record's curves three points.
        val workout = Upload(startTime = "2026-02-01 07:00:00", endTime = "2026-02-01 07:20:00", duration = 1200, distance = 4000.0, calorie = 240.0)
            .apply { max_speed = 13.0; mean_speed = 12.0; speed_csv = "[11.0,12.0,13.0]"; frequency_csv = "[22.0,24.0,23.0]" }
        // The workout goes straight into the Room table as JSON, keyed by its start time, before
        // sign-in, so the upload page has a row to list.
        runBlocking { MobiDB.database.sportDataDao().insert(SportDataEntity(workout.start_time, Gson().toJson(workout))) }
        val main = program.signedIn()
        main.navigation("/result/upload")
        program.until("upload page") { program.current is UploadedActivity }
        // The button labelled 上传 sends the pending workout, and the wait below ends only once the
        // backend has logged a POST to the upload endpoint.
        program.tap("上传")
        program.until("uploaded") { program.backend.received("POST", "api/3.2/upload").isNotEmpty() }
        // Navigates from whichever activity is current after the upload; the history row is then
        // tapped by its start-time text.
        program.current.navigation("/result/sportData")
        program.until("history") { program.current is SportDataActivity }
        program.tap("2026-02-01 07:00:00")
        program.until("the record") { program.current is ResultActivityPro }
        // 20:00 is 1200 s as minutes and seconds, and 4000 is the stored distance.
        program.shows("20:00", "4000")
    }

    /** A class rated on its result page, my rating of it shows there. */
    @Test
    fun aRatedClassShowsMyRating() {
        // Bluetooth is turned on through the shadow adapter before the peripheral is added and
        // before any connection is attempted.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        // The machine's fixed MAC and its name are what connectMobiBleDevice is given below,
        // through a MobiDeviceEntity.
        val machine = VirtualRowingMachine("C0:FF:EE:00:00:31")
        BleManager.getInstance().addVirtualPeripheral(machine)
        sports.open()
        MobiDeviceModule.connectMobiBleDevice(MobiDeviceEntity(machine.mac, machine.name))
        // Polls the shared connection state rather than a page, because the connection is not tied
        // to any activity.
        program.until("machine connected") { MobiDeviceInfo.mobiDeviceConnectState == MobiDeviceState.CONNECTED }
        // the recorded class "Technique drills"; the machine stopped, it ends and its result opens
        sports.rows(R.id.rv_device_course, 2, R.id.tv_title)
        // getChildAt(1) is the second of the two course rows checked just above.
        sports.tap(sports.view<RecyclerView>(R.id.rv_device_course).getChildAt(1))
        // Waits for both the details page and its start button showing 开始, so the tap below
        // reaches a ready button.
        program.until("its state") { program.current is CourseDetailsActivity && sports.text(R.id.tv_start) == "开始" }
        sports.tap(R.id.tv_start)
        program.until("its result") { program.current is ResultActivityPro }
        program.tap("评价课程")
        // A rating dialog counts only once it is showing, not merely created.
        program.until("the rating") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val stars = dialog.findViewById<View>(R.id.result_rating_bar)
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN one pixel inside the rating bar's right edge, at y 1, selects the
        // highest rating without any move or up event.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.width - 1f, 1f, 0))
        // five stars: the praise labels, and the offer to publish the rating
        program.until("the praise labels") { dialog.findViewById<View>(R.id.checkbox).isShown && "教练幽默风趣" in program.texts(dialog.window!!.decorView) }
        dialog.findViewById<EditText>(R.id.ed_evaluate).setText("Clear drills")
        dialog.findViewById<View>(R.id.text_submit).performClick()
        // The submit only counts once the backend has logged the rating POST.
        program.until("rated") { program.backend.received("POST", "achilles/episode/rate").isNotEmpty() }
        program.tap("我的评价")
        // The identity check against the first dialog ensures that the dialog opened by 我的评价 is a
        // new one, not the rating dialog left on top.
        program.until("my rating") { ShadowDialog.getLatestDialog()?.let { it !== dialog && it.isShowing } == true }
        // The new dialog's text box must hold the words submitted above.
        program.until("its words") { ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.ed_evaluate).text.toString() == "Clear drills" }
    }
}
