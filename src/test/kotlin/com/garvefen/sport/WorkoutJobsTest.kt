package com.garvefen.sport

import android.app.Dialog
import android.widget.PopupWindow
import com.garvefen.base.ext.navigation
import com.garvefen.course.ui.main.course.SportFragment
import com.garvefen.credit.row
import com.garvefen.credit.ui.setting.SportSettingActivity
import com.garvefen.credit.ui.settingdetails.SettingDetailsActivity
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.result.ui.resultpro.ResultActivityPro
import com.garvefen.result.data.response.WorkoutResult
import com.garvefen.sport.ui.widget.CircleProgress
import com.garvefen.sport.ui.main.SportActivity
import com.garvefen.sport.ui.main.bike.ease.BikeEaseFragment
import com.garvefen.sport.ui.main.pratice.PracticeActivity
import com.garvefen.sport.ui.main.target.SetFreeTargetActivity
import com.garvefen.sport.ui.main.target.TargetFragment
import com.garvefen.sport.ui.main.workout.CreateWorkoutActivity
import com.garvefen.sport.ui.main.workout.WorkoutDetailActivity
import com.garvefen.user.ui.medals.MyMedalsListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import rowingmachine.VirtualRowingMachine

/** The workout jobs from the program's start: the workout on the connected machine, custom workouts. */
@RunWith(RobolectricTestRunner::class)
class WorkoutJobsTest {
    private lateinit var program: Program

    @After
    fun tearDown() {
        if (::program.isInitialized) program.stop()
    }

