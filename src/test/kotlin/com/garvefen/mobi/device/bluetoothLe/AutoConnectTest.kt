package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobirowinglite.Program
import com.garvefen.sport.sportProgram
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Main's auto-connect of the machine saved last belongs to the BLE service that starts it. */
@RunWith(RobolectricTestRunner::class)
class AutoConnectTest {
    @Test
    fun anAutoConnectWhoseServiceEndsLeavesTheNextStartsMachineConnected() {
        runBlocking { MobiDB.database.deviceDao().insert(MobiDeviceEntity("C0:FF:EE:00:02:01", "MB-R2000")) }
        val first = Program()
        first.signedIn()
        // as main's home does on its resume; the user leaves the app as its wait (a second) ends, the
        // main thread still busy
        MobiDeviceModule.startBleConnect()
        Thread.sleep(1_500)
        first.stop()
        val program = sportProgram(machine = true)
        try {
            // past a reconnect timer's tick (every 5 s) the connected machine stays the user's
            val end = System.currentTimeMillis() + 6_000
            program.until("a reconnect timer's tick") {
                check(MobiDeviceInfo.currentMobiDeviceEntity?.address == program.machine!!.getMac()) { "the machine dropped" }
                System.currentTimeMillis() > end
            }
        } finally {
            program.stop()
        }
    }
}
