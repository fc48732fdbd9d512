package com.garvefen.course

import android.bluetooth.BluetoothAdapter
import android.view.View
import android.view.inspector.WindowInspector
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleManager
import com.garvefen.course.ui.main.details.CourseDetailsActivity
import com.garvefen.course.ui.main.livevideo.RowingLiveVideoActivity
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobirowinglite.withId
import com.garvefen.mobirowinglite.withText
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.IMServer
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rowingmachine.VirtualRowingMachine

/** The live class job from the program's start: joining the day's live class from its card, with the rowing machine connected, pausing and ending it; a recorded class's riders. */
@RunWith(RobolectricTestRunner::class)
class LiveClassTest {
    private val sports = SportsTab()

    @After
    fun tearDown() = sports.program.stop()

    @Test
    fun aLiveClassOpensWithTheMachinesData() {
        val machine = connected()

        // "Lunch intervals" is live now: its card offers to join.
        sports.rows(R.id.rv_live_course, 2, R.id.tv_title)
        val card = sports.view<RecyclerView>(R.id.rv_live_course).getChildAt(1)
        assertEquals("加入", card.findViewById<TextView>(R.id.tv_status).text.toString())
        // the workout before left its figures (1:31, 300 m); the class is a new workout, from zero
        MotionData.sportTime = 91
        MotionData.distance = 300.0
        sports.tap(card.findViewById<View>(R.id.tv_status))
        sports.program.until("the class") { sports.program.current is RowingLiveVideoActivity }
        sports.program.until("its room") { sports.program.backend.received("POST", "api/3.2/live_episode_play_info").isNotEmpty() }
        assertEquals(32, sports.program.backend.received("POST", "api/3.2/live_episode_play_info").first().json()!!["episode_id"].asInt)
        // The machine's strokes reach the class's data sheet.
        sports.program.until("the machine's distance", 20_000) {
            machine.report(VirtualRowingMachine.Values(time = 60, distance = 150, strokes = 20, spm = 22.0))
            "150" in sports.program.texts()
        }
        assertTrue("the class's time ${MotionData.sportTime} s", MotionData.sportTime < 91)
        // The class's chat, typed on the phone's keyboard: an empty message is refused, a typed one sent
        sports.program.tap(R.id.text_chat_tab)
        sports.program.tap(R.id.text_chat)
        sports.program.until("the chat's input") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val chat = ShadowDialog.getLatestDialog()
        chat.findViewById<View>(R.id.text_send).performClick()
        sports.program.until("the refusal") { ShadowToast.getTextOfLatestToast() == chat.context.getString(R.string.course_msg_empty_hint) }
        chat.findViewById<EditText>(R.id.ed_evaluate_live).setText("Go team")
        chat.findViewById<View>(R.id.text_send).performClick()
        sports.program.until("the message sent") { !chat.isShowing }
        // The phone's home key while rowing pauses the class; back in it, its pause dialog offers both
        // choices readably: 继续 goes on, 结束 (confirmed) ends the class. The app's commands reach the
        // machine one by one (its state, 1 rowing or 2 paused, comes back): each step waits for the
        // machine to take it, else a pause that it takes late pauses the class before the home key.
        val screen = sports.program.controllers.first { it.get() is RowingLiveVideoActivity }
        val choice = { text: String -> ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.withText(text)?.takeIf { it.width > 100 && it.height >= 40 } }
        for (end in listOf(false, true)) {
            sports.program.until("rowing") { MotionStateMachine.getSportStatus() == SportState.START && machine.state == 1 }
            screen.pause().stop()
            sports.program.until("the class paused in the background") { MotionStateMachine.getSportStatus() != SportState.START && machine.state == 2 }
            screen.restart().resume()
            sports.program.until("the pause's choices") { choice("继续") != null && choice("结束") != null }
            if (!end) choice("继续")!!.performClick()
        }
        val pause = ShadowDialog.getLatestDialog()
        choice("结束")!!.performClick()
        sports.program.tap("确定") { ShadowDialog.getLatestDialog().takeIf { it !== pause }?.window?.decorView }
        sports.program.until("the class ended") { sports.program.current !is RowingLiveVideoActivity }
    }

