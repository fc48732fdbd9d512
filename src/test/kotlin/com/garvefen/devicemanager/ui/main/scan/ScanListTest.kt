/*
 * Scans through BleManager with registered virtual peripherals and feeds each reported device into
 * a ScanAdapter, keeping one row per address. Then each row is bound directly to read its alias
 * and kind texts. The peripherals only advertise, so their hand-built scan records carry
 * everything the device layer gets: the service UUID, optional service data and the name.
 * Registered peripherals are removed after each test so a later scan does not find them.
 */
package com.garvefen.devicemanager.ui.main.scan

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattService
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.clj.fastble.BleManager
import com.clj.fastble.VirtualPeripheral
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.devicemanager.R
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleScanDevice
import com.garvefen.mobi.device.callback.MobiDeviceScanCallback
import com.garvefen.mobi.device.data.ScanDevice
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device scan list: a scan through the FastBle stand-in finds the registered virtual peripherals,
 * the device layer keeps the machines it supports, and the scan screen's adapter shows each with
 * its stored alias and its kind.
 */
@RunWith(RobolectricTestRunner::class)
class ScanListTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every peripheral registered with BleManager, kept so forget can remove them.
     */
    private val peripherals = mutableListOf<VirtualPeripheral>()

    /** A peripheral that only advertises: its name, one 16-bit service and that service's data. */
    private fun advertiser(mac: String, name: String, service: Int, data: ByteArray = byteArrayOf()) = object : VirtualPeripheral {
        override fun getMac() = mac
        override fun getName() = name
        override fun getScanRecord(): ByteArray {
            // The 16-bit UUID is written little-endian: 0x8800 gives lo 0x00 and hi 0x88.
            val lo = (service and 0xFF).toByte()
            val hi = (service shr 8).toByte()
            val n = name.toByteArray()
            // Each advertising structure is length, type and payload, where the length counts the
            // type byte. Two data bytes give 2 + 3 = 5 (type 0x16, two UUID bytes, the data). With
            // no data the structure is left out.
            val serviceData = if (data.isEmpty()) byteArrayOf() else byteArrayOf((data.size + 3).toByte(), 0x16, lo, hi) + data
            // The record holds the 16-bit service list (length 3, type 0x03), then any service
            // data, then the full name (type 0x09). "MB-R2000" has 8 bytes, so its length byte is
            // 9.
            return byteArrayOf(3, 0x03, lo, hi) + serviceData + byteArrayOf((n.size + 1).toByte(), 0x09) + n
        }
        // No GATT services, and reads and writes are refused: these peripherals only take part in
        // the scan.
        override fun getServices() = emptyList<BluetoothGattService>()
        override fun onRead(serviceUuid: String, characteristicUuid: String): ByteArray? = null
        override fun onWrite(serviceUuid: String, characteristicUuid: String, data: ByteArray) = false
        override fun onConnectionChanged(link: VirtualPeripheral.Link?) {}
    }

    private fun register(vararg ps: VirtualPeripheral) = ps.forEach {
        peripherals += it
        BleManager.getInstance().addVirtualPeripheral(it)
        // Android's part: the radio knows each advertiser's name.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(it.mac)).setName(it.name)
    }

    /**
     * Runs after every test so no registered peripheral shows up in a later scan.
     */
    @After
    fun forget() = peripherals.forEach { BleManager.getInstance().removeVirtualPeripheral(it) }

    /** Scans as the scan screen does, the list growing by address, and returns the finish code. */
    private fun scan(adapter: ScanAdapter, stored: List<MobiDeviceEntity>): Int {
        Utils.init(app)
        // The scan runs with the default adapter's state forced on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        var finished: Int? = null
        BleScanDevice.startScanMobiDevice(stored, object : MobiDeviceScanCallback {
            override fun onScanDeviceResult(scanDevice: ScanDevice) {
                // Keeps one row per address however often a device is reported.
                if (adapter.data.none { it.address == scanDevice.address }) adapter.addData(scanDevice)
            }

            override fun onScanFinishedResults(code: Int) {
                finished = code
            }
        })
        // Advancing the main looper five seconds is what lets the scan reach its finish callback.
        // finished!! throws if onScanFinishedResults never ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return finished!!
    }

    private fun row(adapter: ScanAdapter, parent: RecyclerView, position: Int): Pair<String, String> {
        // Creates and binds one row straight through the adapter, without a layout pass. It
        // returns the alias and kind texts of that position.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position)) as BaseViewHolder
        adapter.bindViewHolder(holder, position)
        return holder.getView<TextView>(R.id.tv_scan_alias).text.toString() to holder.getView<TextView>(R.id.tv_scan_name).text.toString()
    }

    @Test
    fun supportedMachinesAreListedWithAliasAndKindOthersOnlyCounted() {
        register(
            advertiser("C0:FF:EE:00:00:41", "MB-R2000", 0x8800),
            advertiser("C0:FF:EE:00:00:42", "MB-R3000", 0x8800, byteArrayOf(9, 0)),
            advertiser("C0:FF:EE:00:00:43", "Keyboard", 0x1812),
        )
        val adapter = ScanAdapter(mutableListOf())
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        // Gives the RecyclerView a parent before rows are created against it.
        FrameLayout(app).addView(list)
        val stored = MobiDeviceEntity(
            "C0:FF:EE:00:00:41", "MB-R2000", "我的划船机",
            MobiDeviceType(DeviceType.ROWING_MACHINE.ordinal, 1),
        )

        // The keyboard is not a supported machine, so only the two rowers reach the list.
        assertEquals(BleScanDevice.SCAN_RES_TYPE_MOBI, scan(adapter, listOf(stored)))
        assertEquals(setOf("C0:FF:EE:00:00:41", "C0:FF:EE:00:00:42"), adapter.data.map { it.address }.toSet())
        // Finds a row by address, since the list's order follows the order in which devices were
        // reported.
        val at = { address: String -> row(adapter, list, adapter.data.indexOfFirst { it.address == address }) }
        // A stored machine shows its alias, a new one its name; an advertised rower subtype (water)
        // names the kind, a name telling only "rower" gives a smart device of unknown kind.
        assertEquals("我的划船机" to "智能设备", at("C0:FF:EE:00:00:41"))
        assertEquals("MB-R3000" to "水阻划船机", at("C0:FF:EE:00:00:42"))
    }

    @Test
    fun withNoSupportedMachineTheListStaysEmptyAndTheOthersAreCounted() {
        register(advertiser("C0:FF:EE:00:00:51", "Keyboard", 0x1812), advertiser("C0:FF:EE:00:00:52", "Mouse", 0x1812))
        val adapter = ScanAdapter(mutableListOf())
        RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }

        // With two unsupported advertisers and none supported, the expected finish code is 2 and
        // nothing is listed.
        assertEquals(2, scan(adapter, emptyList()))
        assertEquals(0, adapter.data.size)
    }
}
