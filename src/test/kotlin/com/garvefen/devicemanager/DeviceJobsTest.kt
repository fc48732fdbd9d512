package com.garvefen.devicemanager

import android.Manifest
import android.app.DownloadManager
import android.net.Uri
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleManager
import com.garvefen.database.db.MobiDB
import com.garvefen.devicemanager.ui.main.deviceSerialNumber.DeviceSerialNumberActivity
import com.garvefen.devicemanager.ui.main.edit.EditActivity
import com.garvefen.devicemanager.ui.main.management.ManagementActivity
import com.garvefen.devicemanager.ui.main.scan.ScanActivity
import com.garvefen.fitnessbase.sBluetoothNumber
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.ui.MainActivity
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import rowingmachine.VirtualRowingMachine

/**
 * The device jobs from the program's start with the rowing-machine stand-in: the Home tab's BLE bar
 * opens the scan, the found machine is connected, the device list and the device's detail show it,
 * and its serial number is checked by the backend and kept.
 */
/**
 * Disconnects the machine as the device list's button does, and takes it out of the radio's
 * reach, so that the next start finds none connected and scans only its own.
 */
fun disconnect(program: Program) {
    MobiDeviceInfo.currentMobiDeviceEntity?.takeIf { it.connectStatus }?.let { MobiDeviceModule.stopMobiBleDevice(it.address) }
    program.until("the machine disconnected", 10_000) { MobiDeviceInfo.mobiDeviceConnectState != MobiDeviceState.CONNECTED }
    program.machine?.let { BleManager.getInstance().removeVirtualPeripheral(it) }
}

@RunWith(RobolectricTestRunner::class)
class DeviceJobsTest {
    /** A machine of its own for each test: the device layer keeps the last one connected. */
    private val mac = "C0:FF:EE:00:00:%02X".format((16..250).random()).also { System.setProperty("rower.mac", it) }
    private val program = Program()

    @After
    fun tearDown() {
        disconnect(program)
        program.stop()
        System.clearProperty("rower.mac")
        runBlocking { MobiDB.database.deviceDao().deleteDevice(mac) }
    }

