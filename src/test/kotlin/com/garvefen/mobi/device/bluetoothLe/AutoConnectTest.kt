package com.garvefen.mobi.device.bluetoothLe

import android.bluetooth.BluetoothAdapter
import com.blankj.utilcode.util.Utils
import com.clj.fastble.BleManager
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rowingmachine.VirtualRowingMachine

/** The BLE service's auto-connect of the machine saved last belongs to the service that starts it. */
@RunWith(RobolectricTestRunner::class)
class AutoConnectTest {
    @Test
    fun anAutoConnectWhoseServiceIsDestroyedLeavesTheNextServicesMachineConnected() {
        Utils.init(RuntimeEnvironment.getApplication())
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        MobiDeviceInfo.currentMobiDeviceEntity = null
        val saved = VirtualRowingMachine("C0:FF:EE:00:02:01")
        val mine = VirtualRowingMachine("C0:FF:EE:00:02:02")
        listOf(saved, mine).forEach { BleManager.getInstance().addVirtualPeripheral(it) }
        runBlocking { MobiDB.database.deviceDao().insert(MobiDeviceEntity(saved.mac, saved.name)) }
        try {
            // the service goes while it waits to connect the saved machine; the next one connects mine
            Robolectric.buildService(BluetoothService::class.java).create().also { it.get().startConnectBle() }.destroy()
            val service = Robolectric.buildService(BluetoothService::class.java).create().get()
            service.connectMobiBleDevice(MobiDeviceEntity(mine.mac, mine.name))
            idleUntil { MobiDeviceInfo.currentMobiDeviceEntity?.connectStatus == true }
            // past the old wait (the load, half a second) and a connect through the old service
            val past = System.currentTimeMillis() + 2_000
            idleUntil { System.currentTimeMillis() > past }
            assertEquals(mine.mac, MobiDeviceInfo.currentMobiDeviceEntity?.address)
            service.stopConnectBleTimer()
        } finally {
            listOf(saved, mine).forEach { BleManager.getInstance().removeVirtualPeripheral(it) }
            runBlocking { MobiDB.database.deviceDao().run { deleteDevice(saved.mac); deleteDevice(mine.mac) } }
            MobiDeviceInfo.currentMobiDeviceEntity = null
        }
    }
}
