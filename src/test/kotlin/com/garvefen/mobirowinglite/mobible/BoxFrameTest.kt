package com.garvefen.mobirowinglite.mobible

import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.garvefen.mobirowinglite.app.MobiApp
import com.garvefen.mobirowinglite.app.MobiData
import com.garvefen.mobirowinglite.bean.User
import com.garvefen.mobirowinglite.bluetooth.Ble
import com.garvefen.mobirowinglite.bluetooth.BleDbHelper
import com.garvefen.mobirowinglite.mobible.utils.BoxUtils
import com.garvefen.sport.backend
import com.garvefen.sport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The box's frames (AB, type, two length bytes, payload, tail) as the box service feeds them byte by
 * byte to its parser and hands each whole frame to its handler, which broadcasts the reading.
 */
@RunWith(RobolectricTestRunner::class)
class BoxFrameTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parser = RxParser()
    private val handler = RxHandler(context)

    @After
    fun clear() {
        MobiData.getInstance().setBoxBle(null)
    }

    private fun bytes(vararg values: Int) = values.map { it.toByte() }.toByteArray()

    /** Feeds the bytes as the service does and returns the frames that came out whole. */
    private fun receive(data: ByteArray): List<RxMessage> {
        val frames = mutableListOf<RxMessage>()
        for (b in data) {
            if (parser.put(b)) {
                val msg = parser.rxMessage
                frames += msg
                handler.obtainMessage(RxHandler.RX_MESSAGE, msg).sendToTarget()
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return frames
    }

    private fun broadcasts(action: String): List<Intent> =
        shadowOf(context).broadcastIntents.filter { it.action == action }

    @Test
    fun reportFrameBecomesEquipmentUpdate() {
        val box = Ble(1, "AT-01", "AA:BB:CC:DD:EE:FF")
        MobiData.getInstance().setBoxBle(box)
        // use 1, battery 80, resistance 70, during 00 00 01 2C (300), count 01 00 (256), then the tail
        val frames = receive(bytes(0xAB, 0x03, 0x00, 0x09, 1, 80, 70, 0, 0, 1, 0x2C, 1, 0, 0x5A))

        assertEquals(1, frames.size)
        val update = broadcasts(BoxUtils.EQUIPMENT_UPDATE).single()
        assertEquals(1, update.getIntExtra("use", -1))
        assertEquals(80, update.getIntExtra("battery", -1))
        assertEquals(70, update.getIntExtra("resistance", -1))
        assertEquals(300, update.getIntExtra("during", -1))
        assertEquals(256, update.getIntExtra("count", -1))
        assertFalse(update.getBooleanExtra("stopwatch", true))
        assertEquals(80, box.bleBattery)
        assertEquals("AA:BB:CC:DD:EE:FF", broadcasts("ble_data").single().getStringExtra("address"))
    }

    @Test
    fun stopwatchAndVersionFrames() {
        // a length high byte of 02 marks a stopwatch reading and adds nothing to the length
        receive(bytes(0xAB, 0x01, 0x02, 0x09, 1, 50, 33, 0, 0, 0, 0xC8, 0, 7, 0x00))
        val update = broadcasts(BoxUtils.EQUIPMENT_UPDATE).single()
        assertTrue(update.getBooleanExtra("stopwatch", false))
        assertEquals(200, update.getIntExtra("during", -1))
        assertEquals(7, update.getIntExtra("count", -1))
        // no box is paired, so the reading goes out without its "ble_data" copy
        assertTrue(broadcasts("ble_data").isEmpty())

        receive(bytes(0xAB, 0x0E, 0x00, 0x04, 0, 0, 1, 2, 0x00))
        assertEquals(258, broadcasts(BoxUtils.QUERY_VERSION_ACK).single().getIntExtra("version", -1))
    }

    @Test
    fun anOrdinaryFrameAfterAStopwatchFrameIsNoStopwatchReading() {
        receive(bytes(0xAB, 0x03, 0x02, 0x09, 1, 50, 33, 0, 0, 0, 0xC8, 0, 7, 0x00))
        receive(bytes(0xAB, 0x03, 0x00, 0x09, 1, 50, 33, 0, 0, 0, 0xC8, 0, 8, 0x00))
        assertEquals(listOf(true, false), broadcasts(BoxUtils.EQUIPMENT_UPDATE).map { it.getBooleanExtra("stopwatch", true) })
    }

    @Test
    fun badFramesAreRefused() {
        // noise before the start byte, an unknown type, and a length over 16 are all dropped; the
        // parser then waits for the next AB
        val frames = receive(
            bytes(0x00, 0x17, 0xAB, 0x09, 0x00, 0x01, 0xAB, 0x03, 0x00, 0x11) +
                bytes(0xAB, 0x04, 0x00, 0x00, 0x00)
        )
        assertEquals(listOf(RxMessage.TYPE_STOP_REPORT_DATA_1), frames.map { it.type })
        assertTrue(broadcasts(BoxUtils.EQUIPMENT_UPDATE).isEmpty())
    }

    /** The box and the heart-rate services each run in the foreground with a notification of a channel that exists. */
    @Test
    fun theBoxAndHeartRateServicesRunInTheForegroundInAChannel() {
        val notifications = context.getSystemService(NotificationManager::class.java)
        for (type in listOf(MobiBoxLeServiceRemote::class.java, MobiHeartLeServiceRemote::class.java)) {
            val controller = Robolectric.buildService(type).create()
            val shown = shadowOf(controller.get()).lastForegroundNotification
            assertNotNull(notifications.getNotificationChannel(shown.channelId))
            controller.destroy()
        }
    }

    /** The heart-rate service's scan, started by its timer, ends when the service stops it. */
    @Test
    fun theHeartRateScanEndsWhenItIsStopped() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(adapter).setEnabled(true)
        val controller = Robolectric.buildService(MobiHeartLeServiceRemote::class.java).create()
        val service = controller.get()
        service.stopScanTimer()
        fun scans() = shadowOf(adapter).leScanCallbacks.size + shadowOf(adapter.bluetoothLeScanner).scanCallbacks.size
        service.startScanLe()
        assertEquals(1, scans())
        service.stopScanLe()
        assertEquals(0, scans())
        controller.destroy()
    }

    /** The box service's periodic scan, run by its timer's thread, ends when the service is destroyed. */
    @Test
    fun theBoxServicesScanTimerEndsWithTheService() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(adapter).setEnabled(true)
        fun timers() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet()
        val before = timers()
        val controller = Robolectric.buildService(MobiBoxLeServiceRemote::class.java).create()
        val started = timers() - before
        // its first scan starts at once
        waitFor { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty() }
        controller.destroy()
        started.forEach { it.join(30_000) }
        assertTrue(started.isNotEmpty() && started.none { it.isAlive })
    }

    /** A saved heart-rate device that dropped connects again, on a new handle, when a scan finds it. */
    @Test
    fun aSavedHeartRateDeviceThatDroppedConnectsAgainWhenAScanFindsIt() {
        val server = backend()
        MobiApp.setContext(context)
        MobiData.getInstance().setUser(User())
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(adapter).setEnabled(true)
        val controller = Robolectric.buildService(MobiHeartLeServiceRemote::class.java).create()
        val service = controller.get()
        service.stopScanTimer()
        val address = "11:22:33:44:55:66"
        BleDbHelper.saveBle(Ble(0, "HR", address).apply { isAntoConnect = true })
        val device = adapter.getRemoteDevice(address)
        service.doWhenScaned(device)
        val first = shadowOf(device).bluetoothGatts.single()
        shadowOf(first).notifyConnection(address)
        shadowOf(first).notifyDisconnection(address)
        service.doWhenScaned(device)
        val gatts = shadowOf(device).bluetoothGatts
        assertEquals(2, gatts.size)
        assertFalse(shadowOf(gatts.last()).isClosed)
        controller.destroy()
        MobiData.getInstance().setUser(null)
        server.shutdown()
        System.clearProperty("environment.host")
    }
}
