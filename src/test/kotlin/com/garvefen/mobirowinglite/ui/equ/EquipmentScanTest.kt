/*
 * Runs the equipment screens and BluetoothLeService under Robolectric, with EquTestApp filling
 * each injected field by hand, against a local backend and a VirtualRowingMachine registered with
 * BleManager. The tests seed the "device" and Mobi.NOT_IMPORTANT_DEVICE preference files with
 * Gson-serialised DeviceData keyed by MAC address. They drive the screens by finding views by
 * their text and clicking the parents of those views, then read results back from the files, Mobi,
 * SportStateMachine and the requests the backend recorded. Bind checks make the shadow application
 * answer binds to BluetoothLeService with a real service's binder and compare bound with unbound
 * connections. tearDown resets the machine, BleManager and Mobi state, which persist from one test
 * to the next.
 */
package com.garvefen.mobirowinglite.ui.equ

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.clj.fastble.BleManager
import com.clj.fastble.VirtualPeripheral
import com.garvefen.database.db.DeviceData
import com.garvefen.database.db.DeviceSubType
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.mobirowinglite.service.BluetoothLeService
import com.garvefen.mobirowinglite.ui.equ.edit.EditActivity
import com.garvefen.mobirowinglite.ui.equ.edit.EditPresenter
import com.garvefen.mobirowinglite.ui.equ.edit.EditUI
import com.garvefen.mobirowinglite.ui.equ.management.ManagementActivity
import com.garvefen.mobirowinglite.ui.equ.management.ManagementAdapter
import com.garvefen.mobirowinglite.ui.equ.management.ManagementPresenter
import com.garvefen.mobirowinglite.ui.equ.management.ManagementUI
import com.garvefen.mobirowinglite.ui.equ.scan.ScanActivity
import com.garvefen.mobirowinglite.ui.equ.scan.ScanAdapter
import com.garvefen.mobirowinglite.ui.equ.scan.ScanModule
import com.garvefen.mobirowinglite.ui.equ.scan.ScanPresenter
import com.garvefen.mobirowinglite.ui.equ.scan.ScanUI
import com.garvefen.mobirowinglite.ui.equ.type.TypeActivity
import com.garvefen.mobirowinglite.ui.equ.type.TypeAdapter
import com.garvefen.mobirowinglite.ui.equ.type.TypePresenter
import com.garvefen.mobirowinglite.ui.equ.type.TypeUI
import com.garvefen.sport.backend
import com.garvefen.sport.requests
import com.garvefen.sport.waitFor
import com.google.gson.Gson
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import rowingmachine.VirtualRowingMachine

/**
 * What the older version's dagger-android component (not in the tree) hands its equipment screens
 * and BLE service: the screens' own modules, views and presenters, and the backend's services.
 */
class EquTestApp : Application(), HasAndroidInjector {
    override fun onCreate() {
        super.onCreate()
        // Runs in the application's onCreate, so the utility library is set up before Robolectric
        // builds any activity or service.
        Utils.init(this)
    }

    /**
     * Each injection builds a fresh ApiModule and fresh clients; the when matches the runtime
     * class of the object being injected, and an object of any other class gets nothing.
     */
    override fun androidInjector() = AndroidInjector<Any> {
        val api = ApiModule()
        when (it) {
            is ManagementActivity -> {
                it.presenter = ManagementPresenter(api.userService(api.provideRetrofit()))
                it.view = ManagementUI().apply { managementAdapter = ManagementAdapter() }
            }
            is ScanActivity -> {
                it.presenter = ScanPresenter()
                it.view = ScanUI()
                it.bluetoothAdapter = ScanModule().provideBluetoothAdapter(this)
                it.adapter = ScanAdapter()
            }
            is EditActivity -> {
                it.presenter = EditPresenter()
                it.view = EditUI()
            }
            is TypeActivity -> {
                it.presenter = TypePresenter(api.userService(api.provideRetrofit()))
                it.view = TypeUI().apply { typeAdapter = TypeAdapter() }
            }
            is BluetoothLeService -> {
                // The service gets its backend clients here, whether the system creates it for a
                // bind or a test builds it directly.
                it.deviceService = api.deviceService(api.provideRetrofit())
                it.userService = api.userService(api.provideRetrofit())
            }
        }
    }
}

