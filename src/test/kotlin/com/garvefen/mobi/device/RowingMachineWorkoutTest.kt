package com.garvefen.mobi.device

import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.startup.InitializationProvider
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.Utils
import com.clj.fastble.BleManager
import com.garvefen.base.ext.getAuto
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.bluetoothLe.BluetoothService
import com.garvefen.mobi.idleUntil
import com.garvefen.mobi.motionData.MotionBus
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachine.SportStateMachineProvider
import com.garvefen.mobi.sportstatemachine.data.UploadDataEvent
import com.garvefen.mobi.sportstatemachineInterface.ISportStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rowingmachine.VirtualRowingMachine

/**
 * Jobs MB1 and MB2 as the app joins them: the module providers start the state machine and the
 * device module, which binds the BLE service; the scan screen's connect reaches the rowing machine
 * over BLE, the machine's v2 data becomes the workout, and stopping it sends the upload.
 */
@RunWith(RobolectricTestRunner::class)
class RowingMachineWorkoutTest {

    @Test
    fun workoutOnTheConnectedRowingMachineEndsInAnUploadWithItsTotals() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        val machine = VirtualRowingMachine("C0:FF:EE:00:00:05", protocol = VirtualRowingMachine.Protocol.V2)
        BleManager.getInstance().addVirtualPeripheral(machine)
        // Android's part: binding the app's BLE service hands over its binder.
        val service = Robolectric.buildService(BluetoothService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, BluetoothService::class.java), ComponentName(app, BluetoothService::class.java), service.onBind(Intent()),
        )
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(SportStateMachineProvider::class.java)
        Robolectric.setupContentProvider(MobiDeviceProvider::class.java)
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val uploads = mutableListOf<UploadDataEvent>()
        MotionBus.receive(screen, UploadDataEvent::class) { uploads += it }

        MobiDeviceModule.connectMobiBleDevice(MobiDeviceEntity(machine.mac, machine.name))
        idleUntil {
            MotionStateMachine.deviceType == DeviceType.ROWING_MACHINE.ordinal && service.mDeviceMotionDataCallBack != null &&
                MobiDeviceInfo.mobiDeviceConnectState == MobiDeviceState.CONNECTED
        }

        val sportStateMachine = getAuto(ISportStateMachine::class)!!
        sportStateMachine.setStatus(SportState.START)
        // The machine sends its data again and again, as it does while the user rows.
        val values = VirtualRowingMachine.Values(time = 60, distance = 250, strokes = 25, spm = 24.0, heartRate = 130)
        idleUntil { machine.report(values); MotionData.strokes == 25 && MotionData.sportTime >= 1 }
        assertEquals(24.0, MotionData.spm, 0.01)
        assertEquals(130, MotionData.heartRate)

        sportStateMachine.setStatus(SportState.STOP)
        idleUntil { uploads.isNotEmpty() }
        val upload = uploads.single()
        assertTrue(upload.sportEnd)
        assertEquals(250.0, upload.uploadData.distance, 0.01)
        assertEquals(25, upload.uploadData.oars)
        assertEquals(DeviceType.ROWING_MACHINE.ordinal, upload.uploadData.device_type)
        assertTrue(upload.uploadData.duration >= 1)
    }
}
