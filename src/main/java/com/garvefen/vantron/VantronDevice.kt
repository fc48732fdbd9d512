/*
 * Drives a fitness device over a serial port. Outgoing commands are wrapped in frames that start
 * 0xAB 0x02. Incoming frames that start 0xAB 0x01 are checked, unwrapped and dispatched by their
 * first body byte to the registered VantronDeviceDataCallBack. init must come first: it hands
 * parsingFrame to SerialPortControl and, once the port reports open, starts repeating handshake
 * command 1. A handshake reply carrying 1 stops that timer and requests device info, whose reply
 * in turn requests heart rate; unInit resets this so a later init handshakes again.
 */
package com.garvefen.vantron

import android.content.Context
import android.util.Log
import com.garvefen.serialport.SerialPortCallBack
import com.garvefen.serialport.SerialPortControl
import com.garvefen.vantron.HexTool.dexToHex
import com.garvefen.vantron.HexTool.formatHexString
import com.garvefen.vantron.HexTool.hexToByte
import com.garvefen.vantron.dataBean.MagnetronSignalDataBean
import com.garvefen.vantron.dataBean.TreadmillSportDataBean
import com.garvefen.vantron.dataBean.TreadmillStatusBean
import com.garvefen.vantron.dataBean.VantronDeviceInfoBean
import kotlin.experimental.inv

object VantronDevice {

    private const val Tag = "VantronDevice"

    private var callBack: VantronDeviceDataCallBack? = null

    /**
     * Stays false until a handshake reply (command 1) carries 1. While false the timer keeps
     * resending command 1; once true, later command-1 replies are ignored.
     */
    private var checkOk: Boolean = false
    private val timerUtil = TimerUtil()

    fun init(context: Context, callBack: VantronDeviceDataCallBack) {
        VantronDevice.callBack = callBack
        SerialPortControl.init(context = context, callBack = object : SerialPortCallBack {
            override fun acceptData(data: ByteArray) {
                callBack.acceptDataLog(data)
                VantronDevice.parsingFrame(data)
            }

            override fun failure(failure: String) {
                callBack.failure(failure)
            }

            // Starts the handshake whatever the boolean reports.
            override fun openSerialPort(boolean: Boolean) {
                initDevice()
            }

        })

    }

    /**
     * 解析数据帧
     * */
    private fun parsingFrame(data: ByteArray) {
        // 帧头 0xAB，第二字节为 1，第三字节为数据长度
        data[0].checkCode(0xAB.toByte()) {
            data[1].checkCode(1) {
                // With L = data[2], this slice covers indices 0..L+2 (header plus body), which the
                // checksum is computed over; the second slice adds index L+3, the received
                // checksum. For AB 01 02 06 50 cs, L is 2 and five bytes are summed. Bytes after
                // index L+3 are not parsed.
                val frameDataAndCheck = data.sliceArray(
                    IntRange(
                        0,
                        data[2].toInt() + 2
                    )
                )
                val frameDataAndCheck2 = data.sliceArray(
                    IntRange(
                        0,
                        data[2].toInt() + 2 + 1
                    )
                )
                Log.e(Tag, "frameDataAndCheck:${formatHexString(frameDataAndCheck2, true)}")
                checkCheckCode(frameDataAndCheck, frameDataAndCheck2.last()) {
                    // Body is indices 3..L+2; its first byte selects the branch in analyticalData.
                    val acceptDataBody = data.sliceArray(
                        IntRange(
                            3,
                            data[2].toInt() + 2
                        )
                    )
                    Log.e(Tag, "acceptDataBody:${formatHexString(acceptDataBody, true)}")

                    analyticalData(acceptDataBody)
                }

            }
        }
    }

