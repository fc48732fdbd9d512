// Stand-in for the rowing machine (a device; not rebuilt): a BLE peripheral that the FastBle
// stand-in's radio reaches. It offers the machine's GATT services and sends the notifications of
// its protocols, built from the values that a run or a test gives it:
//  - private protocol v1 (service ffe0): AB frames on ffe4 (notifications, the first as the app
//    subscribes) with the machine family, battery, the flywheel's pulse interval, resistance and
//    heart rate, a frame for each pulse of a stroke (a pulse for each 0.1 m of the distance reported since the
//    last stroke, as the app counts them); ffe3 writes (AB 03 sets the resistance level, which the next frame reports);
//  - private protocol v2 (service 8800): 8801 mode, 8802 type/subtype, 8803 machine type, 8805 magnets,
//    8806 resistance range (reads); 8811 pulse intervals, 8812 machine status, 8813 motion data (notifications);
//    880f control and 88ff unlock (writes), and 8903 (service 8900) interaction instructions;
//    Device Information (180a): model number (2a24), serial number (2a25) and firmware revision (2a26);
//    a firmware update over Nordic's Secure DFU (service fe59), as the DFU library speaks it: op codes on
//    the control point 8ec90001 (select, create, packet receipt notifications, checksum, execute), each
//    answered there, the objects' bytes on the packet characteristic 8ec90002; it keeps each object's
//    offset and CRC32, takes the new firmware's version and size from the init packet (fw_version
//    major.minor, one byte each, and app_size), and once the whole image is executed it resets (drops
//    its connections) and reports the new revision;
//  - FTMS (service 1826): Rower Data (2AD1), or as another FTMS machine Indoor Bike (2AD2), Cross
//    Trainer (2ACE) or Treadmill Data (2ACD), and Fitness Machine Status (2ADA) notifications,
//    control point (2AD9) writes.
// A run gives the values as system properties (rower.mac, rower.protocol, rower.time,
// rower.distance, rower.strokes, rower.spm, rower.resistance, rower.heartrate, rower.ftms), see
// fromProperties.
package rowingmachine

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import com.clj.fastble.BleManager
import com.clj.fastble.VirtualPeripheral
import java.util.UUID
import kotlin.math.roundToInt

