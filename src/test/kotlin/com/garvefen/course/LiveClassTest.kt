package com.garvefen.course

import android.bluetooth.BluetoothAdapter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleManager
import com.garvefen.course.ui.main.details.CourseDetailsActivity
import com.garvefen.course.ui.main.livevideo.RowingLiveVideoActivity
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.result.ui.resultpro.ResultActivityPro
import com.garvefen.database.db.entity.MobiDeviceEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rowingmachine.VirtualRowingMachine

/** Job CO4 from the program's start: joining the day's live class from its card, with the rowing machine connected. */
@RunWith(RobolectricTestRunner::class)
class LiveClassTest {
    private val sports = SportsTab()

    @After
    fun tearDown() = sports.program.stop()

    @Test
    fun aLiveClassOpensWithTheMachinesData() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        val machine = VirtualRowingMachine("C0:FF:EE:00:00:21")
        BleManager.getInstance().addVirtualPeripheral(machine)
        sports.open()
        MobiDeviceModule.connectMobiBleDevice(MobiDeviceEntity(machine.mac, machine.name))
        sports.program.until("machine connected") { MobiDeviceInfo.mobiDeviceConnectState == MobiDeviceState.CONNECTED }

        // "Lunch intervals" is live now: its card offers to join.
        sports.rows(R.id.rv_live_course, 2, R.id.tv_title)
        val card = sports.view<RecyclerView>(R.id.rv_live_course).getChildAt(1)
        assertEquals("Join", card.findViewById<TextView>(R.id.tv_status).text.toString())
        sports.tap(card.findViewById<View>(R.id.tv_status))
        sports.program.until("the class") { sports.program.current is RowingLiveVideoActivity }
        sports.program.until("its room") { sports.program.backend.received("POST", "api/3.2/live_episode_play_info").isNotEmpty() }
        assertEquals(32, sports.program.backend.received("POST", "api/3.2/live_episode_play_info").first().json()!!["episode_id"].asInt)
        // The machine's strokes reach the class's data sheet.
        sports.program.until("the machine's distance", 20_000) {
            machine.report(VirtualRowingMachine.Values(time = 60, distance = 150, strokes = 20, spm = 22.0))
            "150" in sports.program.texts()
        }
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
    }

    /** CO4: a recorded class shows those who rode it (Lin and Wu; not Zhao, who rode another) and its chat, and me with my figures once I have rowed it. */
    @Test
    fun aRecordedClassListsThoseWhoRodeItThenMe() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        val machine = VirtualRowingMachine("C0:FF:EE:00:00:22")
        BleManager.getInstance().addVirtualPeripheral(machine)
        sports.open()
        MobiDeviceModule.connectMobiBleDevice(MobiDeviceEntity(machine.mac, machine.name))
        sports.program.until("machine connected") { MobiDeviceInfo.mobiDeviceConnectState == MobiDeviceState.CONNECTED }
        // the first device class (41) is a recording; the riders that it reads
        fun riders(): Set<Pair<String, Int>> {
            sports.rows(R.id.rv_device_course, 2, R.id.tv_title)
            sports.tap(sports.view<RecyclerView>(R.id.rv_device_course).getChildAt(0))
            sports.program.until("class details") { sports.program.current is CourseDetailsActivity }
            sports.program.until("its state") { sports.text(R.id.tv_start) == "Start" }
            sports.tap(R.id.tv_start)
            sports.program.until("the class") { sports.program.current is RowingLiveVideoActivity }
            val read = { (sports.program.current as RowingLiveVideoActivity).mViewModel.recordUserData.value?.list.orEmpty() }
            sports.program.until("its riders") { read().isNotEmpty() }
            return read().map { it.nickname to it.distance }.toSet()
        }
        assertEquals(setOf("Lin" to 1200, "Wu" to 900), riders())
        // and its chat (not another class's)
        val chat = (sports.program.current as RowingLiveVideoActivity).mViewModel.dataChat
        sports.program.until("its chat") { chat.isNotEmpty() }
        assertEquals(listOf("Good morning!"), chat.map { it.content })
        sports.program.until("the machine's distance", 20_000) {
            machine.report(VirtualRowingMachine.Values(time = 60, distance = 150, strokes = 20, spm = 22.0))
            "150" in sports.program.texts()
        }
        val exit = sports.program.current.getString(R.string.course_live_sure_exit_des)
        sports.program.current.onBackPressed()
        sports.program.until("the exit dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { exit in sports.program.texts(it.window!!.decorView) } == true }
        sports.program.tap(R.id.positive) { ShadowDialog.getLatestDialog().window!!.decorView }
        sports.program.until("my figures sent") { sports.program.backend.received("POST", "achilles/episode/add_participate_record").isNotEmpty() }
        sports.program.until("the class's result") { sports.program.current is ResultActivityPro }
        sports.program.until("back on the tab") {
            if (sports.program.current !is com.garvefen.mobirowinglite.ui.MainActivity) sports.program.current.finish()
            sports.program.current is com.garvefen.mobirowinglite.ui.MainActivity
        }
        assertEquals(setOf("Lin" to 1200, "Wu" to 900, "Rower" to 150), riders())
    }
}
