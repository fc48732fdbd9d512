/*
 * Feeds machine frames into the BLE handlers and checks what they hand on to the app. There are
 * three paths: a v1 rower through the BluetoothService over the virtual peripheral, the FTMS and
 * v2 handlers called directly with one frame each, and a HuanTong handler and the heart rate
 * record on their timers. Most tests collect the output in a Recorder set as the handler's
 * motion-data callback. MobiDeviceInfo.currentMobiDeviceEntity is global, so it is reset before
 * and after every test, and the BLE queue is cleared afterwards.
 */
package com.garvefen.mobi.device.bluetoothLe

import android.bluetooth.BluetoothAdapter
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.clj.fastble.BleManager
import com.clj.fastble.VirtualPeripheral
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.garvefen.base.event.RxBus
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceHardwareConstant
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleGattMangerQueue
import com.garvefen.mobi.device.bluetoothLe.handler.FtmsHandler
import com.garvefen.mobi.device.bluetoothLe.handler.HuanTongHandler
import com.garvefen.mobi.device.bluetoothLe.handler.MotionDataHandler
import com.garvefen.mobi.device.bluetoothLe.handler.V2Handler
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.mobi.device.data.DumbbellData
import com.garvefen.mobi.device.data.GeneralSportData
import com.garvefen.mobi.device.data.RowingAnalysis
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.data.SkippingRopData
import com.garvefen.mobi.device.data.TreadmillData
import com.garvefen.mobi.device.event.HeartRateData
import com.garvefen.mobi.device.heart.HeartRateRecord
import com.garvefen.mobi.idleUntil
import com.garvefen.mobi.realClock
import com.garvefen.mobi.virtualClock
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionDataDeviceMotionListener
import com.garvefen.mobi.sportstatemachineInterface.SportState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rowingmachine.VirtualRowingMachine
import rowingmachine.VirtualRowingMachine.Values
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * The protocol handlers turn the machine's frames into values: v1 over BLE through the app's
 * service, the FTMS data handlers on the FTMS handler that the service makes for such a machine,
 * and the v2 motion-data handler on a frame that no layout fits; a HuanTong machine's resistance
 * is resent each second while it is connected, and the heart rate is read each second while the
 * record runs.
 */