    private fun dialog(): Dialog = program.until("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }.let { ShadowDialog.getLatestDialog() }

    /** The row's upload finishes the first row quest, which the backend tells the app, and its popup shows. */
    @Test
    fun aFreeRowOnTheConnectedMachineShowsItsFiguresAndEndsOnTheResultPageWithTheQuestItFinished() {
        program = sportProgram(machine = true)
        val sports = program.tab<SportFragment>(R.id.navigation_sport)
        program.tap(R.id.im_free_go) { sports.requireView() }
        program.until("target page") { program.current is SetFreeTargetActivity }
        program.tap(R.id.tv_start_movement)
        // No question whether to connect the machine: the workout starts on it
        program.until("workout") { program.current is SportActivity && MotionStateMachine.getSportStatus() == SportState.START }
        val workout = program.current as SportActivity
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
        // the workout's screen gone, its music service is released
        program.until("the workout's screen gone") { workout.isDestroyed }
        assertTrue(workout.mServiceConnection in shadowOf(RuntimeEnvironment.getApplication()).unboundServiceConnections)
        program.until("the quest's popup") {
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView
                ?.let { program.texts(it).containsAll(listOf("已完成特殊任务", "First row")) } == true
        }
    }

    /** The workout's target: a number typed past the target's limit, even one too long for an Int, is brought back to the limit. */
    @Test
    fun aTargetTypedPastItsLimitIsBroughtBackToIt() {
        program = sportProgram()
        val sports = program.tab<SportFragment>(R.id.navigation_sport)
        program.tap(R.id.im_free_go) { sports.requireView() }
        val input = program.reach<SetFreeTargetActivity>().findViewById<android.widget.EditText>(R.id.et_input)
        input.setText("12345678901")
        assertTrue(input.text.toString() in listOf("180", "20000", "2000", "5000"))
    }

    /** A row ended at exactly half its distance target is told that less than half is left. */
    @Test
    fun aRowEndedAtHalfItsTargetIsToldLessThanHalfIsLeft() {
        program = sportProgram(machine = true)
        val sports = program.tab<SportFragment>(R.id.navigation_sport)
        program.tap(R.id.im_free_go) { sports.requireView() }
        program.until("target page") { program.current is SetFreeTargetActivity }
        program.tap("距离")
        program.until("the distance target") { program.page<TargetFragment>()?.view?.findViewById<android.widget.EditText>(R.id.et_input)?.text?.toString() == "2000" }
        program.tap(R.id.tv_start_movement) { program.page<TargetFragment>()!!.requireView() }
        program.until("workout") { program.current is SportActivity && MotionStateMachine.getSportStatus() == SportState.START }
        program.row(VirtualRowingMachine.Values(time = 300, distance = 1000, strokes = 100, spm = 24.0), "half the distance") { "1000" in program.texts() }
        program.tap(R.id.ivPause)
        dialog().findViewById<android.view.View>(R.id.tvEnd).performClick()
        program.until("the end's question") { "剩余目标不到一半，确定结束运动？" in program.texts(dialog().window!!.decorView) }
    }

    /** The workout on a bike: 单车 chosen in the Sports tab's settings, a free ride past the question to connect it opens the bike's screen and its figures. */
    @Test
    fun aFreeRideOnTheChosenBikeOpensTheBikesWorkoutScreen() {
        program = sportProgram()
        program.tab<SportFragment>(R.id.navigation_sport)
        program.tap(com.garvefen.course.R.id.ic_setting)
        val settings = program.reach<SportSettingActivity>()
        program.shows("设备切换")
        program.row(settings.findViewById(com.garvefen.credit.R.id.rv_setting), "设备切换").performClick()
        val devices = program.reach<SettingDetailsActivity>()
        program.shows("单车")
        program.row(devices.findViewById(com.garvefen.credit.R.id.mRecyclerview), "单车").performClick()
        program.until("the bike saved") { program.backend.received("POST", "api/3.2/set_pref").isNotEmpty() && devices.isFinishing }
        settings.finish()
        val sports = program.tab<SportFragment>(R.id.navigation_sport)
        program.tap(R.id.im_free_go) { sports.requireView() }
        program.until("target page") { program.current is SetFreeTargetActivity }
        program.tap(R.id.tv_start_movement)
        program.tap("跳过") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        program.until("the bike's screen") { program.current is SportActivity && program.page<BikeEaseFragment>() != null }
        program.shows("连接设备", "踏频", "rpm", "阻力", "心率")
    }

    /** A row that brings my distance to a medal's target earns it: the backend tells the app, whose popup names it, and my medals count it. */
    @Test
    fun aRowThatReachesAMedalsTargetShowsItsPopupAndMyMedalsCountIt() {
        program = sportProgram(machine = true)
        // my workouts 10 m short of First 10 km's second level, 20 km
        val mine = program.backend.records.records("api/3.2/record_list")!!.map { it.asJsonObject }.filter { it["mobi_id"].asInt == 10001 }
        mine.first().addProperty("distance", mine.first()["distance"].asDouble + 19_990 - mine.sumOf { it["distance"].asDouble })
        program.freeRow("20 m") { MotionData.distance >= 20 }
        // it shows over the screen on top when the message comes: the result page, or the home screen under it if the message comes first
        val popup = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && "已获得奖牌 “First 10 km 2”" in program.texts(it.window!!.decorView) } }
        val medal = program.until("the medal's popup") { popup() != null }.let { popup()!! }
        program.tap(R.id.text_confirm) { medal.window!!.decorView }
        program.current.navigation("/user/medal_list")
        program.until("my medals, one more") { program.page<MyMedalsListFragment>() != null && program.text(R.id.text_medals_count) == "4" }
        assertTrue(program.texts().containsAll(listOf("Distance", "3", "/5")))
    }

    /** A v1 machine's strokes (their pulses, 0.1 m each: the protocol has no distance) and heart rate show in the workout and its upload. */
    @Test
    fun aV1MachinesDistanceAndHeartRateShowInTheWorkoutAndItsUpload() {
        System.setProperty("rower.protocol", "V1")
        program = try { sportProgram(machine = true) } finally { System.clearProperty("rower.protocol") }
        val sports = program.tab<SportFragment>(R.id.navigation_sport)
        program.tap(R.id.im_free_go) { sports.requireView() }
        program.until("target page") { program.current is SetFreeTargetActivity }
        program.tap(R.id.tv_start_movement)
        program.until("workout") { program.current is SportActivity && MotionStateMachine.getSportStatus() == SportState.START }
        // the machine's frames carry the rower's heart rate (byte 14): shown, and a second of the workout's curve
        program.row(VirtualRowingMachine.Values(heartRate = 131), "the heart rate") {
            "131" in program.texts() && MotionData.heartRateList.isNotEmpty()
        }
        // ten strokes of 4 m each at 24 a minute: 40 m
        for (n in 1..10) program.machine!!.run { report(VirtualRowingMachine.Values(distance = 4 * n, spm = 24.0, heartRate = 131)); stroke() }
        program.until("40 m") { MotionData.strokes == 10 && "40" in program.texts() }
        program.tap(R.id.ivPause)
        dialog().findViewById<android.view.View>(R.id.tvEnd).performClick()
        dialog().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        program.until("upload") { program.backend.received("POST", "api/3.2/upload").isNotEmpty() }
        val upload = program.backend.received("POST", "api/3.2/upload").single().json()!!
        assertEquals(131.0, upload["max_heartrate"].asDouble, 0.0)
        assertEquals(40.0, upload["distance"].asDouble, 0.01)
        assertTrue(upload["heartrate_csv"].asString, "131" in upload["heartrate_csv"].asString)
    }

    @Test
    fun aSharedWorkoutFoundInTheListIsViewedThenRowedStepByStepToItsResult() {
        program = sportProgram(machine = true)
        program.tab<SportFragment>(R.id.navigation_sport)
        program.tap("自定义训练")
        program.until("workouts") { program.current is PracticeActivity && "Sprint pairs" in program.texts() }
        assertEquals(listOf("Coach", "12", "Steady 500", "初级", "2节 · 3分钟", "训练"),
            program.texts().dropWhile { it != "Coach" }.take(6))
        program.tap("Steady 500")
        program.until("workout page") { program.current is WorkoutDetailActivity && "Steady 500" in program.texts() }
        assertEquals(31, program.backend.received("POST", "api/3.2/workout_info").last().json()!!["id"].asInt)
        program.until("its two steps") { program.texts().count { it.trim() == "划250米" } == 2 }
        program.tap("训练")
        program.until("workout") { program.current is SportActivity && MotionStateMachine.getSportStatus() == SportState.START }
        val steps = program.current.findViewById<CircleProgress>(R.id.circleProgressBar)
        // Each step counts from the distance it first sees
        program.row(VirtualRowingMachine.Values(time = 3, distance = 10, strokes = 1, spm = 22.0), "the first step") { "10" in program.texts() }
        assertEquals("2", steps.hint)
        // the first step saw the machine's 0 m, so its first 10 m count: 240 m of 250 are left
        program.until("the first 10 m counted") { steps.value == 240f }
        program.row(VirtualRowingMachine.Values(time = 60, distance = 260, strokes = 26, spm = 22.0), "the second step") { steps.hint == "1" }
        program.row(VirtualRowingMachine.Values(time = 120, distance = 520, strokes = 52, spm = 26.0), "the result") {
            program.current is ResultActivityPro
        }
        assertEquals("Steady 500", program.current.intent.getParcelableExtra<WorkoutResult>("result")!!.info.title)
        // Each step's resistance (4, then 6) went to the machine: v2's control 02, its length, the level
        val resistances = program.machine!!.writes.filter { it.first == "880f" && it.second[0] == 2.toByte() }
        assertEquals(listOf(listOf<Byte>(2, 1, 4), listOf<Byte>(2, 1, 6)), resistances.map { it.second.toList() })
        // rowed, it is among my recent workouts
        program.until("the workout rowed uploaded") { program.backend.received("POST", "api/3.2/workout_upload").isNotEmpty() }
        program.current.navigation("/training/main")
        program.until("my recent workouts") { program.current is PracticeActivity }
        program.until("Steady 500 among them") { "Steady 500" in program.texts(program.current.findViewById(R.id.recycler_recent_train)) }
    }

    @Test
    fun aWorkoutMadeOfAStepIsAddedToMyWorkouts() {
        program = sportProgram()
        program.tab<SportFragment>(R.id.navigation_sport)
        program.tap("自定义训练")
        program.until("workouts") { program.current is PracticeActivity }
        program.tap("我的创建")
        program.tap("创建自定义训练")
        program.until("workout editor") { program.current is CreateWorkoutActivity }
        program.current.findViewById<android.widget.EditText>(R.id.edit_train_name).setText("Two steps")
        program.tap("添加")
        program.tap(R.id.text_confirm) { ShadowDialog.getLatestDialog()?.window?.decorView }

        assertTrue(program.texts().map { it.trim() }.containsAll(listOf("共1节", "划500米")))
        program.tap(R.id.text_confirm)
        program.until("the workout added") { program.backend.received("POST", "api/3.2/workout_add").isNotEmpty() }
        val added = program.backend.received("POST", "api/3.2/workout_add").single().json()!!
        assertEquals("Two steps", added["title"].asString)
        assertEquals(500.0, added["content"].asJsonArray.single().asJsonObject["value"].asDouble, 0.0)
    }

    /** A workout of mine, edited, shows its new title on its page; deleted, it leaves my workouts and the recent ones, on a new start too. */
    @Test
    fun aWorkoutOfMineEditedThenDeletedLeavesMyWorkouts() {
        program = sportProgram()
        program.tab<SportFragment>(R.id.navigation_sport)
        program.tap("自定义训练")
        program.until("workouts") { program.current is PracticeActivity }
        program.tap("我的创建")
        program.shows("One 250", "Easy ten")
        program.tap("One 250")
        program.until("my workout's page") { program.current is WorkoutDetailActivity && "One 250" in program.texts() }
        val menu = { ReflectionHelpers.getField<PopupWindow>(program.current, "mPopupWindow").contentView }
        program.tap(R.id.ivToolbarRight)
        program.tap(R.id.text_edit_content, menu)
        program.until("workout editor") { program.current is CreateWorkoutActivity }
        program.current.findViewById<android.widget.EditText>(R.id.edit_train_name).setText("One hard 250")
        program.tap(R.id.text_confirm)
        program.until("its page read again") { program.current is WorkoutDetailActivity && "One hard 250" in program.texts() }
        program.tap(R.id.ivToolbarRight)
        program.tap(R.id.text_delete_content, menu)
        program.tap(R.id.positive) { dialog().window!!.decorView }
        program.until("my workouts") { program.current is PracticeActivity }
        program.stop()

        program = sportProgram()
        program.tab<SportFragment>(R.id.navigation_sport)
        program.tap("自定义训练")
        program.until("workouts") { program.current is PracticeActivity }
        program.tap("我的创建")
        program.shows("Easy ten")
        assertTrue(program.texts().none { it == "One 250" || it == "One hard 250" })
    }
}