    /**
     * 数据的解析
     * */
    private fun analyticalData(acceptDataBody: ByteArray) {
        if (acceptDataBody.isEmpty()) return
        // Commands not listed here are dropped.
        when (acceptDataBody.first().toInt()) {
            1 -> {
                if (!checkOk) {
                    checkOk(acceptDataBody[1])
                }
            }
            15 -> {
                // Big-endian 16-bit code: bytes 0x01 0x2C give 1*256+44 = 300.
                val data = acceptDataBody.unsignedByte(1) * 256 + acceptDataBody.unsignedByte(
                    2
                )
                callBack?.errorCode(data)
            }

            9 -> {
                // Read signed, so a byte 0xFF arrives as -1, unlike the unsignedByte reads.
                callBack?.resistanceRefresh(acceptDataBody[1].toInt())
            }

            5 -> {
                val deviceInfoBean = VantronDeviceInfoBean()
                deviceInfoBean.deviceType = acceptDataBody[1].toInt()
                deviceInfoBean.deviceSubType = acceptDataBody[2].toInt()
                deviceInfoBean.machineType = acceptDataBody[3].toInt()
                // Only types 9 to 11 and type 12 carry extra fields; any other type reports just
                // the first three bytes.
                when (deviceInfoBean.deviceType.toInt()) {
                    9, 10, 11 -> {
                        deviceInfoBean.signalAcquisitionScale =
                            acceptDataBody[4].toInt()
                        deviceInfoBean.numberMagnets = acceptDataBody[5].toInt()
                        deviceInfoBean.resistanceMode = acceptDataBody[6].toInt()
                        deviceInfoBean.resistanceMIN = acceptDataBody[7].toInt()
                        deviceInfoBean.resistanceMAX = acceptDataBody[8].toInt()
                    }

                    12 -> {
                        deviceInfoBean.speedAdjustmentMode =
                            acceptDataBody[4].toInt()
                        deviceInfoBean.lowSpeed = acceptDataBody.unsignedByte(5)
                        deviceInfoBean.highSpeed = acceptDataBody.unsignedByte(6)
                        deviceInfoBean.inclineAdjustmentMode =
                            acceptDataBody[7].toInt()
                        deviceInfoBean.inclineMin =
                            getIncline(acceptDataBody.unsignedByte(8))
                        deviceInfoBean.inclineMax = acceptDataBody.unsignedByte(9)
                    }
                }

                // The heart-rate request goes out before the device info is delivered, continuing
                // the chain started by the handshake.
                getHeartRate()
                callBack?.deviceInfo(deviceInfoBean)
            }

            6 -> {
                callBack?.batteryValue(acceptDataBody[1].toInt())
            }

            7 -> {
                // Read unsigned, so 0xB4 gives 180 rather than -76.
                val value = acceptDataBody.unsignedByte(1)
                callBack?.heartbeatValue(value)
            }

            12 -> {
                val status = TreadmillStatusBean(acceptDataBody[1].toInt(), acceptDataBody[2].toInt())

                callBack?.treadmillStatus(status)
            }

            13 -> {
                val sportData = TreadmillSportDataBean()
                sportData.speed = acceptDataBody.unsignedByte(1)
                sportData.incline = getIncline(acceptDataBody.unsignedByte(2))
                sportData.frequency = acceptDataBody.unsignedByte(3).toDouble()
                sportData.duration =
                    acceptDataBody.unsignedByte(4) * 256 + acceptDataBody.unsignedByte(
                        5
                    )
                // Scaled by 10: bytes 0x00 0x0F give 150.0.
                sportData.distance =
                    (acceptDataBody.unsignedByte(6) * 256 + acceptDataBody.unsignedByte(
                        7
                    )) * 10.0
                sportData.calories =
                    (acceptDataBody.unsignedByte(8) * 256 + acceptDataBody.unsignedByte(
                        9
                    )).toDouble()
                callBack?.treadmillSportData(sportData)

            }

            8 -> {
                // Two big-endian 16-bit values; infix shl and or apply left to right, so this is
                // (b1 shl 8) or b2, e.g. 0x03 0xE8 gives 1000.
                val magnetronSignal = MagnetronSignalDataBean(
                    acceptDataBody.unsignedByte(1) shl 8 or
                            acceptDataBody.unsignedByte(2),
                    (acceptDataBody.unsignedByte(3) shl 8) or
                            (acceptDataBody.unsignedByte(4))
                )
                callBack?.magnetronSignalData(magnetronSignal)

            }
        }
    }