@RunWith(RobolectricTestRunner::class)
class ProtocolHandlersTest {
    /**
     * The same reading is shared by every test. FTMS and v2 frames are encoded from it, and 1200 m
     * in 300 s is the 4 m/s that the speed assertions expect.
     */
    private val values = Values(time = 300, distance = 1200, strokes = 110, spm = 24.0, resistance = 6, heartRate = 128)
    /**
     * Each test gets a fresh Recorder, because JUnit builds a new test object per test.
     */
    private val got = Recorder()
    /**
     * Only the v1 tests set the machine, so the teardown checks isInitialized before removing it.
     */
    private lateinit var machine: VirtualRowingMachine

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        // The adapter is turned on in the shadow so that BleManager can scan and connect during
        // the v1 tests.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        // The current device entity is global state, and a value left over from another test would
        // change which device type the handlers assume.
        MobiDeviceInfo.currentMobiDeviceEntity = null
    }

    @After
    fun tearDown() {
        if (::machine.isInitialized) BleManager.getInstance().removeVirtualPeripheral(machine)
        // The BLE queue is cleared so that commands queued by one test are not run in the next.
        BleGattMangerQueue.clear()
        MobiDeviceInfo.currentMobiDeviceEntity = null
    }

    @Test
    fun v1FramesIdentifyTheRowerAndItsPulsesCountOneStrokeAStroke() {
        machine = VirtualRowingMachine("C0:FF:EE:00:01:01", protocol = VirtualRowingMachine.Protocol.V1)
        // The distance starts at 0, so the three strokes below step it from 0 to 4, 8 and 12.
        machine.values = values.copy(distance = 0)
        BleManager.getInstance().addVirtualPeripheral(machine)
        val service = Robolectric.buildService(BluetoothService::class.java).create().get()
        service.setDeviceMotionDataUpdateListener(got)
        service.connectMobiBleDevice(MobiDeviceEntity(machine.mac, machine.name))
        // report() is called on every pass, because frames sent before the subscription is ready
        // are lost. The wait ends at the first identified device type.
        idleUntil { machine.report(); got.types.isNotEmpty() }
        service.stopConnectBleTimer()
        assertEquals(DeviceType.ROWING_MACHINE.ordinal, got.types.last().deviceTypeIndex)
        // After identification, the current device entity carries a battery value of 100.
        assertEquals(100, MobiDeviceInfo.currentMobiDeviceEntity!!.battery)

        // a stroke's pulses are its distance's (4 m each)
        repeat(3) { machine.values = machine.values.copy(distance = 4 * (it + 1)); machine.stroke() }
        idleUntil { got.instants.count { it.state == RowingAnalysis.END_PULL_OAR } == 3 }
        // The stroke rate of the last stroke matches the machine's spm of 24, within 0.5.
        assertEquals(24.0, got.instants.last { it.state == RowingAnalysis.END_PULL_OAR }.spm, 0.5)
    }

    @Test
    fun aV1RowersReportedResistanceReachesTheWorkoutData() {
        machine = VirtualRowingMachine("C0:FF:EE:00:01:05", protocol = VirtualRowingMachine.Protocol.V1)
        machine.values = values
        BleManager.getInstance().addVirtualPeripheral(machine)
        val service = Robolectric.buildService(BluetoothService::class.java).create().get()
        service.setDeviceMotionDataUpdateListener(MotionDataDeviceMotionListener())
        service.connectMobiBleDevice(MobiDeviceEntity(machine.mac, machine.name))
        // The workout data's resistance reaches the machine's reported resistance of 6 only
        // through MotionDataDeviceMotionListener.
        idleUntil { machine.report(); MotionData.resistance == 6 }
        service.stopConnectBleTimer()
    }

    @Test
    fun aV1ResistanceCommandAfterACadenceFrameKeepsTheMachinesFamilyAndModel() {
        machine = VirtualRowingMachine("C0:FF:EE:00:01:07", protocol = VirtualRowingMachine.Protocol.V1)
        machine.values = values
        // The wrapper delegates to the machine but keeps the link, so the test can push a raw
        // frame of its own on the machine's notify characteristic.
        val frames = object : VirtualPeripheral by machine {
            var link: VirtualPeripheral.Link? = null
            override fun onConnectionChanged(link: VirtualPeripheral.Link?) { this.link = link; machine.onConnectionChanged(link) }
            override fun onSubscribed(serviceUuid: String, characteristicUuid: String) = machine.onSubscribed(serviceUuid, characteristicUuid)
        }
        BleManager.getInstance().addVirtualPeripheral(frames)
        val service = Robolectric.buildService(BluetoothService::class.java).create().get()
        service.setDeviceMotionDataUpdateListener(got)
        service.connectMobiBleDevice(MobiDeviceEntity(machine.mac, machine.name))
        idleUntil { got.types.isNotEmpty() }
        service.stopConnectBleTimer()
        // a cadence frame (AD) comes between the machine's AB frame and the command
        frames.link!!.notify(VirtualRowingMachine.V1_SERVICE, VirtualRowingMachine.uuid("ffe4"), byteArrayOf(0xAD.toByte(), 0, 60))
        // The main looper is run so that the AD frame is handled before the resistance command is
        // built.
        shadowOf(Looper.getMainLooper()).idle()
        service.controlDevice(DeviceControl(4, 8))
        // The command is written to characteristic ffe3. Its level 8 comes from DeviceControl(4,
        // 8).
        idleUntil { machine.writes.any { it.first == "ffe3" } }
        // AB 03 00, the family (09) and model (01) of the AB frame, the level, byte 6 of the AB frame
        assertEquals(listOf<Byte>(0xAB.toByte(), 3, 0, 9, 1, 8, 0), machine.writes.first { it.first == "ffe3" }.second.toList())
    }

    @Test
    fun ftmsRowerDataGivesStrokesDistanceRateAndPower() {
        // The handler is invoked directly with one encoded frame, so no BLE link is involved.
        FtmsRowerDataHandler(ftmsHandler())(VirtualRowingMachine.ftmsRowerData(values))
        idleUntil { got.general.isNotEmpty() }
        val data = got.general.single()
        assertEquals(DeviceType.ROWING_MACHINE.ordinal, got.types.single().deviceTypeIndex)
        assertEquals(110, data.strokes)
        assertEquals(1200.0, data.distance, 0.0)
        assertEquals(24.0, data.frequency, 0.0)
        assertEquals(300, data.duration)
        // 500 m in 125 s is 4 m/s.
        assertEquals(4.0, data.speed, 0.0)
    }

    @Test
    fun ftmsIndoorBikeDataGivesSpeedDistanceAndTime() {
        FtmsIndoorBikeDataHandler(ftmsHandler())(VirtualRowingMachine.ftmsIndoorBikeData(values))
        idleUntil { got.general.isNotEmpty() }
        val data = got.general.single()
        assertEquals(DeviceType.BIKE.ordinal, data.deviceType)
        // The bike's 1200 m over 300 s gives 4 m/s, allowing 0.01 for rounding in the encoding.
        assertEquals(4.0, data.speed, 0.01)
        assertEquals(1200.0, data.distance, 0.0)
        assertEquals(300, data.duration)
    }

    @Test
    fun ftmsCrossTrainerDataGivesStepRateDistanceAndResistance() {
        MobiDeviceInfo.currentMobiDeviceEntity = MobiDeviceEntity("C0:FF:EE:00:01:03", deviceType = MobiDeviceType(DeviceType.ELLIPTICAL_MACHINE.ordinal))
        // The resistance mode is set to 2 before the frame. With it, the frame's resistance of 6
        // is handed on once to updateResistance.
        com.garvefen.mobi.device.ResistanceConstant.resistanceMode = 2
        FtmsCrossTrainerDataHandler(ftmsHandler())(VirtualRowingMachine.ftmsCrossTrainerData(values))
        idleUntil { got.general.isNotEmpty() }
        val data = got.general.single()
        assertEquals(DeviceType.ELLIPTICAL_MACHINE.ordinal, data.deviceType)
        assertEquals(24.0, data.frequency, 0.0)
        assertEquals(1200.0, data.distance, 0.0)
        assertEquals(listOf(6), got.resistances)
    }

    @Test
    fun ftmsTreadmillDataGivesSpeedDistanceAndTime() {
        FtmsTreadmillDataHandler(ftmsHandler())(VirtualRowingMachine.ftmsTreadmillData(values))
        idleUntil { got.treadmill.isNotEmpty() }
        // one frame is one reading, handed on once with all its fields
        val data = got.treadmill.single()
        assertEquals(DeviceType.TREADMILL.ordinal, got.types.single().deviceTypeIndex)
        // The treadmill's speed is 4 m/s in km/h, because 4 × 3.6 = 14.4.
        assertEquals(14.4, data.speed, 0.0)
        assertEquals(1200.0, data.distance, 0.0)
        assertEquals(300, data.duration)
    }

    @Test
    fun ftmsPauseAndStopWriteTheStopOrPauseCommand() {
        // The list is synchronized because writes may come from the BLE queue's thread while the
        // test reads it on its own thread.
        val written = Collections.synchronizedList(mutableListOf<List<Byte>>())
        val handler = ftmsHandler().apply {
            currentBleDevice = BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:FF:EE:00:01:06"))
            bleManager = object : BleManager() {
                override fun write(device: BleDevice, serviceUuid: String, characteristicUuid: String, data: ByteArray, callback: BleWriteCallback) {
                    written += data.toList()
                    // Success is posted to the main looper, which idleUntil runs, so each queued
                    // write completes and lets the next one go.
                    Handler(Looper.getMainLooper()).post { callback.onWriteSuccess(1, 1, data) }
                }
            }
        }
        // With the machine status set to 2, a single DeviceControl(1, 0) produces two control
        // point writes in order.
        handler.setCurMachineStatus(2)
        handler.controlDevice(DeviceControl(1, 0))
        idleUntil { written.size == 2 }
        // FTMS control point: 08 Stop or Pause, 02 pause, 01 stop
        assertEquals(listOf(listOf<Byte>(8, 2), listOf<Byte>(8, 1)), written.toList())
    }

    @Test
    fun v2MotionFrameGivesMetresASecondAndOneOfNoKnownLengthIsDropped() {
        MobiDeviceInfo.currentMobiDeviceEntity = MobiDeviceEntity("C0:FF:EE:00:01:02", deviceType = MobiDeviceType(DeviceType.ROWING_MACHINE.ordinal))
        MobiDeviceHardwareConstant.intervalValue = 2
        val handler = V2Handler().apply { deviceMotionDataCallBack = got }
        // A 5-byte frame and a frame cut to 12 bytes fit no layout. single() below proves that
        // neither of them produced data.
        MotionDataHandler(handler)(byteArrayOf(1, 2, 3, 4, 5))
        MotionDataHandler(handler)(VirtualRowingMachine.v2MotionData(values).copyOf(12))
        MotionDataHandler(handler)(VirtualRowingMachine.v2MotionData(values))
        idleUntil { got.general.isNotEmpty() }
        assertEquals(110, got.general.single().strokes)
        // the frame's 14.4 km/h is the 4 m/s of the general data, as FTMS gives it
        assertEquals(4.0, got.general.single().speed, 1e-9)
    }

    @Test
    fun aHuanTongMachinesResistanceResendStopsWhenItsConnectionEnds() {
        val writes = Collections.synchronizedList(mutableListOf<BleDevice>())
        val manager = object : BleManager() {
            override fun write(device: BleDevice, serviceUuid: String, characteristicUuid: String, data: ByteArray, callback: BleWriteCallback) {
                writes += device
                Handler(Looper.getMainLooper()).post { callback.onWriteSuccess(1, 1, data) }
            }
        }
        val device = BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:FF:EE:00:01:08"))
        val first = HuanTongHandler().apply { bleManager = manager; currentBleDevice = device }
        // The resend starts on the first handler, and the wait below proves it wrote at least
        // once.
        first.huanTongTimedTask(device)
        idleUntil { writes.isNotEmpty() }
        first.destroyHandler()
        // the machine connects again: its new handler resends the resistance, the old one no more
        val again = BleDevice(device.device)
        val second = HuanTongHandler().apply { bleManager = manager; currentBleDevice = again }
        second.huanTongTimedTask(again)
        idleUntil { writes.count { it === again } == 1 }
        // The old handler's count is taken only after the new one has written, so any write that
        // was already in flight has landed by then.
        val stale = writes.count { it === device }
        // Two more writes from the new handler take at least two of its one-second periods, and
        // the old count must stay unchanged over them.
        idleUntil { writes.count { it === again } == 3 }
        second.destroyHandler()
        assertEquals(stale, writes.count { it === device })
    }

    @Test
    fun theHeartRateRecordReadsOnceASecondUntilItStops() {
        // The virtual clock must be in place before init, so that the reading timer is scheduled
        // on it and moves only when the test advances it.
        val clock = virtualClock()
        try {
            // the device module started twice keeps one reading a second
            HeartRateRecord.init()
            HeartRateRecord.init()
            // The filter keeps only HeartRateData sent by HeartRateRecord, so other senders on
            // RxBus are not counted.
            val rates = RxBus.toObservable(HeartRateData::class.java).filter { it.className == HeartRateRecord::class.java.simpleName }.test()
            clock.advanceTimeBy(2, TimeUnit.SECONDS)
            // Two seconds give two readings, not four, so the second init did not add a second
            // timer.
            assertEquals(2, rates.valueCount())
            HeartRateRecord.unInit()
            clock.advanceTimeBy(2, TimeUnit.SECONDS)
            // The count stays at two while the clock moves on, which shows that unInit stopped the
            // readings.
            assertEquals(2, rates.valueCount())
        } finally {
            // unInit is called again in finally, so a failed assertion leaves no timer. realClock
            // restores the Rx schedulers for later tests.
            HeartRateRecord.unInit()
            realClock()
        }
    }

    /** The FTMS handler as the service makes it for an FTMS machine, with the app's data listener. */
    private fun ftmsHandler(): FtmsHandler {
        // The entity is set only when it is empty, so a test that set a typed entity first, such
        // as the cross trainer, keeps its own.
        if (MobiDeviceInfo.currentMobiDeviceEntity == null) MobiDeviceInfo.currentMobiDeviceEntity = MobiDeviceEntity("C0:FF:EE:00:01:04")
        return FtmsHandler().apply { deviceMotionDataCallBack = got }
    }

    /** What the handlers hand to the app's motion-data listener. */
    private class Recorder : DeviceMotionDataCallBack {
        val types = mutableListOf<MobiDeviceType>()
        val instants = mutableListOf<RowingInstantData>()
        val general = mutableListOf<GeneralSportData>()
        val treadmill = mutableListOf<TreadmillData>()
        val resistances = mutableListOf<Int>()

        override fun updateDeviceType(mobiDeviceType: MobiDeviceType) { types += mobiDeviceType }
        override fun updateInstantData(t: RowingInstantData, dormancy: Boolean) { instants += t }
        /**
         * No test here checks machine status, treadmill status, RPM, dumbbell or skipping-rope
         * events, so those callbacks record nothing.
         */
        override fun updateMachineStatus(sportState: SportState) {}
        override fun updateResistance(resistance: Int) { resistances += resistance }
        /**
         * Each treadmill reading is stored as a copy, so the recorded values are the ones at
         * hand-on time even if the instance is changed later.
         */
        override fun updateTreadmillData(t: TreadmillData) { treadmill += t.copy() }
        override fun upTreadmillStatus(status: Int) {}
        override fun updateBikeOrEllipticalRPM(rpm: Double, dormancy: Boolean) {}
        override fun upDumbbellWeight(weight: Double) {}
        override fun upSkippingRopeData(t: SkippingRopData) {}
        override fun upDumbbellData(t: DumbbellData) {}
        override fun upGeneralSportData(t: GeneralSportData) { general += t }
    }
}
