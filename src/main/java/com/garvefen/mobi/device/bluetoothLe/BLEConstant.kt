/*
 * Gathers the Bluetooth LE identifiers the device layer uses: full 128-bit service UUID strings,
 * four-hex-digit characteristic ids, an unlock byte sequence, protocol version codes, a connection
 * timeout and the list of services that scans filter on. Most four-digit ids fill the xxxx slot of
 * the Bluetooth base UUID 0000xxxx-0000-1000-8000-00805f9b34fb. The scan list is built from
 * MobiDeviceModule settings when the object is first initialized.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.tools.PackName

import java.util.UUID

/**
 * Const members are inlined where they are used and do not initialize the object. Reading
 * scanServiceUuidList, UNLOCK_INSTRUCTION or one of the var members does, and that is the moment
 * MobiDeviceModule is read.
 */
object BLEConstant {
    //固件信息
    internal const val SERVICE_DEVICE_INFO = "0000180a-0000-1000-8000-00805f9b34fb"

    //电池信息
    const val BATTERY_TYPE = "2a19"

    //设备绑定
    const val UPLOAD_TYPE = "8801"

    //设备解绑
    const val CONTROL_INSTRUCT_TYPE = "880f"

    //运动项目--扫描不到运动项目后断开连接
    const val SPORT_TYPE = "8802"

    //时间
    const val TREADMILL_SIGNAL_TYPE = "8814"

    //设备信息
    const val MACHINE_TYPE = "8803"

    /**
     * 设备解锁
     */
    const val GIVE_INSTRUCTIONS_TYPE = "8903"

    /**
     * This id sits in the same 89xx range as USER_INTERACTION_TYPE (8901) and
     * GIVE_INSTRUCTIONS_TYPE (8903).
     */
    const val USER_INTERACTION_INSTRUCTIONS_TYPE = "8902"

    //运动数据-不能拿来写在读
    internal const val SERVICE_SPORTS_DATA = "00008800-0000-1000-8000-00805f9b34fb"

    //运动心率
    const val HEART_RATE_TYPE = "2a37"

    //运动心率服务
    const val SERVICE_HEART_RATE_DATA = "0000180d-0000-1000-8000-00805f9b34fb"

    //运动距离
    const val DEGREE_TYPE = "8804"

    //磁石数据
    const val MAGNET_TYPE = "8805"

    //阻力数据
    const val RESISTANCE_TYPE = "8806"

    //阻力档位数据
    const val RESISTANCE_GEAR_TYPE = "8812"

    //速度数据
    const val SPEED_TYPE = "8807"

    //坡度数据
    const val INCLINE_TYPE = "8808"

    //过程角度/长度
    const val MACHINE_STATE_TYPE = "880e"

    //所有数据
    const val ALL_DEVICE_DATA_TYPE = "8813"

    /**
     * 交互指令
     */
    internal const val SERVICE_Interactive_Instruction = "00008900-0000-1000-8000-00805f9b34fb"

    /**
     * 交互指令
     */
    internal const val USER_INTERACTION_TYPE = "8901"

    /**
     * 跳绳大数据历史数据
     */
    const val SMALL_EQUIPMENT_SKIPPING_ROP_HISTORY_TYPE = "8815"

    /**
     * 哑铃大数据历史数据
     */
    const val SMALL_EQUIPMENT_DUMBBELL_HISTORY_TYPE = "8816"

    /**
     * 设备状态改变（锁定、未锁定）
     */
    const val ERROR_GATT_TYPE = "88e1"

    /**
     * 设备解锁成功后返回数据用以验证成功
     */
    const val UNLOCK_GATT = "88ff"

    /**
     * 运动进行中正常数据
     */
    const val INTERVAL_DATA_TYPE = "8811"

    //电池服务
    internal const val SERVICE_DEVICE_POWER = "0000180f-0000-1000-8000-00805f9b34fb"

    /**
     * 俱乐部穿透传输数据通道
     * 1.NotifyDATA 通道穿透传输数据
     * 2.WriteDATA  通道接收穿透传输数据
     */
    const val TRANSPARENT_DATA_TYPE = "8a01"
    /**
     * This is the 8a00 service, and TRANSPARENT_DATA_TYPE 8a01 falls in the same range.
     */
    internal const val SERVICE_Data_transparent_transmission = "00008a00-0000-1000-8000-00805f9b34fb"
    internal const val WRITE_TREADMILL = "ffed"

    /**
     * FTMS
     */
    const val SERVICE_FTMS = "00001826-0000-1000-8000-00805f9b34fb"

    //跑步机数据
    const val Treadmill_Data = "2acd"

    //跑步机速度范围
    const val Supported_Speed_Range = "2ad4"

    //跑步机坡度范围
    const val Supported_Inclination_Range = "2ad5"

    //划效数据
    const val Rower_Data = "2ad1"

    //椭圆数据
    const val Cross_Trainer_Data = "2ace"

    //单车数据
    const val Indoor_Bike_Data = "2ad2"

    //器械功能
    const val Fitness_Machine_Feature = "2acc"

    //阻力范围
    const val Supported_Resistance_Level_Range = "2ad6"

    //功率范围
    const val Supported_Power_Range = "2ad8"

    //心率范围
    const val Supported_Heart_Rate_Range = "2ad7"

    //控制点
    const val Fitness_Machine_Control_Point = "2ad9"

    //器械状态
    const val Fitness_Machine_Status = "2ada"

    //训练状态
    const val Training_Status = "2ad3"