    /**
     * Reply byte 1 ends the handshake, cancelling the timer before device info is requested; any
     * other byte resends the handshake at once, besides the timer's own resends.
     */
    private fun checkOk(byte: Byte) {
        if (byte == 1.toByte()) {
            timerUtil.cancel()
            checkOk = true
            Log.e(Tag, "checkOk!!")
            getDeviceInfo()
        } else {
            sendOk()
        }
    }

    private fun getIncline(value: Int): Int {
        // Maps values above 128 to negatives, e.g. 130 becomes -2; 128 and below pass unchanged.
        return if (value > 128) 128 - value else value
    }


    /**
     * 取设备信息
     * */
    private fun getDeviceInfo() {
        encapsulatedFrame(byteArrayOf(5))
    }

    /**
     * 取心率
     * */
    private fun getHeartRate() {
        encapsulatedFrame(byteArrayOf(7))
    }

    /**
     * value.toByte() keeps only the low 8 bits, so 300 is sent as 44.
     */
    fun setResistance(value: Int) {
        encapsulatedFrame(byteArrayOf(9, value.toByte()))
    }

    fun setSpeed(value: Int) {
        encapsulatedFrame(byteArrayOf(10, value.toByte()))
    }

    fun setIncline(value: Int) {
        encapsulatedFrame(byteArrayOf(11, value.toByte()))
    }

    fun setState(value: Int) {
        encapsulatedFrame(byteArrayOf(12, value.toByte()))
    }

    private fun initDevice() {
        // Each tick re-checks checkOk, so a tick after the handshake succeeds sends nothing.
        timerUtil.interval(800) {
            if (!checkOk) sendOk()
        }
    }

    private fun sendOk() {
        encapsulatedFrame(byteArrayOf(1))
    }

    private fun encapsulatedFrame(byteArray: ByteArray) {
        // Outgoing frames use 0x02 as second byte where received ones carry 0x01; length counts
        // body bytes only. setSpeed(50) gives AB 02 02 0A 32 with checksum 0x15.
        val head = byteArrayOf(0xAB.toByte(), 2)
        val length = byteArrayOf(byteArray.size.toByte())
        val body = byteArray
        val check = byteArrayOf(calculateCheckCode(head + length + body))
        val sendContent = head + length + body + check
        callBack?.sendDataLog(sendContent)
        Log.e(Tag, "sendBody:${formatHexString(sendContent, true)}")
        SerialPortControl.sendHexSerialPort(sendContent)
    }


    /**
     * 计算校验码
     * */
    private fun calculateCheckCode(byteArray: ByteArray): Byte {
        var sum: Byte = 0
        for (byte in byteArray) {
            // Running sum kept modulo 256.
            sum = (sum.plus(byte) and 0xFF).toByte()
        }
        // Two's complement of the sum, so sum plus checksum is 0 modulo 256: bytes summing to 0xEB
        // give 0x15, which HexTool converts into the returned Byte.
        val checkCode = sum.inv().plus(1) and 0xFF
        return hexToByte(dexToHex(checkCode))
    }

    /**
     * 数据校验
     * */
    private fun checkCheckCode(byteArray: ByteArray, haveCheckCode: Byte, function: () -> Unit) {
        calculateCheckCode(byteArray = byteArray).apply {
            // On mismatch the frame is dropped without any callback.
            if (this == haveCheckCode) {
                function.invoke()
            }
        }
    }

    /**
     * 校验 头部
     * */
    private fun Byte.checkCode(value: Byte, function: () -> Unit) {
        this.apply {
            if (this == value) {
                function.invoke()
            }
        }
    }

    /**
     * byte 转  int
     * */
    private fun ByteArray.unsignedByte(index: Int): Int {
        // Undoes sign extension: -1 becomes 255.
        var i = this[index].toInt()
        if (i < 0) i += 256
        return i
    }

    fun unInit() {
        // Reset so the next init repeats the handshake; callBack stays set.
        checkOk = false
        timerUtil.cancel()
        SerialPortControl.closeSerialPort()
    }
}