/**
 * The managed device list opens the scan screen, whose scan finds the rowing machine (its
 * advert matches one of the screen's service filters); a tap connects it through
 * BluetoothLeService, which the system binds as the manifest declares it; the machine's first
 * frame tells its type and subtype, which are saved and reported, and its values reach
 * SportStateMachine; the list then shows the machine first, with its battery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EquTestApp::class)
class EquipmentScanTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One virtual machine speaking protocol V1; its MAC and name are what the scan list, saved
     * files and Mobi.currentSportDevice are checked against.
     */
    private val machine = VirtualRowingMachine("C0:FF:EE:00:00:61", "MB-R1000", VirtualRowingMachine.Protocol.V1)

    @After
    fun tearDown() {
        machine.disconnect()
        BleManager.getInstance().removeVirtualPeripheral(machine)
        Mobi.currentSportDevice = null
        Mobi.connecttingDevices.clear()
        System.clearProperty("environment.host")
    }

    /** The texts that a view shows. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text.toString().takeIf { view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly; unlike texts it
     * ignores visibility, so a hidden label still matches.
     */
    private fun View.find(text: String): View? = when (this) {
        is TextView -> takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /**
     * A saved-device record with an unknown subtype and zero connect time, protocol version and
     * battery; only the address, name (used twice) and type vary.
     */
    private fun device(mac: String, name: String, type: DeviceType = DeviceType.ROWING_MACHINE) =
        DeviceData(mac, name, name, type, DeviceSubType.未知设备, connectTime = 0, bleProtocolVer = 0, battery = 0)

    /**
     * Tests write these files with commit, which is synchronous, so the data is stored before a
     * screen reads it.
     */
    private fun saved(file: String) = app.getSharedPreferences(file, Context.MODE_PRIVATE)

    /** The system creates the service that the manifest declares and answers binds with it. */
    private fun bluetoothLeServiceAnswersBinds() {
        val intent = Intent(app, BluetoothLeService::class.java)
        // getServiceInfo throws when the manifest does not declare the service, so a missing
        // declaration fails the test here rather than at bind time.
        app.packageManager.getServiceInfo(intent.component!!, 0)
        // onBind is called once on a created service; every later bind to this intent is answered
        // with that one binder.
        val service = Robolectric.buildService(BluetoothLeService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
    }

    /** The screen that [open] sets up binds BluetoothLeService; closed, it releases its binds. */
    private fun releasesItsBinds(open: () -> ActivityController<*>) {
        bluetoothLeServiceAnswersBinds()
        // A snapshot of the connections already bound, so that only the binds made by the opened
        // screen are counted.
        val before = shadowOf(app).boundServiceConnections.toList()
        val screen = open()
        val binds = shadowOf(app).boundServiceConnections - before.toSet()
        // The screen is finished and then walked down to destroy, as a closing screen goes; the
        // check needs at least one new bind, with every one of them unbound.
        screen.get().finish()
        screen.pause().stop().destroy()
        assertTrue(binds.isNotEmpty() && shadowOf(app).unboundServiceConnections.containsAll(binds))
    }

    /** A tap on a managed machine opens its edit screen; leaving it releases its bind. */
    @Test
    fun theEditScreenReleasesItsBindWhenItCloses() {
        val a = device("C0:FF:EE:00:00:71", "A")
        // The managed list reads this file, so one saved machine named A gives one row.
        saved("device").edit().putString(a.address, Gson().toJson(a)).commit()
        val management = Robolectric.buildActivity(ManagementActivity::class.java).setup().get()
        waitFor { management.window.decorView.find("A") != null }
        (management.window.decorView.find("A")!!.parent as View).performClick()
        // The edit screen is built from the intent the row's click started, so it gets whatever
        // that intent carries.
        releasesItsBinds { Robolectric.buildActivity(EditActivity::class.java, shadowOf(app).nextStartedActivity).setup() }
    }

    @Test
    fun theTypeScreenReleasesItsBindWhenItCloses() = releasesItsBinds { Robolectric.buildActivity(TypeActivity::class.java).setup() }

    @Test
    fun aScannedMachineIsConnectedSavedWithItsTypeAndListedFirst() {
        val ok = """"message":"","statusCode":200,"timeStamp":0,"version":"1""""
        // At least two requests must reach this server; the connect report's body is checked
        // below.
        val server = backend("/bluetooth_connect_info/" to """{"data":true,$ok}""", "/set_pref/" to """{"data":true,$ok}""")
        Mobi.user = Gson().fromJson("""{"mobi_id":7,"nickname":"Me"}""", LoginResponse.Data::class.java)
        // The phone: Bluetooth on, location granted, the machine in reach and its advert on the air
        val bluetooth = BluetoothAdapter.getDefaultAdapter()
        // Bluetooth on and coarse location granted are both set before any screen opens, since the
        // scan runs when the scan screen opens.
        shadowOf(bluetooth).setState(BluetoothAdapter.STATE_ON)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Registered with BleManager so that connects to its MAC reach the virtual machine.
        BleManager.getInstance().addVirtualPeripheral(machine)
        val device = bluetooth.getRemoteDevice(machine.mac).also { shadowOf(it).setName(machine.name) }
        // The scan result carries the machine's own advert bytes parsed into a ScanRecord, with
        // RSSI -60 and timestamp 0; the screen's filters match against that record.
        shadowOf(bluetooth.bluetoothLeScanner).addScanResult(ScanResult(device, ScanRecord.parseFromBytes(machine.scanRecord), -60, 0))
        // Binds must be answerable before the screens open, because the connect goes through
        // BluetoothLeService.
        bluetoothLeServiceAnswersBinds()

        val management = Robolectric.buildActivity(ManagementActivity::class.java).setup().get()
        // Tapping the add-equipment label starts the scan screen, which is then built from that
        // intent.
        management.window.decorView.find(app.getString(R.string.add_equ))!!.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val scan = Robolectric.buildActivity(ScanActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { scan.adapter.data.isNotEmpty() }
        // The list must hold only the machine, shown by an alias equal to its advertised name.
        assertEquals(listOf(machine.name), scan.adapter.data.map { it.alias })
        (scan.window.decorView.find(machine.name)!!.parent as View).performClick()
        // Connected means both at once: Mobi holds the current device and the scan screen has
        // closed itself.
        waitFor { Mobi.currentSportDevice != null && scan.isFinishing }
        assertEquals(machine.mac, Mobi.currentSportDevice!!.address)

        // The first frame after the connect carries resistance 8 and heart rate 130; the device is
        // saved once it is read.
        machine.report(VirtualRowingMachine.Values(resistance = 8, heartRate = 130))
        val saved = saved("device")
        waitFor { saved.contains(machine.mac) }
        val stored = Gson().fromJson(saved.getString(machine.mac, null), DeviceData::class.java)
        assertEquals(DeviceType.ROWING_MACHINE to DeviceSubType.磁阻, stored.deviceType to stored.deviceSubtype)
        // The frame's values reach SportStateMachine: type rowing machine, battery 100, and the
        // resistance and heart rate just reported.
        assertEquals(listOf(DeviceType.ROWING_MACHINE, 100, 8, 130),
            SportStateMachine.run { listOf(deviceType, battery, resistance, heartRate) })
        // The report body is read only after at least two requests have arrived.
        waitFor { server.requestCount >= 2 }
        val report = server.requests().getValue("/bluetooth_connect_info/")
        // The report sends type and subtype as numbers, here type 1 and device_subtype 1.
        assertTrue(report, report.contains("\"type\":1") && report.contains("\"device_subtype\":1"))

        // The management screen opened first is still alive and must show the machine's name with
        // its battery as 100%.
        waitFor { texts(management.window.decorView).containsAll(listOf(machine.name, "100%")) }
        server.shutdown()
    }

    /**
     * The managed list: the connected machine first (with the battery), then the other saved
     * machines, then the heart-rate straps kept apart from them.
     */
    @Test
    fun theConnectedMachineLeadsTheSavedMachinesAndTheStrapsFollow() {
        val (a, b, strap) = listOf(device("C0:FF:EE:00:00:71", "A"), device("C0:FF:EE:00:00:72", "B"),
            device("C0:FF:EE:00:00:73", "H", DeviceType.HEART_RATE))
        listOf(a, b).forEach { saved("device").edit().putString(it.address, Gson().toJson(it)).commit() }
        // The strap goes into the separate NOT_IMPORTANT_DEVICE file, not into the device file.
        saved(Mobi.NOT_IMPORTANT_DEVICE).edit().putString(strap.address, Gson().toJson(strap)).commit()
        // With B current and the battery at 77, only B's row should show 77%.
        Mobi.currentSportDevice = b
        SportStateMachine.battery = 77

        val management = Robolectric.buildActivity(ManagementActivity::class.java).setup().get()
        // Waits for the strap's row before reading the list.
        waitFor { management.window.decorView.find("H") != null }
        // B's TextView sits in a row layout whose parent is the RecyclerView, hence parent.parent.
        val rows = management.window.decorView.find("B")!!.parent.parent as RecyclerView
        // Each row becomes the texts it shows: B with 77%, then A alone, then H.
        assertEquals(listOf(listOf("B", "77%"), listOf("A"), listOf("H")), (0 until rows.childCount).map { texts(rows.getChildAt(it)) })
    }

    /**
     * A machine's first frame tells its type: a bike (family 10) of the large magnetic kind; after
     * it drops the connection it is no longer the current machine, and the next machine's first
     * frame is read afresh: in the older layout (byte 1 = 3) the subtype is byte 6's top three bits.
     */
    @Test
    fun theFirstFrameTellsTheMachinesTypeAndSubtype() {
        // Started with no canned answers; this test reads only the saved file and
        // SportStateMachine.
        val server = backend()
        Mobi.user = Gson().fromJson("""{"mobi_id":7,"nickname":"Me"}""", LoginResponse.Data::class.java)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        // Built directly rather than bound, so connect can be called on the service itself.
        val service = Robolectric.buildService(BluetoothLeService::class.java).create().get()
        /** The machine's services, with the frames sent as the test gives them. */
        val frames = object : VirtualPeripheral by machine {
            // The link handed over on connection, null until then; frames are sent through it and
            // disconnect ends it.
            var link: VirtualPeripheral.Link? = null
            override fun onConnectionChanged(link: VirtualPeripheral.Link?) { this.link = link }
        }
        BleManager.getInstance().addVirtualPeripheral(frames)
        // Connects, waits for the current device, then clears the file so the next wait succeeds
        // only once this frame has been read; returns the record saved for the machine.
        fun first(frame: ByteArray): DeviceData {
            service.connect(device(machine.mac, machine.name))
            waitFor { Mobi.currentSportDevice != null }
            saved("device").edit().clear().commit()
            // The frame arrives as a notification on the V1 service's ffe4 characteristic.
            frames.link!!.notify(VirtualRowingMachine.V1_SERVICE, VirtualRowingMachine.uuid("ffe4"), frame)
            waitFor { saved("device").contains(machine.mac) }
            return Gson().fromJson(saved("device").getString(machine.mac, null), DeviceData::class.java)
        }

        // A V1 frame with default values and a 0 argument, family 10 and subtype 18.
        val bike = first(VirtualRowingMachine.v1Frame(VirtualRowingMachine.Values(), 0, family = 10, subType = 18))
        assertEquals(DeviceType.BIKE to DeviceSubType.大磁阻, bike.deviceType to bike.deviceSubtype)
        assertEquals(DeviceType.BIKE, SportStateMachine.deviceType)
        // Dropping the link must clear Mobi.currentSportDevice; first() needs it null so that its
        // wait for a device shows the next connect has happened.
        frames.link!!.disconnect()
        waitFor { Mobi.currentSportDevice == null }
        // A hand-built frame: byte 1 is 3, byte 5 is 90, which comes back as the battery asserted
        // below, and byte 6 is 0x40.
        val old = first(byteArrayOf(0xAB.toByte(), 3, 0, 0, 0, 90, 0x40, 0, 0, 0, 0))
        assertEquals(DeviceType.ROWING_MACHINE to DeviceSubType.迷你水阻, old.deviceType to old.deviceSubtype)
        assertEquals(90, SportStateMachine.battery)
        frames.link!!.disconnect()
        waitFor { Mobi.currentSportDevice == null }
        // byte 6's top bit set: 0x80 is subtype 4
        val wind = first(byteArrayOf(0xAB.toByte(), 3, 0, 0, 0, 90, 0x80.toByte(), 0, 0, 0, 0))
        assertEquals(DeviceType.ROWING_MACHINE to DeviceSubType.动态风阻, wind.deviceType to wind.deviceSubtype)
        frames.link!!.disconnect()
        // The wrapper is removed here because tearDown removes only machine.
        BleManager.getInstance().removeVirtualPeripheral(frames)
        server.shutdown()
    }
}
