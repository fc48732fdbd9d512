/*
 * Exercises the device DAO against an in-memory AppDatabase that is built fresh for each test and
 * closed after it, so no rows carry over between tests. The device helper builds a
 * MobiDeviceEntity from an address, a connect time, and a MobiDeviceType made from the DeviceType
 * ordinal and the subtype as a byte. Every DAO call runs inside runBlocking.
 */
package com.garvefen.database.db

import androidx.room.Room
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.database.db.entity.MobiDeviceType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceDaoTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    }

    @After
    fun close() = db.close()

    private fun device(address: String, type: DeviceType, subtype: Int, connectTime: Long) = MobiDeviceEntity(
        address = address, name = "MB-$address", deviceType = MobiDeviceType(type.ordinal, subtype.toByte()),
        connectTime = connectTime
    )

    @Test
    fun storesUpdatesAndDeletesDevices() = runBlocking {
        val dao = db.deviceDao()
        dao.insert(device("A", DeviceType.ROWING_MACHINE, 1, 100L).apply { firmwareVersion = "1.2" })
        val stored = dao.loadingDevice("A")!!
        assertEquals("1.2", stored.firmwareVersion)
        assertEquals("磁阻", stored.deviceType.deviceSubtypeName)
        assertFalse(stored.connectStatus)

        dao.updateConnectStatus("A", true)
        assertTrue(dao.loadingDevice("A")!!.connectStatus)
        // stored was read before updateConnectStatus, so it still holds connectStatus false;
        // updating with this object writes that false back along with the new alias.
        dao.update(stored.apply { alias = "mine" })
        assertEquals("mine", dao.loadingDevice("A")!!.alias)

        // Inserting a known address replaces the stored device.
        dao.insert(device("A", DeviceType.BIKE, 1, 200L))
        // Only one row remains after reinserting address A, so an insert with a known address
        // replaces the row instead of adding a second one.
        assertEquals(1, dao.loadAllDevicesJob().size)
        assertEquals("BIKE", dao.loadingDevice("A")!!.deviceType.deviceTypeName)

        dao.deleteDevice("A")
        assertNull(dao.loadingDevice("A"))
        // Reinserting stored and then deleting it as an entity checks that delete removes the row
        // by the same address key.
        dao.insert(stored)
        dao.delete(stored)
        assertTrue(dao.loadAllDevicesJob().isEmpty())
    }

    @Test
    fun lastDeviceIsTheLatestMachineAndNotAHeartRateBelt() = runBlocking {
        val dao = db.deviceDao()
        assertNull(dao.loadLastDeviceJob())
        dao.insert(device("bike", DeviceType.BIKE, 1, 100L))
        dao.insert(device("rower", DeviceType.ROWING_MACHINE, 0, 200L))
        dao.insert(device("belt", DeviceType.HEART_RATE, 0, 300L))

        // The list comes back newest connectTime first (300, 200, 100). loadLastDeviceJob skips
        // the heart-rate belt at 300 and returns the rower at 200.
        assertEquals(listOf("belt", "rower", "bike"), dao.loadAllDevicesJob().map { it.address })
        assertEquals("rower", dao.loadLastDeviceJob()!!.address)
    }
}
