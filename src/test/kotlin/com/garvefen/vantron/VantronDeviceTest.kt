/*
 * Feeds hand-built frames straight into VantronDevice's private frame parser, recording what it
 * reports through the callback and the frames it sends back. Before each test, unInit runs and the
 * callback is written into the device's static callBack field by reflection. receive wraps a body
 * in header, length and checksum, while receiveRaw passes a buffer as it is. The tests cover the
 * handshake replies, decoding of live readings, and frames dropped for a bad header or checksum.
 */
package com.garvefen.vantron

import com.garvefen.vantron.dataBean.MagnetronSignalDataBean
import com.garvefen.vantron.dataBean.TreadmillSportDataBean
import com.garvefen.vantron.dataBean.TreadmillStatusBean
import com.garvefen.vantron.dataBean.VantronDeviceInfoBean
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Frames as the console's port delivers them: a 20-byte buffer, header AB 01, length, body and a
 * checksum that brings the byte sum to 0.
 */
@RunWith(RobolectricTestRunner::class)
class VantronDeviceTest {
    private val events = mutableListOf<Any>()
    private val sent = mutableListOf<String>()

    private val callBack = object : VantronDeviceDataCallBack {
        override fun acceptDataLog(data: ByteArray) {}
        // Outgoing frames are recorded as lowercase hex bytes joined by spaces, the form the
        // expected strings below use.
        override fun sendDataLog(data: ByteArray) { sent += HexTool.formatHexString(data, true)!! }
        override fun failure(failure: String) { events += failure }
        override fun deviceInfo(deviceInfoBean: VantronDeviceInfoBean) { events += deviceInfoBean }
        override fun batteryValue(value: Int) { events += "battery $value" }
        override fun heartbeatValue(value: Int) { events += "heart $value" }
        override fun treadmillStatus(status: TreadmillStatusBean) { events += status }
        override fun treadmillSportData(data: TreadmillSportDataBean) { events += data }
        override fun resistanceRefresh(value: Int) { events += "resistance $value" }
        override fun magnetronSignalData(data: MagnetronSignalDataBean) { events += data }
        override fun errorCode(code: Int) { events += "error $code" }
    }

    /** The port at /dev/ttyS4 is not opened here: the parser gets the frames directly. */
    @Before
    fun attach() {
        VantronDevice.unInit()
        VantronDevice::class.java.getDeclaredField("callBack").apply { isAccessible = true }.set(null, callBack)
    }

    private fun receive(vararg body: Int) {
        val frame = intArrayOf(0xAB, 0x01, body.size) + body
        // Example: body 1, 0 gives AB 01 02 01 00, which sums to 175, so the check is 81; the
        // outer % 256 turns a sum already divisible by 256 into 0 rather than 256.
        val check = (256 - frame.sum() % 256) % 256
        val buffer = ByteArray(20)
        (frame + check).forEachIndexed { i, b -> buffer[i] = b.toByte() }
        receiveRaw(buffer)
    }

    private fun receiveRaw(buffer: ByteArray) {
        VantronDevice::class.java.getDeclaredMethod("parsingFrame", ByteArray::class.java)
            .apply { isAccessible = true }.invoke(VantronDevice, buffer)
    }

    @Test
    fun handshakeThenDeviceInfoThenHeartRate() {
        // The device answers with a frame of its own: header AB 02, length 1, body 1, then 0x51 so
        // the bytes sum to 256.
        receive(1, 0)
        assertEquals(listOf("ab 02 01 01 51"), sent)
        receive(1, 1)
        assertEquals("ab 02 01 05 4d", sent.last())
        // A bike (10) with 4 magnets and resistance 1 to 32.
        receive(5, 10, 1, 2, 3, 4, 2, 1, 32)
        val info = events.single() as VantronDeviceInfoBean
        assertEquals(listOf(10, 1, 4, 1, 32), listOf(info.deviceType, info.deviceSubType, info.numberMagnets, info.resistanceMIN, info.resistanceMAX))
        assertEquals("ab 02 01 07 4b", sent.last())
        VantronDevice.setResistance(300)
        // Sent frames follow the same checksum rule: AB+02+02+09+2C+1C is 256.
        assertEquals("ab 02 02 09 2c 1c", sent.last())
    }

    @Test
    fun liveDataIsDecoded() {
        // Two-byte values are high byte first, so 0x01 0x2C is 300; 133 (0x85) reads as -5, the
        // top bit as the sign and the rest as the size.
        receive(13, 80, 133, 120, 0x01, 0x2C, 0x01, 0x2C, 0x00, 0x64)
        receive(8, 0x01, 0xF4, 0x00, 0x07)
        receive(15, 0x01, 0x02)
        receive(7, 200)
        assertEquals(
            listOf(
                TreadmillSportDataBean(80, -5, 120.0, 300, 3000.0, 100.0),
                MagnetronSignalDataBean(500, 7), "error 258", "heart 200"
            ), events
        )
    }

    @Test
    fun framesWithABadChecksumOrHeaderAreDropped() {
        // The first byte after the body is 0 here, but these bytes sum to 260, four past a
        // multiple of 256.
        val frame = byteArrayOf(0xAB.toByte(), 0x01, 0x02, 0x06, 0x50, 0x00).copyOf(20)
        receiveRaw(frame)
        frame[0] = 0xAC.toByte()
        receiveRaw(frame)
        assertTrue(events.isEmpty())
        // The same reading with its checksum (0x100 - 0xAB - 0x01 - 0x02 - 0x06 - 0x50) goes through.
        frame[0] = 0xAB.toByte()
        frame[5] = 0xFC.toByte()
        receiveRaw(frame)
        assertEquals(listOf("battery 80"), events)
    }
}
