/*
 * Holds the type, subtype and acquisition scale written to a device; deviceSubTypeCode and
 * typeCode land in deviceSubType and acquisitionScale.
 */
package com.garvefen.mobi.device.data

/**
 * 写入设备的类型信息（8802 类型、子类型，8804 采集系数）
 */
class DeviceInfo(deviceType: Int = 0, deviceSubTypeCode: Int = 0, typeCode: Int = 0) {
    val deviceType = deviceType
    val deviceSubType = deviceSubTypeCode
    val acquisitionScale = typeCode

    override fun toString() = "DeviceInfo(deviceType=$deviceType, deviceSubType=$deviceSubType, acquisitionScale=$acquisitionScale)"
}
