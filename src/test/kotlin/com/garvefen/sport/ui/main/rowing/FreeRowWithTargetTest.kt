package com.garvefen.sport.ui.main.rowing

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import com.clj.fastble.BleManager
import com.garvefen.base.ext.getAuto
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.motionData.MotionBus
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachine.data.UploadDataEvent
import com.garvefen.mobi.sportstatemachineInterface.ISportStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.result.ui.resultpro.ResultActivityPro
import com.garvefen.sport.R
import com.garvefen.sport.SportHost
import com.garvefen.sport.SportTestApp
import com.garvefen.sport.data.response.SaveTargetBean
import com.garvefen.sport.startSportParts
import com.garvefen.sport.ui.main.BaseSportModeFragment
import com.garvefen.sport.ui.main.rowing.ease.RowingEaseFragment
import com.garvefen.sport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rowingmachine.VirtualRowingMachine

/**
 * Job S1, a free row with a distance target on the rowing machine (stand-in), in the mode screen
 * that SportActivity opens through StrategyFactory and its navigation graph (SportHost).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SportTestApp::class)
class FreeRowWithTargetTest {
    @After
    fun tearDown() {
        System.clearProperty("environment.host")
    }

    @Test
    fun theTargetIsCongratulatedPauseHoldsTheWorkoutAndTheEndUploadsItAndOpensTheResult() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        val machine = VirtualRowingMachine("C0:FF:EE:00:00:11", protocol = VirtualRowingMachine.Protocol.V2)
        BleManager.getInstance().addVirtualPeripheral(machine)
        startSportParts()
        // A screen in the foreground: the device module then binds the BLE service.
        Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup()
        MobiDeviceModule.connectMobiBleDevice(MobiDeviceEntity(machine.mac, machine.name))
        waitFor(10_000) { MobiDeviceInfo.mobiDeviceConnectState == MobiDeviceState.CONNECTED && MotionStateMachine.deviceType == DeviceType.ROWING_MACHINE.ordinal }
        preferences.deviceType = DeviceType.ROWING_MACHINE.ordinal
        preferences.readyTime = 0
        // As RouterInterceptor sets it on the way to /sport/main.
        MotionStateMachine.sportMode = SportMode.EASE.ordinal

        val uploads = mutableListOf<UploadDataEvent>()
        val controller = Robolectric.buildActivity(SportHost::class.java,
            Intent(app, SportHost::class.java).putExtra("bean", SaveTargetBean("distance", 1, "200")))
        val host = controller.setup().get()
        MotionBus.receive(host, UploadDataEvent::class) { uploads += it }
        val screen = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single()
        assertTrue(screen is RowingEaseFragment)
        waitFor { MotionStateMachine.getSportStatus() == SportState.START }
        assertEquals("自由划 200m", screen.requireView().text(R.id.tv_target_value))

        // The machine reports 150 m: three quarters of the target.
        waitFor(10_000) { machine.report(VirtualRowingMachine.Values(time = 40, distance = 150, strokes = 15, spm = 22.0)); MotionData.distance >= 150.0 && host.viewModel.percent > 0 }
        assertEquals(75, screen.requireView().findViewById<ProgressBar>(R.id.progress_bar).progress)

        // Paused by hand, the workout holds; going on resumes it.
        screen.requireView().findViewById<View>(R.id.ivPause).performClick()
        assertEquals(SportState.MANUAL_PAUSE, MotionStateMachine.getSportStatus())
        val pause = (screen as BaseSportModeFragment).pauseDialog!!
        assertTrue(pause.isShowing)
        pause.findViewById<View>(R.id.tvGoOn)!!.performClick()
        assertEquals(SportState.START, MotionStateMachine.getSportStatus())

        // 250 m passes the target: the completion dialog shows.
        waitFor(10_000) { machine.report(VirtualRowingMachine.Values(time = 70, distance = 250, strokes = 25, spm = 22.0)); host.viewModel.percent >= 1.0 }
        assertEquals(1.25, host.viewModel.percent, 0.001)
        assertTrue(host.supportFragmentManager.findFragmentByTag("javaClass")!!.isAdded)

        // Ending the workout: the state machine hands on the upload and the result page opens.
        getAuto(ISportStateMachine::class)!!.setStatus(SportState.STOP)
        waitFor(10_000) { uploads.isNotEmpty() }
        assertEquals(250.0, uploads.single().uploadData.distance, 0.01)
        val next = shadowOf(host).nextStartedActivity
        assertEquals(ResultActivityPro::class.java.name, next.component!!.className)
        assertTrue(next.hasExtra("result"))
        assertTrue(host.isFinishing)
    }

    private fun View.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()
}