    private fun RecyclerView.tapRow(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /** Home → the BLE bar's icon → the scan page (the machine listed as [kind]) → the found machine, connected. */
    private fun connectFromTheBleBar(kind: String = "磁阻划船机") {
        // A phone that has kept no device yet.
        runBlocking { MobiDB.database.deviceDao().run { loadAllDevicesJob().forEach { deleteDevice(it.address) } } }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        program.signedIn()
        program.pass(1_000)
        program.tap(R.id.ic_ble)
        val scan = program.reach<ScanActivity>()
        program.shows("搜索设备", "MB-R2000", kind)
        scan.findViewById<RecyclerView>(R.id.recycle_view).tapRow(0)
        program.until("the stored, connected machine") {
            scan.isFinishing && MobiDeviceInfo.currentMobiDeviceEntity?.connectStatus == true &&
                runBlocking { MobiDB.database.deviceDao().loadingDevice(mac) } != null
        }
        // The system resumes main as the scan page closes; the BLE bar reads the stored devices
        // again, off the main thread: a tap before that read ends opens the scan page again.
        sBluetoothNumber = 0
        program.controllers.first { it.get() is MainActivity }.pause().resume()
        program.until("the BLE bar's stored devices read") { sBluetoothNumber > 0 }
    }

    /** The BLE bar's icon again: the popup of the stored devices, with "all devices" last. */
    private fun bleBarPopup(): RecyclerView {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        program.until("the popup's devices") {
            program.tap(R.id.ic_ble)
            program.pass(300)
            app.latestPopupWindow?.contentView?.findViewById<RecyclerView>(R.id.recycle_view)?.findViewHolderForAdapterPosition(0) != null
        }
        return app.latestPopupWindow.contentView.findViewById(R.id.recycle_view)
    }

    @Test
    fun theScannedMachineIsConnectedAndListedWithItsDetail() {
        connectFromTheBleBar()
        program.until("the machine's revision read") { MobiDeviceInfo.currentMobiDeviceEntity?.firmwareVersion == "1.0" }
        (bleBarPopup().findViewById<View>(R.id.tv_more).parent as View).performClick()
        val devices = program.reach<ManagementActivity>()
        program.shows("我的设备", "MB-R2000", "断开连接")
        devices.findViewById<RecyclerView>(R.id.recycle_view).tapRow(0)
        program.reach<EditActivity>()
        // the firmware row: the connected machine's revision
        program.shows("MB-R2000", mac, "1.0")
    }

    @Test
    fun aSerialNumberTheBackendKnowsIsKeptWithTheDevice() {
        val serial = "MB12345678901234567A"
        connectFromTheBleBar()
        bleBarPopup().tapRow(0)
        program.reach<EditActivity>()
        program.tap(R.id.bt_device_serial_number)
        val page = program.reach<DeviceSerialNumberActivity>()
        program.tap(R.id.tv_no_barcode)
        page.findViewById<EditText>(R.id.et_serial_number).setText("MB00000000000000000B")
        program.tap(R.id.bt_device_control)
        program.until("the refusal") { program.backend.received("POST", "eros/serial_number_check").isNotEmpty() }
        program.pass(500)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.fill_manually).visibility)
        page.findViewById<EditText>(R.id.et_serial_number).setText(serial)
        program.tap(R.id.bt_device_control)
        program.until("the kept serial number") {
            page.isFinishing && runBlocking { MobiDB.database.deviceDao().loadingDevice(mac) }?.deviceSerialNumber == serial
        }
    }

    @Test
    fun aV1MachineIsListedAsTheRowerItsFramesName() {
        val v1 = VirtualRowingMachine(mac, protocol = VirtualRowingMachine.Protocol.V1)
        BleManager.getInstance().run { removeVirtualPeripheral(program.machine!!); addVirtualPeripheral(v1) }
        // a v1 machine advertises no kind: the scan knows it once connected
        connectFromTheBleBar("未知设备")
        (bleBarPopup().findViewById<View>(R.id.tv_more).parent as View).performClick()
        program.reach<ManagementActivity>()
        program.shows("MB-R2000", "磁阻")
        BleManager.getInstance().removeVirtualPeripheral(v1)
    }

    @Test
    fun aNewFirmwareFromTheBackendIsDownloadedAndUpdatesTheMachine() {
        connectFromTheBleBar()
        // the machine type (8803) that the devices page's firmware check sends, read in the machine's own time
        program.until("the machine type read") { MobiDeviceInfo.currentMobiDeviceEntity?.machineType?.isNotEmpty() == true }
        (bleBarPopup().findViewById<View>(R.id.tv_more).parent as View).performClick()
        val devices = program.reach<ManagementActivity>()
        program.until("the firmware check") { program.backend.received("POST", "api/3.2/firmware_upgrade").isNotEmpty() }
        // the machine type that the v2 machine's 8803 reports
        assertEquals("07", program.backend.received("POST", "api/3.2/firmware_upgrade").last().json()!!["ece_type"].asString)
        devices.findViewById<RecyclerView>(R.id.recycle_view).tapRow(0)
        program.reach<EditActivity>()
        program.shows("2.0", "1.4K", "立即升级")
        program.tap(R.id.firmware_update)
        program.until("the firmware fetched") { program.backend.received("GET", "fw.zip").isNotEmpty() }
        // The download service, bound, has the system's downloads keep it where the update reads it
        val downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)
        downloads.query(DownloadManager.Query()).use {
            it.moveToFirst()
            assertEquals(DownloadManager.STATUS_SUCCESSFUL, it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)))
            val file = File(Uri.parse(it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))).path!!)
            assertArrayEquals(javaClass.classLoader!!.getResource("backend-data/GET/fw.zip")!!.readBytes(), file.readBytes())
        }
        // then goes to the machine over DFU; the machine resets, and once connected again reports the new revision
        program.shows("升级完成")
        assertEquals(listOf("固件升级完成"), program.texts(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView).take(1))
        program.until("the new revision") { MobiDeviceInfo.currentMobiDeviceEntity?.firmwareVersion == "2.0" }
    }

    @Test
    fun theBleBarAsksForTheConnectedMachinesFirmwareWithItsDeviceInformation() {
        connectFromTheBleBar()
        // with the machine type (8803) that the check needs too, read in an order of the machine's own
        program.until("the machine's Device Information read") {
            MobiDeviceInfo.currentMobiDeviceEntity?.let { it.firmwareVersion == "1.0" && it.modelNumber != "" && it.serialNumber != "" && it.machineType != "" } == true
        }
        // The user comes back to the home screen (from another app, say): its BLE bar checks the firmware
        program.controllers.first { it.get() is MainActivity }.pause().resume()
        program.until("the firmware check") { program.backend.received("POST", "api/3.2/firmware_upgrade").isNotEmpty() }
        val asked = program.backend.received("POST", "api/3.2/firmware_upgrade").last().json()!!
        assertEquals(listOf("MB-R2000", mac.replace(":", ""), "1.0"), listOf("model_number", "serial_number", "version").map { asked[it].asString })
    }
}