    //OTA升级
    const val SERVICE_OTA_DATA_H = "02f00000-0000-0000-0000-00000000fe00"
    /**
     * The OTA UUIDs are not based on the Bluetooth base UUID. They match the OTA service UUID
     * except in the last group, which is ff01 for sending and ff02 for receiving.
     */
    const val UUID_OTA_SEND_DATA_H = "02f00000-0000-0000-0000-00000000ff01"
    const val UUID_OTA_RECV_DATA_H = "02f00000-0000-0000-0000-00000000ff02"

    //椭圆机Service1
    const val ELLIPTICAL_MACHINE1 = "0000ffe0-0000-1000-8000-00805f9b34fb"
    /**
     * This holds the same value as ELLIPTICAL_MACHINE1, so either name refers to the ffe0 service.
     */
    const val UUID_FFE0 = "0000ffe0-0000-1000-8000-00805f9b34fb"
    const val FFE1 = "ffe1"
    const val FFE4 = "ffe4"
    //椭圆机Service2
    const val ELLIPTICAL_MACHINE2 = "0000fff0-0000-1000-8000-00805f9b34fb"
    const val FFEA = "ffea"
    const val FFEB = "ffeb"
    const val FFF4 = "fff4"
    const val WRITE_ELLIPTICAL = "ffe3"
    //椭圆机Service3
    const val ELLIPTICAL_MACHINE3 = "0000ffc0-0000-1000-8000-00805f9b34fb"
    /**
     * This constant is private, so it is used only in the scan list below.
     */
    private const val ELLIPTICAL_MACHINE5 = "00002902-0000-1000-8000-00805f9b34fb"

    /**
     * 心率数据
     */
    const val HEART_RATE_SERVICE = "0000180d-0000-1000-8000-00805f9b34fb"

    /**
     * This holds the same UUID as SERVICE_SPORTS_DATA.
     */
    const val SERVICE_8800 = "00008800-0000-1000-8000-00805f9b34fb"

    //部分设备需要的解锁指令
    internal val UNLOCK_INSTRUCTION = byteArrayOf(0x11, 0x82.toByte(), 0x07)
    const val HUANTONG_WRITE = "fff2"
    const val HUANTONG_NOTIFY = "fff1"
    /**
     * This holds the same value as ELLIPTICAL_MACHINE2. Together with the repeated
     * ELLIPTICAL_MACHINE2 entries, fff0 appears three times in each non-serial scan list.
     */
    const val HUANTONG_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb"
    /**
     * This holds the same value as SERVICE_FTMS, so the default scan list contains 1826 twice.
     */
    private const val UUID_SCAN_1826 = "00001826-0000-1000-8000-00805f9b34fb"


    /**
     * 协议ver
     * 0x01：手表协议
     * 0x02：手机协议
     * 0x03：FTMS要遵循的协议
     */
    var BLE_PROTOCOL_Ver_0x01 = 1

    /**
     * These are vars, so any code can change the version codes at runtime. Their defaults are 1, 2
     * and 3.
     */
    var BLE_PROTOCOL_Ver_0x02 = 2

    var BLE_PROTOCOL_Ver_FTMS = 3

    const val CONNECT_TIME_OUT_DURATION = 10000L  //连接超时时间

    //扫描时过滤的服务UUID，串口数据源时只扫描心率设备
    internal val scanServiceUuidList: Array<UUID> =
        when (MobiDeviceModule.dataSourceSerialPort) {
            // When the serial port is not the data source, the package name decides the list.
            // Mobirowinglite gets 8 entries without FTMS, which are 6 distinct UUIDs. Any other
            // package gets 10 entries, which are 7 distinct UUIDs including 1826.
            false -> when (MobiDeviceModule.packName) {
                PackName.Mobirowinglite -> arrayOf(
                        UUID.fromString(SERVICE_8800),
                        UUID.fromString(HUANTONG_SERVICE),
                        UUID.fromString(HEART_RATE_SERVICE),//HEART RATE
                        UUID.fromString(ELLIPTICAL_MACHINE1),//ELLIPTICAL_MACHINE
                        UUID.fromString(ELLIPTICAL_MACHINE2),//ELLIPTICAL_MACHINE
                        UUID.fromString(ELLIPTICAL_MACHINE2),//ELLIPTICAL_MACHINE
                        UUID.fromString(ELLIPTICAL_MACHINE3),//ELLIPTICAL_MACHINE
                        UUID.fromString(ELLIPTICAL_MACHINE5),//ELLIPTICAL_MACHINE
                )
                else ->
                    arrayOf(
                            UUID.fromString(SERVICE_8800),
                            UUID.fromString(SERVICE_FTMS),
                            UUID.fromString(HUANTONG_SERVICE),
                            UUID.fromString(HEART_RATE_SERVICE),//HEART RATE
                            UUID.fromString(UUID_SCAN_1826),
                            UUID.fromString(ELLIPTICAL_MACHINE1),//ELLIPTICAL_MACHINE
                            UUID.fromString(ELLIPTICAL_MACHINE2),//ELLIPTICAL_MACHINE
                            UUID.fromString(ELLIPTICAL_MACHINE2),//ELLIPTICAL_MACHINE
                            UUID.fromString(ELLIPTICAL_MACHINE3),//ELLIPTICAL_MACHINE
                            UUID.fromString(ELLIPTICAL_MACHINE5),//ELLIPTICAL_MACHINE
                    )
            }
            // When the serial port is the data source, the scan filters on one service only.
            true -> arrayOf(UUID.fromString(HEART_RATE_SERVICE))
        }

}
