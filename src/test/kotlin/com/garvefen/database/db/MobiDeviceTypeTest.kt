package com.garvefen.database.db

import com.garvefen.database.db.entity.MobiDeviceType
import org.junit.Assert.assertEquals
import org.junit.Test

class MobiDeviceTypeTest {

    @Test
    fun subtypeNamesFollowTheDeviceType() {
        // Subtype 1 is 磁阻 on a rowing machine and 小磁阻 on a bike.
        assertEquals("磁阻", MobiDeviceType(DeviceType.ROWING_MACHINE.ordinal, 1).deviceSubtypeName)
        assertEquals("小磁阻", MobiDeviceType(DeviceType.BIKE.ordinal, 1).deviceSubtypeName)
        // FTMS machines carry the subtype byte 0xFF.
        assertEquals("FTMS 划船机", MobiDeviceType(DeviceType.ROWING_MACHINE.ordinal, -1).deviceSubtypeName)
        // A device scanned with the unknown subtype reads back as unknown, whatever its type.
        for (type in listOf(DeviceType.ROWING_MACHINE, DeviceType.BIKE, DeviceType.ELLIPTICAL_MACHINE, DeviceType.TREADMILL)) {
            val unknown = MobiDeviceType(type.ordinal, DeviceSubType.未知设备.ordinal.toByte())
            assertEquals("未知设备", unknown.deviceSubtypeName)
        }
    }
}
