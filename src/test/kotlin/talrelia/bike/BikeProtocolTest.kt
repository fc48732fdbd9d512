/*
 * Drives BikeProtocol.onData with frames built in the test, recording each listener call as a line
 * of text so every test compares one list of strings. Most frames come from frame(); the init test
 * builds its own because its start byte differs. The tests cover live readings, the five query
 * replies that together give one DeviceData, late replies, split frames, and refused frames.
 */
package talrelia.bike

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BikeProtocolTest {
    private val events = mutableListOf<String>()

    private val listener = object : BikeListener {
        override fun onDeviceData(deviceData: DeviceData) {
            events += "device ${deviceData.deviceType()}/${deviceData.deviceSubType()} max ${deviceData.resistanceMax()}"
        }
        override fun onInitData(initData: InitData) {
            events += "init ${initData.modelNumber()} ${initData.firmwareRevision()} ${initData.hardwareRevision()}"
        }
        override fun onMachineStatus(machineStatus: MachineStatus2) {
            events += "status ${machineStatus.currentState()}/${machineStatus.stateMethod()}"
        }
        override fun onResistanceData(resistanceData: ResistanceData) { events += "resistance ${resistanceData.resistance()}" }
        override fun onSignalTimeData(data: SerialPortSignalData) { events += "interval ${data.signalInterval()}" }
        override fun onTreadmillSportData(sportData: SerialPortTreadmillData) {
            events += "treadmill ${sportData.speed()} ${sportData.incline()} ${sportData.duration()} ${sportData.distance()} ${sportData.calories()}"
        }
        override fun onErrorCode(errorCode: ErrorCode) { events += "error ${errorCode.code()}/${errorCode.message()}" }
        override fun onHeartbeatValue(value: Int) { events += "heart $value" }
        override fun onFailure(error: String) { events += "failure $error" }
    }

    private val protocol = BikeProtocol(listener)

    /** Start byte 0x88, command, type 0, length, payload, then the low byte of the sum. */
    private fun frame(command: Int, vararg payload: Int): ByteArray {
        val bytes = intArrayOf(0x88, command, 0, payload.size) + payload
        // toByte keeps only the low byte: frame(0x12, 9) sums 0x88+0x12+0+1+9 to 164, so the check
        // byte is 0xA4.
        return (bytes + bytes.sum()).map { it.toByte() }.toByteArray()
    }

    private fun receive(bytes: ByteArray) = protocol.onData(bytes, bytes.size, listener)

    @Test
    fun wellFormedFramesReachTheListener() {
        // Two-byte fields are high byte first (0x03 0xE8 is 1000), and 0xFE reads as the signed
        // byte -2; the third byte, 120, is not among the printed fields.
        receive(frame(0x13, 85, 0xFE, 120, 0x01, 0x2C, 0x03, 0xE8, 0x00, 0x50))
        receive(frame(0x14, 0x01, 0xF4, 0x00, 0x09))
        receive(frame(0x0E, 1, 2))
        receive(frame(0xE1, 3, 4))
        assertEquals(
            listOf("treadmill 85 -2 300 1000.0 80.0", "interval 500", "status 1/2", "error 3/4"), events
        )
    }

    @Test
    fun deviceQueryRepliesBuildTheDeviceData() {
        receive(frame(0x02, 1, 5))
        receive(frame(0x03, 10))
        receive(frame(0x04, 24))
        receive(frame(0x05, 6))
        receive(frame(0x06, 200, 20, 5))
        // All five replies give a single event: none of the earlier ones reaches the listener on
        // its own.
        assertEquals(listOf("device 10/5 max 24"), events)
    }

    @Test
    fun aReplyAfterTheLastQueryTimedOutStillReachesTheListener() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(2))
        receive(frame(0x01, 1))
        receive(frame(0x02, 1, 5))
        receive(frame(0x03, 10))
        receive(frame(0x04, 24))
        receive(frame(0x05, 6))
        receive(frame(0x06, 200, 20, 5))
        // Neither the status query (0x0E) nor the resistance query (0x12) is answered in time.
        looper.idleFor(Duration.ofSeconds(4))
        receive(frame(0x12, 9))
        assertEquals(listOf("device 10/5 max 24", "resistance 9"), events)
    }

    @Test
    fun theInitReplyCarriesModelSerialSoftwareAndHardwareVersions() {
        // The payload is 30 bytes: 12 for the model and 12 for the serial, each padded with zero
        // bytes, then 3 each for the two versions; the printed model comes back without its
        // padding.
        val payload = "BK-1".padEnd(12, '\u0000') + "SN42".padEnd(12, '\u0000') + "1.2" + "3.4"
        // Built by hand because this frame starts with 0x18, not the 0x88 that frame() writes.
        val bytes = intArrayOf(0x18, 0x0A, 0, payload.length) + payload.map { it.code }
        receive((bytes + bytes.sum()).map { it.toByte() }.toByteArray())
        assertEquals(listOf("init BK-1 1.2 3.4"), events)
    }

    @Test
    fun aFrameSplitOverTwoReadsIsJoined() {
        val whole = frame(0x12, 9)
        // The first read stops before the length byte, so nothing can be parsed until the rest
        // arrives.
        receive(whole.copyOfRange(0, 3))
        assertTrue(events.isEmpty())
        receive(whole.copyOfRange(3, whole.size))
        assertEquals(listOf("resistance 9"), events)
    }

    @Test
    fun aBadChecksumOrAnUnknownCommandIsRefused() {
        val bad = frame(0x12, 9)
        bad[bad.size - 1] = (bad.last() + 1).toByte()
        receive(bad)
        receive(frame(0x30, 9))
        assertTrue(events.isEmpty())
        // A good frame after the two refused ones is still accepted.
        receive(frame(0x12, 7))
        assertEquals(listOf("resistance 7"), events)
    }
}