class VirtualRowingMachine(
    private val mac: String = "C0:FF:EE:00:00:01",
    private val name: String = "MB-R2000",
    val protocol: Protocol = Protocol.V2,
    /** Which FTMS data the machine sends (FTMS only). */
    val ftms: FtmsData = FtmsData.ROWER,
) : VirtualPeripheral {

    enum class Protocol { V1, V2, FTMS }

    /** FTMS data characteristics: the frame that report() sends. */
    enum class FtmsData(val characteristic: String) { ROWER("2ad1"), INDOOR_BIKE("2ad2"), CROSS_TRAINER("2ace"), TREADMILL("2acd") }

    /** The values that the machine reports: time (s), distance (m), strokes, stroke rate (spm), resistance, heart rate. */
    data class Values(
        val time: Int = 0,
        val distance: Int = 0,
        val strokes: Int = 0,
        val spm: Double = 0.0,
        val resistance: Int = 1,
        val heartRate: Int = 0,
    )

    /** 8801's first byte: 1 = the app counts strokes from 8811 intervals, 2 = the machine sends 8813 data. */
    var intervalMode = 2
    var magnets = 1
    var values = Values()
    /** The machine's own state (0 stopped, 1 running, 2 paused): as its last report or the app's control (880f) left it. */
    var state = 0
    /** Every write the app made: characteristic uuid to bytes, in order. */
    val writes = mutableListOf<Pair<String, ByteArray>>()
    /** Every characteristic the app read (short uuid), in order. */
    val reads: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    /** Device Information: the serial number and the firmware revision (the model number is the name). */
    var serialNumber = mac.replace(":", "")
    var firmwareRevision = "1.0"
    /** The DFU target's objects as received (1 the init packet, 2 the image), the selected one, the image's executed bytes, the receipt interval. */
    private val dfuObjects = mutableMapOf(1 to ByteArray(0), 2 to ByteArray(0))
    private var dfuType = 1
    private var dfuExecuted = 0
    private var dfuReceipts = 0
    private var dfuPackets = 0

    private var link: VirtualPeripheral.Link? = null

    val connected get() = link != null

    override fun getMac() = mac

    override fun getName() = name

    /**
     * Flags, then the 16-bit service uuid that the scan sorts by, a v2 machine's kind as that
     * service's data (as 8802 reads), then the complete local name.
     */
    override fun getScanRecord(): ByteArray {
        val short = when (protocol) { Protocol.V1 -> 0xffe0; Protocol.V2 -> 0x8800; Protocol.FTMS -> 0x1826 }
        val lo = (short and 0xFF).toByte()
        val hi = (short shr 8).toByte()
        val kind = if (protocol == Protocol.V2) byteArrayOf(5, 0x16, lo, hi) + KIND else byteArrayOf()
        val n = name.toByteArray()
        return byteArrayOf(2, 0x01, 0x06, 3, 0x03, lo, hi) + kind + byteArrayOf((n.size + 1).toByte(), 0x09) + n
    }

    override fun getServices(): List<BluetoothGattService> = when (protocol) {
        Protocol.V1 -> listOf(service(V1_SERVICE, "ffe4" to PROPERTY_NOTIFY, "ffe3" to WRITE))
        Protocol.V2 -> listOf(
            service(V2_SERVICE, "8801" to READ, "8802" to (READ or WRITE), "8803" to READ, "8804" to WRITE, "8805" to READ, "8806" to READ,
                "880f" to WRITE, "88ff" to WRITE, "8811" to PROPERTY_NOTIFY, "8812" to (READ or PROPERTY_NOTIFY), "8813" to PROPERTY_NOTIFY),
            service(INTERACTION_SERVICE, "8903" to WRITE),
            service(HEART_SERVICE, "2a37" to PROPERTY_NOTIFY),
            service(DEVICE_INFO_SERVICE, "2a24" to READ, "2a25" to READ, "2a26" to READ),
            service(DFU_SERVICE, DFU_CONTROL_POINT to (WRITE or PROPERTY_NOTIFY), DFU_PACKET to PROPERTY_WRITE_NO_RESPONSE),
        )
        Protocol.FTMS -> listOf(service(FTMS_SERVICE, "2acc" to READ, ftms.characteristic to PROPERTY_NOTIFY, "2ad9" to WRITE, "2ada" to PROPERTY_NOTIFY))
    }

    override fun onRead(serviceUuid: String, characteristicUuid: String): ByteArray? = when (characteristicUuid.substring(4, 8).also { reads += it }) {
        "8801" -> byteArrayOf(intervalMode.toByte(), 0)
        "8802" -> KIND.copyOf()
        "8803" -> byteArrayOf(7) // the machine type that the firmware check sends as ece_type
        "8805" -> byteArrayOf(magnets.toByte())
        "8806" -> byteArrayOf(0, 0, 1, 16)
        "8812" -> byteArrayOf(state.toByte())
        "2acc" -> byteArrayOf(0x26, 0x56, 0, 0, 0, 0, 0, 0)
        "2a24" -> name.toByteArray()
        "2a25" -> serialNumber.toByteArray()
        "2a26" -> firmwareRevision.toByteArray()
        else -> null
    }

    override fun onWrite(serviceUuid: String, characteristicUuid: String, data: ByteArray): Boolean {
        if (serviceUuid == DFU_SERVICE) return dfu(characteristicUuid, data)
        writes += characteristicUuid.substring(4, 8) to data
        // v2 control: 03 stop, 04 run, 05 pause; the machine takes the state and tells it on 8812
        if (characteristicUuid.substring(4, 8) == "880f" && data.size == 1 && data[0] in 3..5) machineStatus(data[0] - 3)
        // v1 resistance: AB 03 00, the family and subtype, the level; the machine reports it back
        if (characteristicUuid.substring(4, 8) == "ffe3" && data.size > 5 && data[1] == 3.toByte()) report(values.copy(resistance = data[5].toInt() and 0xFF))
        return true
    }

    /** A v1 machine's frames (its family and subtype, battery, heart rate ...) reach the app as soon as it listens. */
    override fun onSubscribed(serviceUuid: String, characteristicUuid: String) {
        if (characteristicUuid == uuid("ffe4")) send(V1_SERVICE, "ffe4", v1Frame(values, 0))
    }

    override fun onConnectionChanged(link: VirtualPeripheral.Link?) {
        this.link = link
    }

    /**
     * Reports the current values: v1 one AB frame without a pulse (the app counts strokes from the
     * pulse intervals of stroke()), v2 its status (8812) and motion data (8813), FTMS its data frame.
     */
    fun report(values: Values = this.values) {
        this.values = values
        when (protocol) {
            Protocol.V1 -> send(V1_SERVICE, "ffe4", v1Frame(values, 0))
            Protocol.V2 -> {
                machineStatus(if (values.spm > 0) 1 else 2)
                send(V2_SERVICE, "8813", v2MotionData(values))
            }
            Protocol.FTMS -> send(FTMS_SERVICE, ftms.characteristic, when (ftms) {
                FtmsData.ROWER -> ftmsRowerData(values)
                FtmsData.INDOOR_BIKE -> ftmsIndoorBikeData(values)
                FtmsData.CROSS_TRAINER -> ftmsCrossTrainerData(values)
                FtmsData.TREADMILL -> ftmsTreadmillData(values)
            })
        }
    }

    /** The machine's own state: 0 stopped, 1 running, 2 paused (8812, or FTMS 2ADA). */
    fun machineStatus(state: Int) {
        this.state = state
        when (protocol) {
            Protocol.V1 -> Unit
            Protocol.V2 -> send(V2_SERVICE, "8812", status(state))
            Protocol.FTMS -> send(FTMS_SERVICE, "2ada", byteArrayOf(if (state == 1) 0x04 else 0x02, if (state == 2) 0x02 else 0x01))
        }
    }

    /** The pulses that a v1 machine's strokes have sent, and the interval (ms) of the last. */
    private var pulses = 0
    private var lastPulse = 0

    /**
     * One stroke as the flywheel's magnet pulses, spread over 60 / spm seconds (v2: 8811 in interval mode,
     * shorter intervals while the oar is pulled, longer ones on the way back; v1: one AB frame a pulse, a
     * pulse for each 0.1 m, as the app counts them, of the distance reported since the last stroke; the first
     * stroke sends one more, as each stroke's last pulse, which begins the way back, counts with the next stroke).
     */
    fun stroke(spm: Double = values.spm, pullPulses: Int = 8, backPulses: Int = 6) {
        val strokeMs = 60000.0 / spm
        if (protocol == Protocol.V1) {
            val intervals = v1Pulses(values.distance * 10 + 1 - pulses, strokeMs)
            pulses += intervals.size
            intervals.forEach { send(V1_SERVICE, "ffe4", v1Frame(values, it)) }
            return
        }
        val pullSteps = (0 until pullPulses).map { (pullPulses / 2 - it) * 4 }
        val backSteps = (0 until backPulses).map { it * 6 }
        val pull = (strokeMs * 0.4 - pullSteps.sum()) / pullPulses
        val back = (strokeMs * 0.6 - backSteps.sum()) / backPulses
        var count = 0
        val pulse = { ms: Int -> send(V2_SERVICE, "8811", interval(ms, ++count)) }
        pullSteps.forEach { pulse((pull + it).roundToInt()) }
        backSteps.forEach { pulse((back + it).roundToInt()) }
    }

    /**
     * A v1 stroke's [pulses] intervals (ms, at least 1), together about [strokeMs]: the way back's, none shorter than
     * the pulse before them, then the pull's, each 1 ms shorter than the one before (up to 4 in 7 of them, as many as
     * stay above 0), then two longer ones: the first ends the stroke (the app counts it, with the pulses since the
     * last one), the second begins the way back (so that a frame without a pulse counts no stroke again).
     */
    private fun v1Pulses(pulses: Int, strokeMs: Double): List<Int> {
        if (pulses <= 0) return emptyList()
        val pull = (minOf(pulses * 4 / 7, pulses - 2) downTo 1).firstOrNull { (strokeMs + it * (it + 1) / 2.0) / pulses >= it + 1 } ?: 0
        val ms = ((strokeMs + pull * (pull + 1) / 2.0) / pulses).roundToInt().coerceAtLeast(pull + 1)
        val back = List(if (pull == 0) pulses else pulses - pull - 2) { maxOf(ms, lastPulse) }
        return (back + (1..pull).map { ms - it } + List(if (pull == 0) 0 else 2) { ms }).also { lastPulse = it.last() }
    }

    /**
     * Secure DFU: an object's bytes on the packet characteristic (with a receipt every dfuReceipts
     * packets), else an op code on the control point, answered there with 60, the op code and its
     * status (1 success, 2 op code not supported, 5 invalid object).
     */
    private fun dfu(characteristic: String, data: ByteArray): Boolean {
        if (characteristic == DFU_PACKET) {
            dfuObjects[dfuType] = dfuObjects.getValue(dfuType) + data
            if (dfuReceipts > 0 && ++dfuPackets % dfuReceipts == 0) dfuAnswer(3, 1, checksum())
            return true
        }
        val op = data[0].toInt()
        when (op) {
            // select: the object's maximum size, then its offset and CRC32 so far
            6 -> {
                dfuType = data[1].toInt()
                dfuAnswer(op, 1, le32(if (dfuType == 1) 256 else 4096) + checksum())
            }
            // create: a new init packet, or the image's next object (what was not executed goes)
            1 -> {
                dfuType = data[1].toInt()
                dfuObjects[dfuType] = if (dfuType == 1) ByteArray(0) else dfuObjects.getValue(2).copyOf(dfuExecuted)
                dfuAnswer(op, 1)
            }
            2 -> dfuReceipts = ((data[1].toInt() and 0xFF) or (data[2].toInt() and 0xFF shl 8)).also { dfuPackets = 0; dfuAnswer(op, 1) }
            3 -> dfuAnswer(op, 1, checksum())
            4 -> execute()
            else -> dfuAnswer(op, 2)
        }
        return true
    }

    /**
     * Execute: the init packet gives the new firmware (a fresh image follows); an image object is
     * kept, and once the image has the init packet's size the machine activates it and resets.
     */
    private fun execute() {
        val init = runCatching {
            val packet = protobuf(dfuObjects.getValue(1))
            val command = protobuf((packet[1] ?: protobuf(packet.getValue(2) as ByteArray)[1]) as ByteArray)
            protobuf(command.getValue(2) as ByteArray)
        }.getOrNull()
        if (init == null) return dfuAnswer(4, 5)
        if (dfuType == 1) dfuObjects[2] = ByteArray(0).also { dfuExecuted = 0 }
        else dfuExecuted = dfuObjects.getValue(2).size
        dfuAnswer(4, 1)
        if (dfuType == 2 && dfuExecuted.toLong() == init[7]) {
            val version = (init[1] as Long).toInt()
            // activating the image takes the machine a moment, after its answer
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                firmwareRevision = "${version shr 8}.${version and 0xFF}"
                dfuObjects[1] = ByteArray(0)
                disconnect()
            }, 1000)
        }
    }

    private fun checksum() = dfuObjects.getValue(dfuType).let { le32(it.size) + le32(java.util.zip.CRC32().apply { update(it) }.value.toInt()) }

    private fun dfuAnswer(op: Int, status: Int, value: ByteArray = ByteArray(0)) =
        send(DFU_SERVICE, DFU_CONTROL_POINT, byteArrayOf(0x60, op.toByte(), status.toByte()) + value)

    /** The machine drops the connection. */
    fun disconnect() {
        link?.disconnect()
    }

    private fun send(service: String, characteristic: String, value: ByteArray) {
        link?.notify(service, uuid(characteristic), value)
    }

    companion object {
        /** The machine's kind (8802, and a v2 machine's advertisement): a rowing machine, magnetic. */
        private val KIND = byteArrayOf(9, 1)
        const val V1_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb"
        const val V2_SERVICE = "00008800-0000-1000-8000-00805f9b34fb"
        const val INTERACTION_SERVICE = "00008900-0000-1000-8000-00805f9b34fb"
        const val HEART_SERVICE = "0000180d-0000-1000-8000-00805f9b34fb"
        const val FTMS_SERVICE = "00001826-0000-1000-8000-00805f9b34fb"
        const val DEVICE_INFO_SERVICE = "0000180a-0000-1000-8000-00805f9b34fb"
        const val DFU_SERVICE = "0000fe59-0000-1000-8000-00805f9b34fb"
        const val DFU_CONTROL_POINT = "8ec90001-f315-4f60-9fb8-838830daea50"
        const val DFU_PACKET = "8ec90002-f315-4f60-9fb8-838830daea50"
        private val CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private const val READ = PROPERTY_READ
        private const val WRITE = PROPERTY_WRITE

        fun uuid(short: String) = if (short.length == 4) "0000$short-0000-1000-8000-00805f9b34fb" else short

        private fun service(uuid: String, vararg characteristics: Pair<String, Int>) =
            BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                characteristics.forEach { (short, props) ->
                    addCharacteristic(BluetoothGattCharacteristic(UUID.fromString(uuid(short)), props, PERMISSION_READ or PERMISSION_WRITE).apply {
                        if (props and PROPERTY_NOTIFY != 0) addDescriptor(BluetoothGattDescriptor(CCCD, PERMISSION_READ or PERMISSION_WRITE))
                    })
                }
            }

        private fun be16(v: Int) = byteArrayOf((v shr 8 and 0xFF).toByte(), (v and 0xFF).toByte())

        private fun le16(v: Int) = byteArrayOf((v and 0xFF).toByte(), (v shr 8 and 0xFF).toByte())

        private fun le32(v: Int) = le16(v) + le16(v ushr 16)

        /** A protobuf message's fields (the DFU init packet's): number to a varint, or to a length-delimited field's bytes. */
        private fun protobuf(b: ByteArray): Map<Int, Any> {
            val fields = mutableMapOf<Int, Any>()
            var i = 0
            fun varint(): Long {
                var v = 0L
                var shift = 0
                while (true) {
                    val x = b[i++].toInt()
                    v = v or ((x and 0x7F).toLong() shl shift)
                    shift += 7
                    if (x and 0x80 == 0) return v
                }
            }
            while (i < b.size) {
                val key = varint().toInt()
                fields[key shr 3] = when (key and 7) {
                    0 -> varint()
                    2 -> varint().toInt().let { n -> b.copyOfRange(i, i + n).also { i += n } }
                    else -> error("wire type ${key and 7}")
                }
            }
            return fields
        }

        fun status(state: Int) = byteArrayOf(state.toByte())

        /** 8811: interval in ms and pulse count, two bytes each, high byte first. */
        fun interval(ms: Int, count: Int) = be16(ms) + be16(count)

        /**
         * 8813 (13 bytes, high byte first): speed in 0.1 km/h, incline, heart rate, energy (kcal),
         * distance (m), stroke rate in 0.1 spm, strokes, power (W).
         */
        fun v2MotionData(v: Values): ByteArray {
            val speed = if (v.time > 0) v.distance * 36 / v.time else 0
            val power = (2.8 * Math.pow(v.distance.toDouble() / v.time.coerceAtLeast(1), 3.0)).roundToInt()
            val kcal = v.time * (power * 3.5 + 50).roundToInt() / 3600
            return byteArrayOf(speed.coerceAtMost(255).toByte(), 0, v.heartRate.toByte()) + be16(kcal) + be16(v.distance) +
                be16((v.spm * 10).roundToInt()) + be16(v.strokes) + be16(power)
        }

        /**
         * v1 AB frame of a rowing machine (family 0x09, new layout 0x04), high byte first: AB 04,
         * battery selector 0, family, subtype, battery %, 0, the pulse interval in ms (4 bytes),
         * then 11-12 elapsed time (s), 13 resistance, 14 heart rate.
         */
        fun v1Frame(v: Values, intervalMs: Int, family: Int = 0x09, subType: Int = 0x01) =
            byteArrayOf(0xAB.toByte(), 0x04, 0, family.toByte(), subType.toByte(), 100, 0) +
                be16(intervalMs shr 16) + be16(intervalMs) + be16(v.time) + byteArrayOf(v.resistance.toByte(), v.heartRate.toByte())

        /**
         * FTMS Rower Data (2AD1, little-endian): flags with More Data clear (stroke rate in 0.5 spm and
         * stroke count follow), total distance (24 bit), instantaneous pace (s/500 m), resistance
         * level, energy (total, per hour, per minute), heart rate, elapsed time.
         */
        fun ftmsRowerData(v: Values): ByteArray {
            val flags = (1 shl 2) or (1 shl 3) or (1 shl 7) or (1 shl 8) or (1 shl 9) or (1 shl 11)
            val pace = if (v.distance > 0) v.time * 500 / v.distance else 0
            val kcal = v.time * 10 / 60
            return le16(flags) + byteArrayOf((v.spm * 2).roundToInt().toByte()) + le16(v.strokes) +
                byteArrayOf((v.distance and 0xFF).toByte(), (v.distance shr 8 and 0xFF).toByte(), (v.distance shr 16 and 0xFF).toByte()) +
                le16(pace) + le16(v.resistance) + le16(kcal) + le16(0xFFFF) + byteArrayOf(0xFF.toByte()) +
                byteArrayOf(v.heartRate.toByte()) + le16(v.time)
        }

        private fun le24(v: Int) = byteArrayOf((v and 0xFF).toByte(), (v shr 8 and 0xFF).toByte(), (v shr 16 and 0xFF).toByte())

        /** Speed in 0.01 km/h from distance over time. */
        private fun kmh100(v: Values) = if (v.time > 0) v.distance * 360 / v.time else 0

        /**
         * FTMS Indoor Bike Data (2AD2): speed (More Data clear), cadence in 0.5 rpm (the stroke
         * rate as pedal rate), total distance, resistance level, instantaneous power, energy,
         * heart rate, elapsed time.
         */
        fun ftmsIndoorBikeData(v: Values): ByteArray {
            val flags = (1 shl 2) or (1 shl 4) or (1 shl 5) or (1 shl 6) or (1 shl 8) or (1 shl 9) or (1 shl 11)
            return le16(flags) + le16(kmh100(v)) + le16((v.spm * 2).roundToInt()) + le24(v.distance) + le16(v.resistance) +
                le16(power(v)) + le16(v.time * 10 / 60) + le16(0xFFFF) + byteArrayOf(0xFF.toByte(), v.heartRate.toByte()) + le16(v.time)
        }

        /**
         * FTMS Cross Trainer Data (2ACE), 2-byte flags: speed, total distance, step rate and its
         * average, resistance level in 0.1, instantaneous power, energy, heart rate, elapsed time.
         */
        fun ftmsCrossTrainerData(v: Values): ByteArray {
            val flags = (1 shl 2) or (1 shl 3) or (1 shl 7) or (1 shl 8) or (1 shl 10) or (1 shl 11) or (1 shl 13)
            return le16(flags) + le16(kmh100(v)) + le24(v.distance) + le16(v.spm.roundToInt()) + le16(v.spm.roundToInt()) +
                le16(v.resistance * 10) + le16(power(v)) + le16(v.time * 10 / 60) + le16(0xFFFF) +
                byteArrayOf(0xFF.toByte(), v.heartRate.toByte()) + le16(v.time)
        }

        /**
         * FTMS Treadmill Data (2ACD): speed, total distance, incline and ramp angle (0), energy,
         * heart rate, elapsed time.
         */
        fun ftmsTreadmillData(v: Values): ByteArray {
            val flags = (1 shl 2) or (1 shl 3) or (1 shl 7) or (1 shl 8) or (1 shl 10)
            return le16(flags) + le16(kmh100(v)) + le24(v.distance) + le16(0) + le16(0) + le16(v.time * 10 / 60) +
                le16(0xFFFF) + byteArrayOf(0xFF.toByte(), v.heartRate.toByte()) + le16(v.time)
        }

        private fun power(v: Values) = (2.8 * Math.pow(v.distance.toDouble() / v.time.coerceAtLeast(1), 3.0)).roundToInt()

        /**
         * The machine of a run: registers it with the FastBle stand-in when rower.mac is set, with the
         * values of the rower.* system properties, and returns it.
         */
        fun fromProperties(): VirtualRowingMachine? {
            val mac = System.getProperty("rower.mac") ?: return null
            val machine = VirtualRowingMachine(mac, System.getProperty("rower.name", "MB-R2000"),
                Protocol.valueOf(System.getProperty("rower.protocol", "V2").uppercase()),
                FtmsData.valueOf(System.getProperty("rower.ftms", "ROWER").uppercase()))
            machine.values = Values(
                Integer.getInteger("rower.time", 0), Integer.getInteger("rower.distance", 0), Integer.getInteger("rower.strokes", 0),
                System.getProperty("rower.spm", "0").toDouble(), Integer.getInteger("rower.resistance", 1), Integer.getInteger("rower.heartrate", 0),
            )
            BleManager.getInstance().addVirtualPeripheral(machine)
            return machine
        }
    }
}