    @Test
    fun aMiniContestInALiveClassShowsTheMetresRowedSinceItsStartOnItsBoard() {
        val machine = connected()
        sports.rows(R.id.rv_live_course, 2, R.id.tv_title)
        sports.tap(sports.view<RecyclerView>(R.id.rv_live_course).getChildAt(1).findViewById<View>(R.id.tv_status))
        sports.program.until("the class") { sports.program.current is RowingLiveVideoActivity }
        // Ben, the class's coach, sets a 500 m contest (again till the user is in the room), readies
        // it (its countdown) and starts it
        fun coach(action: String, value: String) = IMServer.send(EMMessage.createSendMessage(EMMessage.Type.CMD).apply {
            chatType = EMMessage.ChatType.ChatRoom
            from = "mobi_id_20002"
            to = "room32"
            setAttribute("scene", "contest")
            setAttribute("action", action)
            setAttribute("value", value)
            addBody(EMCmdMessageBody("event"))
        })
        sports.program.until("the contest's target") { coach("requirement", "500m"); "迷你赛即将开始：500m" in sports.program.texts() }
        coach("ready", "3")
        sports.program.until("the countdown") { ShadowDialog.getLatestDialog()?.isShowing == true }
        coach("start", "")
        sports.program.until("the contest") { "迷你赛进行中" in sports.program.texts() }
        // The user rows (a stroke and 4 m a second): the app's own sample, sent to the room each
        // data tick, puts the metres since the start on the user's row of the board
        sports.program.until("the metres on the board") {
            val second = MotionData.getDuration() + 1
            machine.report(VirtualRowingMachine.Values(time = second, distance = 4 * second, strokes = second, spm = 24.0))
            ((sports.view<RecyclerView>(R.id.recycle_mini).withId(R.id.text_distance) as? TextView)?.text?.toString()?.toIntOrNull() ?: 0) > 0
        }
    }

    @Test
    fun aRecordedClassRanksItsRidersByTheChosenFigureMostFirst() {
        connected()
        // Endurance 30 (41) is a recording: its riders are scaled to the video's progress, the
        // connected rower (Rower, who has not rowed yet) from the machine.
        sports.rows(R.id.rv_device_course, 2, R.id.tv_title)
        sports.tap(sports.view<RecyclerView>(R.id.rv_device_course).getChildAt(0))
        sports.program.until("its state") { sports.program.current is CourseDetailsActivity && sports.text(R.id.tv_start) == "开始" }
        sports.tap(R.id.tv_start)
        sports.program.until("the class") { sports.program.current is RowingLiveVideoActivity }
        // played on the phone's mobile network, as the class asks
        sports.program.tap("确定") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        // 更多 → 卡路里: Lin (60 kcal at the end) before Wu (45), Rower (who has not rowed) last;
        // by distance, fewest first, Rower would lead
        sports.program.tap(R.id.img_more)
        sports.program.tap(R.id.tv_calorie) { WindowInspector.getGlobalWindowViews().last() }
        fun riders() = sports.view<RecyclerView>(R.id.recycle_user).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
                Triple(row.findViewById<TextView>(R.id.text_name).text.toString(), row.findViewById<TextView>(R.id.text_value).text.toString().toIntOrNull() ?: -1,
                    row.findViewById<TextView>(R.id.text_value_unit).text.toString())
            }
        }
        sports.program.until("the riders by calories, most first") {
            val shown = riders()
            shown.map { it.first } == listOf("Lin", "Wu", "Rower") && shown.all { it.third == "kcal" } && shown[0].second > 0 &&
                shown.zipWithNext().all { (a, b) -> a.second >= b.second }
        }
    }

    @Test
    fun aRecordedClassCastToATvEndsWhenTheTvHasPlayedIt() {
        connected()
        LelinkSourceSDK.getInstance().addDevice(LelinkServiceInfo("客厅电视", true))
        sports.rows(R.id.rv_device_course, 2, R.id.tv_title)
        sports.tap(sports.view<RecyclerView>(R.id.rv_device_course).getChildAt(0))
        sports.program.until("its state") { sports.program.current is CourseDetailsActivity && sports.text(R.id.tv_start) == "开始" }
        sports.tap(R.id.tv_start)
        sports.program.until("the class") { sports.program.current is RowingLiveVideoActivity }
        val screen = sports.program.current as RowingLiveVideoActivity
        sports.program.tap("确定") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        // 更多 → 投屏: the search page finds the TV, connects to it and hands it to the class, which casts
        sports.program.tap(R.id.img_more)
        sports.program.tap(R.id.tvScreen) { WindowInspector.getGlobalWindowViews().last() }
        sports.program.tap("客厅电视 (设备在线)")
        sports.program.until("the cast") { sports.program.current === screen && screen.mViewModel.mLeLinkStatus == 1 }
        // the TV has played the recording to its end: the class ends and its figures go to the backend
        screen.mViewModel.leLinkManger!!.onCompletion()
        sports.program.until("the class's record") { sports.program.backend.received("POST", "achilles/episode/add_participate_record").isNotEmpty() }
        val record = sports.program.backend.received("POST", "achilles/episode/add_participate_record").single().json()!!
        assertEquals(listOf(41, 0), listOf(record["episode_id"].asInt, record["is_live"].asInt))
    }

    private fun connected(): VirtualRowingMachine {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        val machine = VirtualRowingMachine("C0:FF:EE:00:00:21")
        BleManager.getInstance().addVirtualPeripheral(machine)
        sports.open()
        MobiDeviceModule.connectMobiBleDevice(MobiDeviceEntity(machine.mac, machine.name))
        sports.program.until("machine connected") { MobiDeviceInfo.mobiDeviceConnectState == MobiDeviceState.CONNECTED }
        // the app reads the machine's state (stopped) before the user goes on: read later, it would end the class
        sports.program.until("the machine's state read") { "8812" in machine.reads }
        return machine
    }
}
